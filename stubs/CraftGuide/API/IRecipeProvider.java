// Stand-in for the CraftGuide mod's API: something that gives recipes to the guide.
package CraftGuide.API;

public interface IRecipeProvider {

    void generateRecipes(IRecipeGenerator generator);
}

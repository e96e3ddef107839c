// Stand-in for the CraftGuide mod's API: the layout shared by a kind of recipe.
package CraftGuide.API;

public interface IRecipeTemplate {
}

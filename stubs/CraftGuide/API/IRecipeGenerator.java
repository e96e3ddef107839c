// Stand-in for the CraftGuide mod's API: what providers put templates and recipes into.
package CraftGuide.API;

import unnamed.aan;

public interface IRecipeGenerator {

    IRecipeTemplate createRecipeTemplate(ICraftGuideRecipe.ItemSlot[] slots, aan craftingType, String backgroundTexture, int backgroundX, int backgroundY, int backgroundSelectedX, int backgroundSelectedY);

    void addRecipe(IRecipeTemplate template, Object[] crafting);
}

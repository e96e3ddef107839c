// Stand-in for the CraftGuide mod: collects every API object made and asks each recipe provider to
// generate into it. A template's background must be on the classpath.
package CraftGuide;

import CraftGuide.API.CraftGuideAPIObject;
import CraftGuide.API.ICraftGuideRecipe;
import CraftGuide.API.IRecipeGenerator;
import CraftGuide.API.IRecipeProvider;
import CraftGuide.API.IRecipeTemplate;

import java.util.ArrayList;
import java.util.List;

import unnamed.aan;

public class RecipeGenerator implements IRecipeGenerator {

    private static final List<CraftGuideAPIObject> apiObjects = new ArrayList<CraftGuideAPIObject>();

    public static class Template implements IRecipeTemplate {

        public final ICraftGuideRecipe.ItemSlot[] slots;
        public final aan craftingType;
        public final String background;

        Template(ICraftGuideRecipe.ItemSlot[] slots, aan craftingType, String background) {
            this.slots = slots;
            this.craftingType = craftingType;
            this.background = background;
        }
    }

    public final List<Template> templates = new ArrayList<Template>();
    /** each recipe's template and its stacks */
    public final List<Object[]> recipes = new ArrayList<Object[]>();

    public static void register(CraftGuideAPIObject object) {
        apiObjects.add(object);
    }

    /** a generator filled by every provider */
    public static RecipeGenerator generate() {
        RecipeGenerator generator = new RecipeGenerator();
        for (CraftGuideAPIObject object : apiObjects)
            if (object instanceof IRecipeProvider)
                ((IRecipeProvider) object).generateRecipes(generator);
        return generator;
    }

    public IRecipeTemplate createRecipeTemplate(ICraftGuideRecipe.ItemSlot[] slots, aan craftingType, String backgroundTexture, int backgroundX, int backgroundY, int backgroundSelectedX, int backgroundSelectedY) {
        if (RecipeGenerator.class.getResource(backgroundTexture) == null)
            throw new IllegalArgumentException("No texture at " + backgroundTexture);
        // The background offsets are dropped here, while CraftGuide uses them to pick the drawn
        // and selected backgrounds from the texture.
        Template template = new Template(slots, craftingType, backgroundTexture);
        templates.add(template);
        return template;
    }

    public void addRecipe(IRecipeTemplate template, Object[] crafting) {
        recipes.add(new Object[]{template, crafting});
    }
}

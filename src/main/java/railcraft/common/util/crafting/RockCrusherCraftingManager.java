/*
 * Keeps one shared registry of rock crusher recipes and feeds it to CraftGuide as a recipe
 * provider. The static addRecipe overloads append through the lazily built instance. getRecipe
 * searches by input id and damage, preferring an exact damage over a recipe stored with damage -1.
 * generateRecipes turns each recipe into an 11-entry array that matches the slot layout from the
 * constructor: the input at 0, up to nine merged outputs at 1-9 and the crusher item at 10.
 */
package railcraft.common.util.crafting;

import CraftGuide.API.CraftGuideAPIObject;
import CraftGuide.API.ExtraSlot;
import CraftGuide.API.ICraftGuideRecipe;
import CraftGuide.API.IRecipeGenerator;
import CraftGuide.API.IRecipeProvider;
import CraftGuide.API.IRecipeTemplate;
import CraftGuide.API.OutputSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import railcraft.common.api.GeneralTools;
import railcraft.common.api.InventoryTools;
import railcraft.common.api.crafting.IRockCrusherRecipe;
import railcraft.common.utility.EnumUtility;

import unnamed.aan;

public class RockCrusherCraftingManager extends CraftGuideAPIObject implements IRecipeProvider {

    private static RockCrusherCraftingManager instance;
    private final List recipes = new ArrayList();
    private final ICraftGuideRecipe.ItemSlot[] slots = new ICraftGuideRecipe.ItemSlot[11];

    public RockCrusherCraftingManager() {
        slots[0] = new ICraftGuideRecipe.ItemSlot(4, 11, 16, 16, 0, true);
        // Indices 1-9 form a 3x3 grid spaced 18 apart; y=2, x=2 gives 1 + 6 + 2 = 9, so the grid
        // never reaches index 0 or 10.
        for (int y = 0; y < 3; y++)
            for (int x = 0; x < 3; x++)
                slots[1 + y * 3 + x] = new OutputSlot(24 + x * 18, 3 + y * 18, 16, 16, 1 + y * 3 + x, true);
        slots[10] = new ExtraSlot(4, 34, 16, 16, 10, EnumUtility.ROCK_CRUSHER.getItem());
    }

    public static RockCrusherCraftingManager getInstance() {
        if (instance == null)
            instance = new RockCrusherCraftingManager();
        return instance;
    }

    public static List getRecipes() {
        // Returns a copy of the list, so callers cannot add or remove registered recipes through
        // it.
        return new ArrayList(getInstance().recipes);
    }

    public void generateRecipes(IRecipeGenerator generator) {
        aan crafter = EnumUtility.ROCK_CRUSHER.getItem();
        // Without the crusher item no template is built and no recipes are shown.
        if (crafter != null) {
            IRecipeTemplate template = generator.createRecipeTemplate(slots, crafter, "/railcraft/textures/gui_craft_guide.png", 1, 61, 82, 61);
            for (CrusherRecipe recipe : (List<CrusherRecipe>) recipes) {
                aan items[] = new aan[11];
                items[0] = recipe.getInput();
                List output = recipe.getPossibleOuput();
                // Outputs past the ninth are dropped, and unused output positions in the array
                // stay null.
                for (int i = 0; i < 9 && i < output.size(); i++)
                    items[1 + i] = (aan) output.get(i);
                items[10] = crafter;
                generator.addRecipe(template, items);
            }
        }
    }

    public static class CrusherRecipe implements IRockCrusherRecipe {

        private final int inputId;
        private final int inputDamage;
        private final Map output;

        public CrusherRecipe(int inputId, int inputDamage, HashMap output) {
            this.inputId = inputId;
            this.inputDamage = inputDamage;
            this.output = output; 
        }

        public aan getInput() {
            return new aan(inputId, 1, inputDamage);
        }

        public Map getOutputs() {
            return output;
        }

        /**
         * Merges entries that InventoryTools.isItemEqual matches, trying only the first equal one.
         * Field a is summed into that entry up to c(), and any remainder continues as its own
         * entry. With c() = 64, entries of 40 and 30 become 64 and 6.
         */
        public List getPossibleOuput() {
            List list = new ArrayList();
            for (aan item : (Set<aan>) output.keySet()) {
                for (aan saved : (List<aan>) list) {
                    if (InventoryTools.isItemEqual(saved, item)) {
                        if (saved.a + item.a <= saved.c()) {
                            saved.a += item.a;
                            item = null;
                        } else {
                            int diff = saved.c() - saved.a;
                            saved.a = saved.c();
                            item = item.k();
                            item.a -= diff;
                        }
                        break;
                    }
                }
                if (item != null)
                    list.add(item.k());
            }
            return list;
        }

        /**
         * Keeps each output independently when nextFloat() is at most its Float chance, so one
         * call can return none, some or all of the outputs.
         */
        public List getRandomizedOuput() {
            List list = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) output.entrySet())
                if (GeneralTools.getRand().nextFloat() <= (Float) entry.getValue())
                    list.add(((aan) entry.getKey()).k());
            return list;
        }

        public int getNumberOfOutputs() {
            return output.size();
        }
    }

    public static void addRecipe(int inputId, int inputDamage, HashMap output) {
        getInstance().recipes.add(new CrusherRecipe(inputId, inputDamage, output));
    }

    public static void addRecipe(aan input, HashMap output) {
        getInstance().recipes.add(new CrusherRecipe(input.c, input.i(), output));
    }

    public static CrusherRecipe getRecipe(aan input) {        
        return getRecipe(input.c, input.i());
    }
    
    /**
     * An exact id and damage match is tried first, then damage -1 acts as a wildcard for the id.
     * Among duplicates the earliest registered recipe wins, and null means nothing matched.
     */
    public static CrusherRecipe getRecipe(int inputId, int inputDamage) {
        for (CrusherRecipe r : (List<CrusherRecipe>) getInstance().recipes)
            if (r.inputId == inputId && r.inputDamage == inputDamage)
                return r;
        for (CrusherRecipe r : (List<CrusherRecipe>) getInstance().recipes) 
            if (r.inputId == inputId && r.inputDamage == -1)
               return r;
        return null;
    }
}

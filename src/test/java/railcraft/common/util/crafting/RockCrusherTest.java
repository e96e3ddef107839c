/*
 * Checks the rock crusher's recipe table: lookup by exact damage before any-damage recipes, equal
 * outputs merging up to a limit, random output drawn by chance, and the recipes handed to the
 * recipe guide with the crusher shown in an extra slot. The three recipes are added once before
 * all tests, so every test sees the same table of three.
 */
package railcraft.common.util.crafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CraftGuide.API.ExtraSlot;
import CraftGuide.RecipeGenerator;

import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.util.crafting.RockCrusherCraftingManager.CrusherRecipe;
import railcraft.common.utility.EnumUtility;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class RockCrusherTest extends GameTest {

    /**
     * gravel is built with 40 and 0; a later check that gravel.a is still 40 shows that adding a
     * recipe leaves the given object unchanged.
     */
    private static final aan gravel = new aan(pb.glass, 40, 0), flint = new aan(yr.p);

    @BeforeClass
    public static void addRecipes() {
        HashMap cobble = new HashMap();
        // The two gravel entries are separate keys, gravel and gravel.k(), both at chance 1.0;
        // flint has chance 0.0.
        cobble.put(gravel, 1.0F);
        cobble.put(gravel.k(), 1.0F);
        cobble.put(flint, 0.0F);
        RockCrusherCraftingManager.addRecipe(new aan(pb.stone), cobble);
        HashMap wool = new HashMap();
        wool.put(new aan(yr.aM, 4, 0), 1.0F);
        // Damage -1 registers the wool output for any damage of pb.ab's block, while the next
        // recipe covers damage 14 only.
        RockCrusherCraftingManager.addRecipe(pb.ab.bO, -1, wool);
        HashMap red = new HashMap();
        red.put(new aan(yr.aC), 1.0F);
        RockCrusherCraftingManager.addRecipe(pb.ab.bO, 14, red);
    }

    @Test
    public void craftGuideShowsEachRecipeWithTheCrusher() {
        RecipeGenerator guide = RecipeGenerator.generate();
        assertEquals(1, guide.templates.size());
        assertEquals("/railcraft/textures/gui_craft_guide.png", guide.templates.get(0).background);
        // Slot 10 of the single template must show the crusher item.
        assertTrue(((ExtraSlot) guide.templates.get(0).slots[10]).displayed.a(EnumUtility.ROCK_CRUSHER.getItem()));
        assertEquals(3, guide.recipes.size());
        aan[] stone = (aan[]) guide.recipes.get(0)[1];
        // In the first recipe's crafting array the input sits in slot 0 and the crusher in slot
        // 10.
        assertTrue(stone[0].a(new aan(pb.stone)) && stone[10].a(EnumUtility.ROCK_CRUSHER.getItem()));
    }

    @Test
    public void anExactDamageIsFoundBeforeAnyDamage() {
        // Damage 14 finds its exact recipe; damage 5 falls back to the -1 recipe; glass has no
        // recipe and gives null.
        assertEquals(yr.aC.bQ, ((aan) RockCrusherCraftingManager.getRecipe(new aan(pb.ab, 1, 14)).getPossibleOuput().get(0)).c);
        assertEquals(yr.aM.bQ, ((aan) RockCrusherCraftingManager.getRecipe(new aan(pb.ab, 1, 5)).getPossibleOuput().get(0)).c);
        assertNull(RockCrusherCraftingManager.getRecipe(new aan(pb.glass)));
        assertEquals(3, RockCrusherCraftingManager.getRecipes().size());
    }

    @Test
    public void equalOutputsMergeUpToTheirLimitAndKeepTheirChance() {
        CrusherRecipe recipe = RockCrusherCraftingManager.getRecipe(pb.stone.bO, 0);
        List possible = recipe.getPossibleOuput();
        assertEquals(3, possible.size());
        int[] sizes = new int[3];
        for (int i = 0; i < 3; i++)
            sizes[i] = ((aan) possible.get(i)).a;
        // The three outputs total 64 + 16 + 1: the two gravel entries of 40 each merge up to a
        // limit of 64 with 16 left over, and flint adds 1.
        assertEquals(64 + 16 + 1, sizes[0] + sizes[1] + sizes[2]);
        assertTrue(sizes[0] == 64 || sizes[1] == 64 || sizes[2] == 64);
        assertEquals(40, gravel.a);
        List random = recipe.getRandomizedOuput();
        // Flint's chance of 0.0 keeps it out, leaving only the two gravel entries, gravel first.
        assertEquals(2, random.size());
        assertTrue(((aan) random.get(0)).a(gravel));
        // Looking up by stone's block id and damage 0, or by a stone stack, returns the same
        // recipe object.
        assertSame(recipe, RockCrusherCraftingManager.getRecipe(new aan(pb.stone, 1, 0)));
    }
}

// Stand-in for the game's 3x3 crafting grid. Taking the result calls the loader's crafting
// handlers, then uses up one of each ingredient, leaving an ingredient's container item in its
// slot, and gives the result to the player.
package unnamed;

import forge.MinecraftForge;

public class InventoryCrafting extends InventoryBasic {

    public InventoryCrafting() {
        super("Crafting", 9);
    }

    public aan takeResult(yw player) {
        aan result = CraftingManager.findMatchingRecipe(this);
        if (result == null)
            return null;
        MinecraftForge.onTakenFromCrafting(player, result, this);
        for (int i = 0; i < slots.length; i++) {
            aan stack = slots[i];
            if (stack == null)
                continue;
            yr container = stack.a().containerItem;
            a(i, 1);
            if (container != null)
                slots[i] = new aan(container);
        }
        if (!player.ap.a(result.k()))
            player.a(result);
        return result;
    }
}

// Stand-in for the game's 3x3 crafting grid. Taking the result calls the loader's crafting
// handlers, then uses up one of each ingredient, leaving an ingredient's container item in its
// slot, and gives the result to the player.
package unnamed;

import forge.MinecraftForge;

public class InventoryCrafting implements io {

    private final aan[] grid = new aan[9];

    public aan takeResult(yw player) {
        aan result = CraftingManager.findMatchingRecipe(this);
        if (result == null)
            return null;
        MinecraftForge.onTakenFromCrafting(player, result, this);
        for (int i = 0; i < grid.length; i++) {
            aan stack = grid[i];
            if (stack == null)
                continue;
            yr container = stack.a().containerItem;
            a(i, 1);
            if (container != null)
                grid[i] = new aan(container);
        }
        if (!player.ap.a(result.k()))
            player.a(result);
        return result;
    }

    public int a() {
        return grid.length;
    }

    public aan k_(int slot) {
        return grid[slot];
    }

    public aan a(int slot, int n) {
        aan stack = grid[slot];
        if (stack == null)
            return null;
        aan taken = stack.a(n);
        if (stack.a <= 0)
            grid[slot] = null;
        return taken;
    }

    public void a(int slot, aan stack) {
        grid[slot] = stack;
    }

    public String c() {
        return "Crafting";
    }

    public int d() {
        return 64;
    }

    public void j() {
    }

    public boolean a_(yw player) {
        return true;
    }

    public void e() {
    }

    public void f() {
    }

    public aan b(int slot) {
        return null;
    }
}

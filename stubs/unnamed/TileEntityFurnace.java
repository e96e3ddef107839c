// Stand-in for the game's furnace: burn times come from the loader.
package unnamed;

public class TileEntityFurnace {

    public static int getItemBurnTime(aan stack) {
        return stack == null ? 0 : ModLoader.addAllFuel(stack.c, stack.i());
    }
}

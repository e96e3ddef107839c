/*
 * Opens the mod's screen for a block. It reads the object that world.b gives at the place, casts
 * it to the tile class the chosen screen needs, and hands the screen to ModLoader.
 */
package railcraft;

import railcraft.common.EnumGui;
import railcraft.common.detector.TileDetectorAdvanced;
import railcraft.common.utility.TileEnergyUnloader;
import railcraft.common.utility.TileLiquidUnloader;
import railcraft.common.utility.TileWaterTank;
import railcraft.gui.GuiDetectorAdvanced;
import railcraft.gui.GuiUnloaderEnergy;
import railcraft.gui.GuiUnloaderLiquid;
import railcraft.gui.GuiWaterTank;

import unnamed.GuiScreen;
import unnamed.ModLoader;
import unnamed.kw;
import unnamed.xd;
import unnamed.yw;

public class GuiHandler {

    /** builds the screen for the tile at this place and opens it */
    public static void openGui(EnumGui gui, yw player, xd world, int x, int y, int z) {
        kw tile = world.b(x, y, z);
        GuiScreen screen;
        switch (gui) {
            case DETECTOR_ADVANCED:
                // The cast throws ClassCastException when the object at the place is not of the
                // tile class this screen needs.
                screen = new GuiDetectorAdvanced((TileDetectorAdvanced) tile);
                break;
            case UNLOADER_ENERGY:
                screen = new GuiUnloaderEnergy(player.ap, (TileEnergyUnloader) tile);
                break;
            case UNLOADER_LIQUID:
                screen = new GuiUnloaderLiquid(player.ap, (TileLiquidUnloader) tile);
                break;
            // TANK_WATER is handled by this default case.
            default:
                screen = new GuiWaterTank(player.ap, (TileWaterTank) tile);
        }
        ModLoader.openGUI(player, screen);
    }
}

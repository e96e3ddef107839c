/*
 * Lists the utility block's machines in metadata order: an entry's id is its ordinal, used as
 * block metadata and item damage, and a null tile class or screen means the machine has none.
 */
package railcraft.common.utility;

import railcraft.common.EnumGui;
import railcraft.common.RailcraftBlocks;

import unnamed.aan;

/**
 * The machines of the utility block, by metadata, with their tile and screen.
 */
public enum EnumUtility {
    /**
     * The order fixes ids stored in worlds and items; inserting or moving an entry changes which
     * machine a saved id names.
     */
    ROCK_CRUSHER("utility.crusher.rock", null, null),
    LIQUID_UNLOADER("utility.unloader.liquid", TileLiquidUnloader.class, EnumGui.UNLOADER_LIQUID),
    ENERGY_UNLOADER("utility.unloader.energy", TileEnergyUnloader.class, EnumGui.UNLOADER_ENERGY),
    WATER_TANK("utility.tank.water", TileWaterTank.class, EnumGui.TANK_WATER);

    private final String tag;
    private final Class tileClass;
    private final EnumGui gui;

    EnumUtility(String tag, Class tileClass, EnumGui gui) {
        this.tag = tag;
        this.tileClass = tileClass;
        this.gui = gui;
    }

    public static EnumUtility fromId(int id) {
        // Negative or too large ids throw; there is no fallback entry.
        return values()[id];
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return ordinal();
    }

    public Class getTileClass() {
        return tileClass;
    }

    public EnumGui getGui() {
        return gui;
    }

    public aan getItem() {
        // Null while the utility block is not registered; otherwise one item whose damage is this
        // entry's id.
        return RailcraftBlocks.getBlockUtility() == null ? null : new aan(RailcraftBlocks.getBlockUtility(), 1, getId());
    }
}

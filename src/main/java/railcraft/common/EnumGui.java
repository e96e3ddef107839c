/*
 * The screens GuiHandler can open; TANK_WATER falls to its default case.
 */
package railcraft.common;

public enum EnumGui {
    DETECTOR_ADVANCED, UNLOADER_ENERGY, UNLOADER_LIQUID, TANK_WATER
}

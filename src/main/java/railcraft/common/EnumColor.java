/*
 * Dye colours in dye damage order, looked up by index and tagged by name.
 */
package railcraft.common;

/**
 * The sixteen dye colours, by dye damage.
 */
public enum EnumColor {
    BLACK, RED, GREEN, BROWN, BLUE, PURPLE, CYAN, SILVER, GRAY, PINK, LIME, YELLOW, LIGHT_BLUE, MAGENTA, ORANGE, WHITE;

    public static EnumColor fromId(int id) {
        // An id outside 0 to 15 throws ArrayIndexOutOfBoundsException.
        return values()[id];
    }

    public String getBasicTag() {
        // LIGHT_BLUE gives "light.blue".
        return name().replace('_', '.').toLowerCase();
    }
}

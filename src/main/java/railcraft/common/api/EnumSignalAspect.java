/*
 * Lists the signal aspects by ordinal id with their texture offsets, and keeps one blink phase
 * shared by every signal, which Railcraft's tick handler flips.
 */
package railcraft.common.api;

public enum EnumSignalAspect {
    /**
     * RED and BLINK_RED share offset 1 and differ only in isBlinkAspect.
     */
    GREEN(0), RED(1), BLINK_RED(1), OFF(2);

    private static boolean blinkOff;
    private final int textureOffset;

    EnumSignalAspect(int textureOffset) {
        this.textureOffset = textureOffset;
    }

    public int getId() {
        return ordinal();
    }

    public static EnumSignalAspect fromId(int id) {
        // Ids are ordinals, so fromId(2) is BLINK_RED and an id outside 0 to 3 throws.
        return values()[id];
    }

    public boolean isBlinkAspect() {
        return this == BLINK_RED;
    }

    public int getTextureOffset() {
        return textureOffset;
    }

    /** the shared blink phase: blinking aspects are drawn off while it is set */
    public static boolean isBlinkOff() {
        return blinkOff;
    }

    public static void invertBlinkState() {
        blinkOff = !blinkOff;
    }
}

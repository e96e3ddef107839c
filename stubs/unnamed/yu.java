// Stand-in for the game's inventory slot (obfuscated name).
package unnamed;

public class yu {

    public final io inventory;
    public final int slotIndex, xDisplayPosition, yDisplayPosition;

    public yu(io inventory, int slotIndex, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = slotIndex;
        xDisplayPosition = x;
        yDisplayPosition = y;
    }

    /** may this stack go in */
    public boolean a(aan stack) {
        return true;
    }

    /** slot stack limit */
    public int a() {
        return 64;
    }
}

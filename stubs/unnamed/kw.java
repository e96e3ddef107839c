// Stand-in for the game's tile entity (obfuscated name); TileEntity extends it and keeps both names
// in step.
package unnamed;

public abstract class kw {

    /** world */
    public xd i;
    /** position */
    public int j, k, l;

    /** reads the saved state */
    public void a(ady data) {
    }

    /** writes the saved state */
    public void b(ady data) {
    }

    /** contents changed */
    public void j() {
    }

    void place(xd world, int x, int y, int z) {
        i = world;
        j = x;
        k = y;
        l = z;
    }
}

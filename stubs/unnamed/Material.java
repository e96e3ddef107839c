// Stand-in for the game's block material (readable name); the game creates its materials as acn.
package unnamed;

public class Material {

    public static final Material rock = new acn(wh.h);
    public static final Material water = new acn(wh.h).liquid();
    public static final Material lava = new acn(wh.h).liquid();
    /** plants, snow and fire: blocks a placed block replaces */
    public static final Material plants = new acn(wh.h).replaceable();

    protected boolean liquid;
    protected boolean replaceable;

    Material liquid() {
        liquid = true;
        replaceable = true;
        return this;
    }

    Material replaceable() {
        replaceable = true;
        return this;
    }
}

// Stand-in for the game's block material (obfuscated name).
package unnamed;

public class acn extends Material {

    public acn(wh color) {
    }

    /** true for materials that are solid */
    public boolean a() {
        return !replaceable;
    }

    public acn e() {
        return this;
    }
}

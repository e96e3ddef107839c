// Stand-in for the game's entity (obfuscated name); Entity extends it and keeps both names in step.
package unnamed;

public abstract class nn {

    /** position */
    public double o, p, q;
    /** dead */
    public boolean G;
    /** world */
    public xd k;

    /** brightness at the entity */
    public float a(float partialTicks) {
        return k.getLightBrightness(gk.c(o), gk.c(p), gk.c(q));
    }
}

// Stand-in for the game's entity renderer (obfuscated name).
package unnamed;

public abstract class um {

    /** shadow size */
    protected float g;

    /** renders an entity at a position */
    public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTicks);
}

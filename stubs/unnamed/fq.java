// Stand-in for the game's dropped item entity (obfuscated name).
package unnamed;

public class fq extends Entity {

    /** the dropped stack */
    public aan a;

    public fq(World world) {
        super(world);
        setSize(0.25F, 0.25F);
    }

    public fq(World world, double x, double y, double z, aan stack) {
        this(world);
        setPosition(x, y, z);
        a = stack;
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound data) {
        ((ady) data).a("Item", a.b(new ady()));
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound data) {
        a = aan.a(((ady) data).m("Item"));
    }
}

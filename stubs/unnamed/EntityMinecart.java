// Stand-in for the game's minecart (readable name): a cart of type 0 plain, 1 storage or 2 furnace,
// with the loader's questions about it.
package unnamed;

public class EntityMinecart extends ama {

    public int minecartType;

    public EntityMinecart(World world) {
        super(world);
        setSize(0.98F, 0.7F);
        yOffset = height / 2.0F;
    }

    public EntityMinecart(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    public boolean isStorageCart() {
        return minecartType == 1;
    }

    public boolean canBeRidden() {
        return minecartType == 0;
    }

    public boolean isPoweredCart() {
        return minecartType == 2;
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound data) {
        data.setInteger("Type", minecartType);
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound data) {
        minecartType = data.getInteger("Type");
    }
}

/*
 * Keeps a tank cart's integer filter, which ItemCart sets from the stack that places the cart, and
 * saves and loads it with the cart's NBT data under the key "filter"; the cart cannot be ridden.
 */
package railcraft.common.carts;

import unnamed.EntityMinecart;
import unnamed.NBTTagCompound;
import unnamed.World;

/**
 * A cart that carries liquid, filtered to one liquid when its filter is set.
 */
public class EntityCartTank extends EntityMinecart {

    /**
     * Holds 0 until setFilter runs or saved data is read back.
     */
    private int filter;

    public EntityCartTank(World world) {
        super(world);
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    @Override
    public boolean canBeRidden() {
        return false;
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound data) {
        super.writeEntityToNBT(data);
        data.setInteger("filter", filter);
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound data) {
        super.readEntityFromNBT(data);
        filter = data.getInteger("filter");
    }
}

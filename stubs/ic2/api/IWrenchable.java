// Stand-in for the IC2 mod's API: a tile its wrench can turn or remove.
package ic2.api;

import unnamed.EntityPlayer;

public interface IWrenchable {

    boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side);

    short getFacing();

    void setFacing(short facing);

    boolean wrenchCanRemove(EntityPlayer entityPlayer);

    float getWrenchDropRate();
}

/*
 * Keeps a facing byte for a structure, set on placement from GeneralTools.getSideFacingPlacer,
 * saved under "facing" in NBT and appended to the packet after the superclass fields.
 */
package railcraft.common.structures;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.common.api.GeneralTools;

import unnamed.NBTTagCompound;
import unnamed.acq;
import unnamed.xd;

/**
 * A structure that faces the one who placed it.
 */
public abstract class TileStructureFacing extends TileStructure {

    /**
     * Holds 2 until a placer sets it or saved data replaces it.
     */
    private byte facing = 2;

    protected TileStructureFacing(EnumStructure structure) {
        super(structure);
    }

    public int getFacing() {
        return facing;
    }

    @Override
    public void onBlockPlacedBy(xd world, int x, int y, int z, acq entityliving) {
        facing = (byte) GeneralTools.getSideFacingPlacer(entityliving);
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        data.setByte("facing", facing);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        facing = data.getByte("facing");
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        // Written after super's fields and read back in the same order, so subclasses append their
        // own bytes after this one.
        super.writePacketData(data);
        data.writeByte(facing);
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        super.readPacketData(data);
        facing = data.readByte();
    }
}

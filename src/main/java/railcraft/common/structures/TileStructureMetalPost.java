/*
 * Stores a metal post's colour as a byte in NBT and in packets, and requests a block update
 * whenever the colour is set or received by packet, so the new colour is shown.
 */
package railcraft.common.structures;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.NBTTagCompound;

/**
 * A metal post, painted the colour of the stack that placed it.
 */
public class TileStructureMetalPost extends TileStructurePost {

    private int color;

    public TileStructureMetalPost() {
        super(EnumStructure.METAL_POST);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // worldObj must already be set, so setColor works only on a tile placed in a world.
        this.color = color;
        worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        // Only the low byte is kept and getByte sign-extends on load, so colours 0–127 come back
        // unchanged.
        data.setByte("color", (byte) color);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        color = data.getByte("color");
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        super.writePacketData(data);
        data.writeByte(color);
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        super.readPacketData(data);
        color = data.readByte();
        worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
    }
}

package railcraft.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.common.util.network.PacketTileEntity;

import unnamed.TileEntity;
import unnamed.abs;

/**
 * Base tile of the mod: its state travels to clients in a PacketTileEntity, and a screen's changes
 * come back to the host as its GUI data.
 */
public abstract class RailcraftTileEntity extends TileEntity {

    /** identifies the kind of tile in packets */
    public abstract int getId();

    public int getX() {
        return j;
    }

    public int getY() {
        return k;
    }

    public int getZ() {
        return l;
    }

    public void writePacketData(DataOutputStream data) throws IOException {
    }

    public void readPacketData(DataInputStream data) throws IOException {
    }

    public void writeGuiData(DataOutputStream data) throws IOException {
    }

    public void readGuiData(DataInputStream data) throws IOException {
    }

    @Override
    public abs getDescriptionPacket() {
        return new PacketTileEntity(this).getPacket();
    }
}

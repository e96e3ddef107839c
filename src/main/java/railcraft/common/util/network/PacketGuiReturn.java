/*
 * Message with id 1 that carries a tile's screen data. writeData puts the tile's j, k and l fields
 * first and its writeGuiData bytes after; readData reads three ints in that order, looks them up
 * in the world, and only for a RailcraftTileEntity lets the tile consume the rest and marks its
 * block for update. For any other tile the remaining bytes are left unread.
 */
package railcraft.common.util.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.Railcraft;
import railcraft.common.RailcraftTileEntity;

import unnamed.kw;

/**
 * Carries what a screen changed on a client back to the host's tile.
 */
public class PacketGuiReturn extends RailcraftPacket {

    private RailcraftTileEntity tile;

    /**
     * Empty instance the handler creates before readData; its tile stays null, so writeData cannot
     * run on it.
     */
    public PacketGuiReturn() {
    }

    public PacketGuiReturn(RailcraftTileEntity tile) {
        this.tile = tile;
    }

    @Override
    public void writeData(DataOutputStream data) throws IOException {
        data.writeInt(tile.j);
        data.writeInt(tile.k);
        data.writeInt(tile.l);
        tile.writeGuiData(data);
    }

    @Override
    public void readData(DataInputStream data) throws IOException {
        kw te = Railcraft.getWorld().b(data.readInt(), data.readInt(), data.readInt());
        if (te instanceof RailcraftTileEntity) {
            RailcraftTileEntity tile = (RailcraftTileEntity) te;
            tile.readGuiData(data);
            tile.worldObj.markBlockForUpdate(tile.xCoord, tile.yCoord, tile.zCoord);
        }
    }

    @Override
    public int getID() {
        // Must match case 1 in RailcraftPacketHandler, which builds this class.
        return 1;
    }
}

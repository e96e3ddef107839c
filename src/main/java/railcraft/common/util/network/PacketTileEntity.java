/*
 * Packet that carries one Railcraft tile's state. writeData sends the tile's coordinates and id,
 * followed by the tile's own payload. readData reads that header in the same order, finds or
 * rebuilds the matching tile in the local world, and then hands the rest of the stream to
 * readPacketData. The tile field is set by the sending constructor and replaced on every read.
 */
package railcraft.common.util.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.Railcraft;
import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftTileEntity;
import railcraft.common.api.tracks.ITrackInstance;
import railcraft.common.api.tracks.TrackRegistry;
import railcraft.common.tracks.TileTrack;

import unnamed.abs;
import unnamed.kw;
import unnamed.pb;
import unnamed.xd;

public class PacketTileEntity extends RailcraftPacket {

    private RailcraftTileEntity tile;

    public PacketTileEntity() {
        super();
    }

    public PacketTileEntity(RailcraftTileEntity tile) {
        super();
        this.tile = tile;
    }

    @Override
    public abs getPacket() {
        abs pkt = super.getPacket();
        pkt.q = true;
        return pkt;
    }

    @Override
    public void writeData(DataOutputStream data) throws IOException {
        // j, k and l are written where readData expects x, y and z, and the tile payload must
        // follow the id.
        data.writeInt(tile.j);
        data.writeInt(tile.k);
        data.writeInt(tile.l);
        data.writeInt(tile.getId());
        tile.writePacketData(data);
    }

    @Override
    public void readData(DataInputStream data) throws IOException {
        xd world = Railcraft.getWorld();
        int x = data.readInt();
        int y = data.readInt();
        int z = data.readInt();
        int id = data.readInt();

        // check for expected Tile
        kw te = world.b(x, y, z);
        // A tile whose id differs from the packet's is discarded, so the payload is never read by
        // a different kind of tile.
        if (te instanceof RailcraftTileEntity) {
            tile = (RailcraftTileEntity) te;
            if (tile.getId() != id)
                tile = null;
        } else
            tile = null;

        // Do we need to create the tile?
        if (tile == null) {
            // On the track block the id is used as a track spec id to build and place a new
            // TileTrack; otherwise world.q is called and the tile is looked up again.
            int blockId = world.a(x, y, z);
            pb block = RailcraftBlocks.getBlockTrack();
            if (block != null && block.bO == blockId) {
                ITrackInstance track = TrackRegistry.getTrackSpec(id).createInstanceFromSpec();
                tile = new TileTrack(track);
                world.a(x, y, z, tile);
            } else {
                world.q(x, y, z);
                te = world.b(x, y, z);
                if (te instanceof RailcraftTileEntity)
                    tile = (RailcraftTileEntity) te;
            }
        }

        // With no matching tile, the rest of the payload is left unread.
        if (tile == null)
            return;

        tile.readPacketData(data);
    }

    @Override
    public int getID() {
        return 0;
    }
}

// Stand-in for the game's chunk data packet: a copy of a chunk's blocks and metadata.
package unnamed;

public class PacketMapChunk extends abs {

    private final int x, z;
    private final short[] ids;
    private final byte[] meta;

    public PacketMapChunk(ack chunk) {
        x = chunk.g;
        z = chunk.h;
        ids = chunk.ids.clone();
        meta = chunk.meta.clone();
        q = true;
    }

    public void process(lg net) {
        ack chunk = net.world.d(x, z);
        chunk.ids = ids;
        chunk.meta = meta;
        chunk.tiles.clear();
    }
}

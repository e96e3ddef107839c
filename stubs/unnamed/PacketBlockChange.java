// Stand-in for the game's block change packet.
package unnamed;

public class PacketBlockChange extends abs {

    private final int x, y, z, id, meta;

    public PacketBlockChange(int x, int y, int z, int id, int meta) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.id = id;
        this.meta = meta;
    }

    /**
     * Sets the block directly on the receiving world; the game's packet goes through the net
     * handler instead.
     */
    public void process(lg net) {
        net.world.setBlockAndMetadata(x, y, z, id, meta);
    }
}

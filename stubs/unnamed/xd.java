// Stand-in for the game's world (obfuscated name): the obfuscated calls the mod makes. World, the
// class the game creates, does the work.
package unnamed;

public abstract class xd implements ali {

    /** provider; t.g is the dimension */
    public final WorldProvider t;

    protected xd(int dimension) {
        t = new WorldProvider(dimension);
    }

    /** chunk provider */
    public abstract ChunkProvider z();

    /** chunk, loaded if it is not */
    public abstract ack d(int chunkX, int chunkZ);

    /** height */
    public abstract int b();

    /** are the chunks of this area loaded */
    public abstract boolean b(int x1, int y1, int z1, int x2, int y2, int z2);

    /** is the chunk of this block loaded */
    public abstract boolean j(int x, int y, int z);

    /** is this a normal cube */
    public abstract boolean i(int x, int y, int z);

    public abstract boolean isBlockSolidOnSide(int x, int y, int z, int side);

    /** can this block be placed here */
    public abstract boolean a(int blockId, int x, int y, int z, boolean ignoreEntities, int side);

    /** sets block and metadata and notifies the neighbours */
    public abstract boolean d(int x, int y, int z, int blockId, int meta);

    /** sets a tile entity */
    public abstract void a(int x, int y, int z, kw tile);

    /** removes the tile entity */
    public abstract void q(int x, int y, int z);

    /** marks the block for an update to clients */
    public abstract void k(int x, int y, int z);

    /** particle */
    public abstract void a(String name, double x, double y, double z, double vx, double vy, double vz);

    /** sound */
    public abstract void a(double x, double y, double z, String sound, float volume, float pitch);
}

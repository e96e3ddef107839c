// Stand-in for the game's block (obfuscated name); Block extends it and the game creates Blocks.
package unnamed;

public class pb {

    public static final pb[] m = new pb[4096];
    public static final pb stone = new Block(1, Material.rock);
    public static final pb B = new Block(9, Material.water);
    public static final pb D = new Block(11, Material.lava);
    /**
     * Glass takes the rock material here, unlike the game's glass material.
     */
    public static final pb glass = new Block(20, Material.rock);
    public static final pb E = new Block(23, Material.rock);
    public static final pb Z = new Block(29, Material.rock);
    public static final pb ab = new Block(35, Material.rock);
    public static final pb aJ = new Block(69, Material.rock);
    public static final pb aQ = new Block(76, Material.rock);
    public static final pb aR = new Block(77, Material.rock);
    public static final pb aS = new Block(78, Material.plants);
    public static final pb bd = new Block(85, Material.rock);
    public static final pb bv = new Block(101, Material.rock);
    public static final pb bu = new Block(106, Material.plants);
    public static final pb bL = new Block(107, Material.rock);
    public static final pb bM = new Block(113, Material.rock);
    public static final pb bq = new Block(102, Material.rock);
    public static final pb rail = new aez(66);

    public final int bO;
    public final acn cd;
    public StepSound cb = new StepSound("stone");
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
    protected int blockIndexInTexture;

    public pb(int id, acn material) {
        bO = id;
        cd = material;
        // A taken id is overwritten here; the game's block constructor throws
        // IllegalArgumentException instead.
        m[id] = this;
    }

    public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** texture for a side and metadata */
    public int a(int side, int meta) {
        return blockIndexInTexture;
    }

    /** placed against a side */
    public void c(xd world, int x, int y, int z, int side) {
    }

    /** placed by an entity */
    public void a(xd world, int x, int y, int z, acq placer) {
    }

    /** mixed brightness: sky light 15 and the block's own light */
    public int d(ali world, int x, int y, int z) {
        // Sky light is always 15 here; the game reads it from the world.
        return 15 << 20 | world.getBlockLightValue(x, y, z) << 4;
    }
}

// Stand-in for the game's block (readable name): the callbacks the game makes, by the names the
// mod overrides.
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class Block extends pb {

    public static final Block[] blocksList = new Block[4096];
    public static final Block fire = new Block(51, Material.plants);
    public static final Block pistonMoving = new Block(36, Material.rock);

    public final int blockID;
    public final Material blockMaterial;
    private float resistance;

    public Block(int id, Material material) {
        super(id, (acn) material);
        blockID = id;
        blockMaterial = material;
        // A taken id is overwritten here, where the game's block throws for an occupied slot.
        blocksList[id] = this;
    }

    public Block setBlockName(String name) {
        return this;
    }

    public Block setResistance(float resistance) {
        // Kept as given, where the game's block stores three times it and reports a fifth of that.
        this.resistance = resistance;
        return this;
    }

    public Block setHardness(float hardness) {
        return this;
    }

    public Block setTickRandomly(boolean random) {
        return this;
    }

    public float getExplosionResistance() {
        return resistance;
    }

    public int getBlockTextureFromSide(int side, int meta) {
        return super.a(side, meta);
    }

    @Override
    public int a(int side, int meta) {
        return getBlockTextureFromSide(side, meta);
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
    }

    public void onBlockPlaced(World world, int x, int y, int z, int side) {
    }

    @Override
    public void c(xd world, int x, int y, int z, int side) {
        onBlockPlaced((World) world, x, y, z, side);
    }

    public void randomDisplayTick(World world, int x, int y, int z, Random random) {
    }

    public void onBlockAdded(World world, int x, int y, int z) {
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int blockId) {
    }

    public void onBlockRemoval(World world, int x, int y, int z) {
    }

    public boolean removeBlockByPlayer(World world, EntityPlayer player, int x, int y, int z) {
        return world.setBlockWithNotify(x, y, z, 0);
    }

    protected int damageDropped(int meta) {
        return 0;
    }

    public void dropBlockAsItem(World world, int x, int y, int z, int meta) {
        // Always one of this block's own id at the centre, where the game's block uses idDropped,
        // quantityDropped and random offsets.
        world.spawnEntityInWorld(new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(blockID, 1, damageDropped(meta))));
    }

    public void addCreativeItems(ArrayList itemList) {
        itemList.add(new aan(this));
    }

    public TileEntity getBlockEntity(int meta) {
        return null;
    }

    public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    public boolean isPoweringTo(ali world, int x, int y, int z, int side) {
        return false;
    }

    public int getLightValue(ali world, int x, int y, int z) {
        return 0;
    }

    public boolean isOpaqueCube() {
        return true;
    }

    public int getRenderType() {
        return 0;
    }

    public void setBlockBoundsBasedOnState(ali world, int x, int y, int z) {
    }

    public wu getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        return cd.a() ? wu.b(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ) : null;
    }

    public wu getSelectedBoundingBoxFromPool(World world, int x, int y, int z) {
        return wu.b(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    public boolean isBlockSolidOnSide(World world, int x, int y, int z, int side) {
        return isOpaqueCube() && cd.a();
    }
}

/*
 * Base tile for the structure block. It stores the EnumStructure handed in by a subclass and
 * supplies default hooks that do nothing or return false. Bounds, collision and selection all
 * default to the full unit cube. Subclasses override only the hooks whose shape or behaviour
 * differs.
 */
package railcraft.common.structures;

import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftTileEntity;

import unnamed.acq;
import unnamed.ali;
import unnamed.pb;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public abstract class TileStructure extends RailcraftTileEntity {

    private EnumStructure structureType;

    protected TileStructure(EnumStructure structure) {
        structureType = structure;
    }

    public final EnumStructure getStructureType() {
        return structureType;
    }

    public boolean blockActivated(xd world, int x, int y, int z, yw entityplayer) {
        return false;
    }

    public void onBlockPlaced(xd world, int x, int y, int z, int side) {
    }

    public void onBlockPlacedBy(xd world, int x, int y, int z, acq entityliving) {
    }

    public void onNeighborBlockChange(xd world, int x, int y, int z, int blockId) {
    }

    public void onBlockRemoval(xd world, int x, int y, int z) {
    }

    public void setBlockBoundsBasedOnState(ali world, int x, int y, int z) {
        // One block object from RailcraftBlocks serves every structure tile, so this call sets
        // values on that shared block.
        RailcraftBlocks.getBlockStructure().a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    public wu getCollisionBoundingBoxFromPool(xd world, int x, int y, int z) {
        // Spans from the block corner to the opposite corner, e.g. (2,5,7) to (3,6,8).
        return wu.b(x, y, z, x + 1, y + 1, z + 1);
    }

    public wu getSelectedBoundingBoxFromPool(xd world, int x, int y, int z) {
        return wu.b(x, y, z, x + 1, y + 1, z + 1);
    }

    public boolean isBlockSolidOnSide(xd world, int x, int y, int z, int side) {
        return false;
    }

    public boolean isPoweringTo(ali world, int x, int y, int z, int side) {
        return false;
    }

    public pb getBlock() {
        return RailcraftBlocks.getBlockStructure();
    }

    @Override
    public int getId() {
        // The byte cast keeps only the low 8 bits, so ids above 127 come back negative, e.g. 200
        // becomes -56.
        return (byte)getStructureType().getId();
    }
}

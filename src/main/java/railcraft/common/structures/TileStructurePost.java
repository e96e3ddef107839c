/*
 * Base for post-shaped structure tiles. The collision column is inset 0.15 and rises to 1.5 high
 * unless a check on the position below or above passes. The selection box is inset 0.1, and only
 * the top and bottom faces report solid. connectToBlockAt walks an ordered list of rules deciding
 * which neighbouring blocks a post joins.
 */
package railcraft.common.structures;

import railcraft.common.RailcraftBlocks;
import railcraft.common.api.IPostConnection;
import railcraft.common.cube.EnumCube;

import unnamed.aez;
import unnamed.ali;
import unnamed.pb;
import unnamed.wu;
import unnamed.xd;

public abstract class TileStructurePost extends TileStructure implements IStructurePost {

	private static final float size = 0.15F;
	private static final float select = 0.10F;

	protected TileStructurePost(EnumStructure structure) {
		super(structure);
	}

	@Override
    public void setBlockBoundsBasedOnState(ali world, int x, int y, int z) {
		getBlock().a(0.2F, 0F, 0.2F, 0.8F, 1, 0.8F);
    }

	@Override
    public wu getCollisionBoundingBoxFromPool(xd world, int x, int y, int z) {
		// The 1.5 height applies only when all three checks fail: world.i below, a
		// TileStructurePost below, and aez.h above. For example, a post on another post gets the
		// plain 1-high column.
		if(world.i(x, y - 1, z) || world.b(x, y - 1, z) instanceof TileStructurePost || aez.h(world, x, y + 1, z))
			return wu.b(x + size, y, z + size, x + 1 - size, y + 1, z + 1 - size);
		else
			return wu.b(x + size, y, z + size, x + 1 - size, y + 1.5, z + 1 - size);
    }

	@Override
    public wu getSelectedBoundingBoxFromPool(xd world, int x, int y, int z) {
		return wu.b(x + select, y, z + select, x + 1 - select, y + 1F, z + 1 - select);
    }

	@Override
    public boolean isBlockSolidOnSide(xd world, int x, int y, int z, int side) {
		// Side codes 0 and 1 report solid; 2 to 5 never do.
		if(side == 1 || side == 0)
			return true;
		return false;
    }

	@Override
    public boolean connectToBlockAt(int x, int y, int z, int side) {
		// The first matching rule wins: three fixed block ids, a cube block whose metadata equals
		// CONCRETE_BLOCK, a block implementing IPostConnection that accepts this side, or any
		// IStructurePost tile.
		int id = i.a(x, y, z);
        if (id == pb.bv.bO)
			return true;
		if (id == pb.bd.bO)
			return true;
		if (id == pb.bM.bO || id == pb.bL.bO)
			return true;
		// The cube block can be absent, so it is null-checked before its id is compared.
		if (RailcraftBlocks.getBlockCube() != null && RailcraftBlocks.getBlockCube().bO == id) {
			int metadata = i.e(x, y, z);
			if (metadata == EnumCube.CONCRETE_BLOCK.getId())
				return true;
		}
		// An IPostConnection block decides for itself, given the world, position and side asked
		// about.
		if (pb.m[id] instanceof IPostConnection && ((IPostConnection) pb.m[id]).connectsAt(i, x, y, z, side))
			return true;
		if (i.b(x, y, z) instanceof IStructurePost)
			return true;
		return false;
    }
}

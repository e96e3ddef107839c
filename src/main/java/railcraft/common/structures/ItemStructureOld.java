/*
 * Places a structure block when this item is used on a block. The clicked side moves the target
 * one step unless the clicked block's id matches one of two ids the code checks. Placement goes
 * ahead only if world.a accepts the structure block at the target and, for structure types that
 * need support, the block below is solid on its top face. After a successful set, the block's c
 * and a hooks run, world.a is called at the block centre with values from the block's cb field,
 * and itemstack.a is decremented.
 */
package railcraft.common.structures;

import forge.ITextureProvider;

import java.util.ArrayList;

import railcraft.common.RailcraftBlocks;

import unnamed.aan;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemStructureOld extends yr implements ITextureProvider {

	private final EnumStructure structureType;

	public ItemStructureOld(int id, EnumStructure structureType) {
		super(id);
		this.structureType = structureType;
		this.e(structureType.getBlockTexture());
		this.g(0);
		this.a(this.structureType.getTag());
	}

	public EnumStructure getStructureType() {
		return structureType;
	}

	@Override
	public String getTextureFile() {
		return "/railcraft/textures/railcraft.png";
	}

	@Override
	public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side) {

		// Side codes 0 to 5 step the target along -y, +y, -z, +z, -x, +x. For example, side 2 on
		// (4,64,9) targets (4,64,8). For pb.aS.bO the position is kept and side is forced to 0.
		// For pb.bu.bO the position and side are both kept.
		int id = world.a(x, y, z);
		if (id == pb.aS.bO) {
			side = 0;
		} else if (id != pb.bu.bO) {
			if (side == 0) {
				--y;
			}
			if (side == 1) {
				++y;
			}
			if (side == 2) {
				--z;
			}
			if (side == 3) {
				++z;
			}
			if (side == 4) {
				--x;
			}
			if (side == 5) {
				++x;
			}

		}
		if (itemstack.a == 0)
			return false;
		if (y == 127 && RailcraftBlocks.getBlockStructure().cd.a())
			return false;
		// needsSupport() is tested against the block at y-1 on side 1, so a type needing support
		// is refused there even when world.a allows the block.
		if (world.a(RailcraftBlocks.getBlockStructure().bO, x, y, z, false, side) && (!getStructureType().needsSupport() || world.isBlockSolidOnSide(x, y - 1, z, 1))) {
			pb structure = RailcraftBlocks.getBlockStructure();
			boolean placed = world.d(x, y, z, structure.bO, structureType.getId());
			if (placed) {
				// If a different id sits at the target after world.d succeeded, the hooks are
				// skipped, but the world.a call and the decrement still happen.
				if (world.a(x, y, z) == structure.bO) {
					structure.c(world, x, y, z, side);
					structure.a(world, x, y, z, entityplayer);
				}
				world.a((x + 0.5F), (y + 0.5F), (z + 0.5F), structure.cb.d(), (structure.cb.b() + 1.0F) / 2.0F, structure.cb.c() * 0.8F);
				--itemstack.a;
			}
			// Returns true once the checks pass, even when world.d reported no placement and
			// nothing was used up.
			return true;
		}

		return false;
	}

	/**
	 * Adds nothing to the given list.
	 */
	public void addCreativeItems(ArrayList itemList) {
	}

}

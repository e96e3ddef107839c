/*
 * Block item for the structure block. The stack's damage value selects an EnumStructure through
 * fromId, and that choice drives the name, the support check and the metadata used on placement.
 * Icons come from the block's a(2, i). Placement shares ItemMetalPost's coordinate adjustment and
 * checks, but it sets only the type id and applies no colour.
 */
package railcraft.common.structures;

import forge.ITextureProvider;

import railcraft.common.RailcraftBlocks;

import unnamed.aan;
import unnamed.pb;
import unnamed.vd;
import unnamed.xd;
import unnamed.yw;

public class ItemStructure extends vd implements ITextureProvider {

    public ItemStructure(int i) {
        super(i);
        g(0);
        a(true);
        a("railcraftStructure");
    }

    public EnumStructure getStructureType(aan stack) {
        return EnumStructure.fromId(stack.i());
    }

    public int b(int i) {
        return RailcraftBlocks.getBlockStructure().a(2, i);
    }

    /**
     * Returns the damage value unchanged. At placement the metadata comes separately from
     * type.getId().
     */
    public int a(int i) {
        return i;
    }

    public String a(aan itemstack) {
        return getStructureType(itemstack).getTag();
    }

    @Override
    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
        int id = world.a(x, y, z);
        if (id == pb.aS.bO)
            side = 0;
        else if (id == pb.bu.bO) {
        } else {
            if (side == 0)
                y--;
            if (side == 1)
                y++;
            if (side == 2)
                z--;
            if (side == 3)
                z++;
            if (side == 4)
                x--;
            if (side == 5)
                x++;
        }


        if (stack.a == 0)
            return false;
        else if (y == 127 && RailcraftBlocks.getBlockStructure().cd.a())
            return false;
        else {
            // The stack's type decides whether support below is required, and it provides the
            // metadata value passed to world.d.
            EnumStructure type = getStructureType(stack);

            if (world.a(RailcraftBlocks.getBlockStructure().bO, x, y, z, false, side) && (!type.needsSupport() || world.isBlockSolidOnSide(x, y - 1, z, 1))) {
                pb structure = RailcraftBlocks.getBlockStructure();
                boolean placed = world.d(x, y, z, structure.bO, type.getId());

                if (placed) {
                    if (world.a(x, y, z) == structure.bO) {
                        structure.c(world, x, y, z, side);
                        structure.a(world, x, y, z, player);
                    }
                    world.a(x + 0.5F, y + 0.5F, z + 0.5F, structure.cb.d(), (structure.cb.b() + 1.0F) / 2.0F, structure.cb.c() * 0.8F);
                    // One item is used only when world.d reports success. The method returns true
                    // once the checks pass, whether or not the block was set.
                    stack.a--;
                }
                return true;
            } else
                return false;
        }
    }
}

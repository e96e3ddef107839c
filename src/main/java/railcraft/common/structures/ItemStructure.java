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

    public boolean a(aan stack, yw player, xd world, int i, int j, int k, int l) {
        int id = world.a(i, j, k);
        if (id == pb.aS.bO)
            l = 0;
        else if (id == pb.bu.bO) {
        } else {
            if (l == 0)
                j--;
            if (l == 1)
                j++;
            if (l == 2)
                k--;
            if (l == 3)
                k++;
            if (l == 4)
                i--;
            if (l == 5)
                i++;
        }


        if (stack.a == 0)
            return false;
        else if (j == 127 && RailcraftBlocks.getBlockStructure().cd.a())
            return false;
        else {
            EnumStructure type = getStructureType(stack);

            if (world.a(RailcraftBlocks.getBlockStructure().bO, i, j, k, false, l) && (!type.needsSupport() || world.isBlockSolidOnSide(i, j - 1, k, 1))) {
                pb structure = RailcraftBlocks.getBlockStructure();
                boolean placed = world.d(i, j, k, structure.bO, type.getId());

                if (placed) {
                    if (world.a(i, j, k) == structure.bO) {
                        structure.c(world, i, j, k, l);
                        structure.a(world, i, j, k, player);
                    }
                    world.a(i + 0.5F, j + 0.5F, k + 0.5F, structure.cb.d(), (structure.cb.b() + 1.0F) / 2.0F, structure.cb.c() * 0.8F);
                    stack.a--;
                }
                return true;
            } else
                return false;
        }
    }
}

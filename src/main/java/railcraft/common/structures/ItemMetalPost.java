package railcraft.common.structures;

import forge.ITextureProvider;

import java.util.ArrayList;

import railcraft.Railcraft;
import railcraft.common.EnumColor;
import railcraft.common.RailcraftBlocks;

import unnamed.aan;
import unnamed.kw;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemMetalPost extends yr implements ITextureProvider {

    private static ItemMetalPost instance;

    public static ItemMetalPost getInstance() {
        return instance;
    }

    public ItemMetalPost(int i) {
        super(i);
        e(EnumStructure.METAL_POST.getBlockTexture());
        g(0);
        a(true);
        a("metalPost");

        Railcraft.registerMetalPostRenderer(bQ);

        instance = this;

    }

    @Override
    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    @Override
    public int b(int i) {
        if (i == 0)
            return EnumStructure.METAL_POST.getPrimaryTexture();
        else
            return EnumStructure.METAL_POST.getSecondaryTexture() + i - 1;
    }
    
    public void addCreativeItems(ArrayList itemList) {}


    @Override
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
            EnumStructure type = EnumStructure.METAL_POST;

            if (world.a(RailcraftBlocks.getBlockStructure().bO, i, j, k, false, l) && (!type.needsSupport() || world.isBlockSolidOnSide(i, j - 1, k, 1))) {
                pb post = RailcraftBlocks.getBlockStructure();
                boolean placed = world.d(i, j, k, post.bO, type.getId());

                if (placed) {
                    if (world.a(i, j, k) == post.bO) {
                        kw tile = world.b(i, j, k);
                        if (tile instanceof TileStructureMetalPost)
                            ((TileStructureMetalPost) tile).setColor(stack.i());
                        post.c(world, i, j, k, l);
                        post.a(world, i, j, k, player);
                    }
                    world.a(i + 0.5F, j + 0.5F, k + 0.5F, post.cb.d(), (post.cb.b() + 1.0F) / 2.0F, post.cb.c() * 0.8F);
                    stack.a--;
                }
                return true;
            } else
                return false;
        }
    }

    /**
     * Returns the unlocalized name for the given stack, suffixed with the tag
     * of the colour stored in its damage value.
     */
    public String a(aan stack) {
        return e() + "." + EnumColor.fromId(stack.i()).getBasicTag();
    }
}

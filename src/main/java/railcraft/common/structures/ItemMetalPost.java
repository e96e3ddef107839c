/*
 * Item that places the metal post structure and passes its damage value to the placed tile as a
 * colour. The constructor stores the newest instance in a static field, which getInstance returns,
 * and registers a renderer with its own bQ. Placement adjusts the target coordinates, checks
 * placement and support, sets the block with the metal post id, then colours the tile and consumes
 * one item. The item name adds the colour tag to the base name.
 */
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

    /**
     * Holds null until an instance is constructed, and the last instance constructed replaces any
     * earlier one.
     */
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

    /**
     * Index 0 gives the primary texture. Index i of 1 or more gives the secondary texture plus i -
     * 1, so 1 maps to the secondary texture itself and 2 to the one after it.
     */
    @Override
    public int b(int i) {
        if (i == 0)
            return EnumStructure.METAL_POST.getPrimaryTexture();
        else
            return EnumStructure.METAL_POST.getSecondaryTexture() + i - 1;
    }
    
    public void addCreativeItems(ArrayList itemList) {}


    @Override
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
        // If the clicked block is pb.aS, side becomes 0 and the coordinates stay put. If it is
        // pb.bu, nothing changes. Otherwise the target moves one step: side 0 lowers y, 1 raises
        // y, 2 and 3 move z down and up, and 4 and 5 move x down and up.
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
            EnumStructure type = EnumStructure.METAL_POST;

            // If the type needs support, placement also requires the block below to be solid on
            // side 1.
            if (world.a(RailcraftBlocks.getBlockStructure().bO, x, y, z, false, side) && (!type.needsSupport() || world.isBlockSolidOnSide(x, y - 1, z, 1))) {
                pb post = RailcraftBlocks.getBlockStructure();
                boolean placed = world.d(x, y, z, post.bO, type.getId());

                if (placed) {
                    // The block id is checked again before the tile is read, and only a
                    // TileStructureMetalPost tile receives the colour.
                    if (world.a(x, y, z) == post.bO) {
                        kw tile = world.b(x, y, z);
                        if (tile instanceof TileStructureMetalPost)
                            ((TileStructureMetalPost) tile).setColor(stack.i());
                        post.c(world, x, y, z, side);
                        post.a(world, x, y, z, player);
                    }
                    world.a(x + 0.5F, y + 0.5F, z + 0.5F, post.cb.d(), (post.cb.b() + 1.0F) / 2.0F, post.cb.c() * 0.8F);
                    // One item is used only when the block was actually set. The method returns
                    // true whenever the checks passed, even if setting failed.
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

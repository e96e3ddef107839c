/*
 * Gathers the minecarts around a block by querying one box for each neighbouring side and merging
 * the results without duplicates.
 */
package railcraft.common.api;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityMinecart;
import unnamed.Facing;
import unnamed.World;
import unnamed.wu;

public class CartTools {

    /** the carts in the six blocks beside this one, each box grown by the sensitivity */
    public static List getMinecartsOnAllSides(World world, int x, int y, int z, float sensitivity) {
        List carts = new ArrayList();
        for (int side = 0; side < 6; side++) {
            int sx = x + Facing.offsetsXForSide[side], sy = y + Facing.offsetsYForSide[side], sz = z + Facing.offsetsZForSide[side];
            // Each box is the neighbour's unit cube widened by sensitivity on every side. With
            // 0.5, the box for the neighbour at x+1 runs from x+0.5 to x+2.5, so it overlaps the
            // other boxes.
            wu box = wu.b(sx - sensitivity, sy - sensitivity, sz - sensitivity, sx + 1 + sensitivity, sy + 1 + sensitivity, sz + 1 + sensitivity);
            // Overlapping boxes can return the same cart twice, which the contains check filters
            // out.
            for (Object cart : world.getEntitiesWithinAABB(EntityMinecart.class, box))
                if (!carts.contains(cart))
                    carts.add(cart);
        }
        return carts;
    }
}

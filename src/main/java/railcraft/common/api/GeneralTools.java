package railcraft.common.api;

import java.util.Random;

import unnamed.Facing;
import unnamed.MathHelper;
import unnamed.World;
import unnamed.acq;

public class GeneralTools {

    private static final Random rand = new Random();
    /** sides facing south, west, north and east, by quarter turn of yaw */
    private static final int[] SIDE_FOR_YAW = {2, 5, 3, 4};

    public static Random getRand() {
        return rand;
    }

    /** notifies the neighbours of the block beside this one on the given side */
    public static void notifyBlocksOfNeighborChangeOnSide(World world, int x, int y, int z, int blockId, int side) {
        world.notifyBlocksOfNeighborChange(x + Facing.offsetsXForSide[side], y + Facing.offsetsYForSide[side], z + Facing.offsetsZForSide[side], blockId);
    }

    /** the horizontal side that faces the entity that placed a block */
    public static int getSideFacingPlacer(acq placer) {
        return SIDE_FOR_YAW[MathHelper.floor_double(placer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3];
    }
}

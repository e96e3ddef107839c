// Stand-in for the game's block renderer (obfuscated name): records each standard block drawn as a
// box of the block's bounds with its six side textures.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class vl {

    public final ali world;
    /** texture that replaces the block's when not negative */
    public int d = -1;
    /** x, y, z, minX, minY, minZ, maxX, maxY, maxZ, then the textures of sides 0 to 5 */
    public final List<double[]> boxes = new ArrayList<double[]>();

    public vl(ali world) {
        this.world = world;
    }

    /** draws a standard block */
    public boolean o(pb block, int x, int y, int z) {
        int meta = world == null ? 0 : world.e(x, y, z);
        double[] box = {x, y, z, block.minX, block.minY, block.minZ, block.maxX, block.maxY, block.maxZ, 0, 0, 0, 0, 0, 0};
        for (int side = 0; side < 6; side++)
            box[9 + side] = d >= 0 ? d : block.a(side, meta);
        boxes.add(box);
        return true;
    }

    /** draws a block in the world by its render type */
    public boolean renderBlockByRenderType(Block block, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(world, x, y, z);
        int type = block.getRenderType();
        return type == 0 ? o(block, x, y, z) : ModLoader.renderWorldBlock(this, world, x, y, z, block, type);
    }
}

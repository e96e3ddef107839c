/*
 * Adds bars to the post box that RenderStructureShape draws. One bar is drawn for each horizontal
 * neighbour the post reports a connection to, and it reaches out from the block's edge on that
 * side. The parent resets the block to 0..1 after renderParts returns, so the last bar's values
 * need no reset here.
 */
package railcraft.render;

import railcraft.common.structures.IStructurePost;

import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

/**
 * Draws a post of the post bounds, joined by a bar to each neighbour it connects to.
 */
public class RenderStructurePost extends RenderStructureShape {

    /**
     * LOW to HIGH is a 4/16-wide span centred on the block; BOTTOM to TOP is a 6/16-tall span
     * around its middle.
     */
    private static final float LOW = 6F / 16F, HIGH = 10F / 16F, BOTTOM = 5F / 16F, TOP = 11F / 16F;

    @Override
    protected void renderParts(vl renderBlocks, ali world, int x, int y, int z, pb block) {
        // The cast fails with a ClassCastException unless the object at this spot implements
        // IStructurePost.
        IStructurePost post = (IStructurePost) world.b(x, y, z);
        if (post.connectToBlockAt(x - 1, y, z, 5)) {
            block.a(0.0F, BOTTOM, LOW, 0.2F, TOP, HIGH);
            renderBlocks.o(block, x, y, z);
        }
        if (post.connectToBlockAt(x + 1, y, z, 4)) {
            block.a(0.8F, BOTTOM, LOW, 1.0F, TOP, HIGH);
            renderBlocks.o(block, x, y, z);
        }
        if (post.connectToBlockAt(x, y, z - 1, 3)) {
            block.a(LOW, BOTTOM, 0.0F, HIGH, TOP, 0.2F);
            renderBlocks.o(block, x, y, z);
        }
        if (post.connectToBlockAt(x, y, z + 1, 2)) {
            block.a(LOW, BOTTOM, 0.8F, HIGH, TOP, 1.0F);
            renderBlocks.o(block, x, y, z);
        }
    }
}

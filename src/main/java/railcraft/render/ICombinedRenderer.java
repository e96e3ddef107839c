/*
 * Adds a block-rendering method to Forge's IItemRenderer, so one object renders both.
 */
package railcraft.render;

import forge.IItemRenderer;

import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

public interface ICombinedRenderer extends IItemRenderer {

    public void renderBlock(vl renderblocks, ali world, int x, int y, int z, pb block);

}

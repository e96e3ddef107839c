/*
 * Draws the plain structure box, and only for SWITCH_LEVER adds a handle piece on top, both in the
 * world and on the inventory screen. Other switch kinds draw just the box.
 */
package railcraft.render;

import railcraft.common.structures.EnumStructure;

import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

/**
 * Draws a switch motor's box, and for a lever its handle on top.
 */
public class RenderSwitch extends RenderStructureShape {

    private final EnumStructure structure;

    public RenderSwitch(EnumStructure structure) {
        this.structure = structure;
    }

    /**
     * The handle runs from 7/16 to 9/16 on both horizontal axes and from 0.8 to 1.0 upward, a thin
     * stick in the top fifth of the block.
     */
    private void setHandleBounds(pb block) {
        block.a(7F / 16F, 0.8F, 7F / 16F, 9F / 16F, 1.0F, 9F / 16F);
    }

    @Override
    protected void renderParts(vl renderBlocks, ali world, int x, int y, int z, pb block) {
        if (structure == EnumStructure.SWITCH_LEVER) {
            setHandleBounds(block);
            renderBlocks.o(block, x, y, z);
        }
    }

    /**
     * Tests its parameter, which hides the field, so on the inventory screen the stack's own
     * structure decides whether the handle shows.
     */
    @Override
    protected void renderItemParts(vl renderBlocks, EnumStructure structure, pb block) {
        if (structure == EnumStructure.SWITCH_LEVER) {
            setHandleBounds(block);
            RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F);
        }
    }
}

/*
 * Draws a structure block that carries two aspect heads, once at a world position and once as an
 * item. renderBlock reads facing, main aspect and distant aspect from the tile at the position.
 * Before each draw it sets the texture offset and alt-texture flag on the shared
 * DUAL_HEAD_BLOCK_SIGNAL constant, and passes new box values to blockStructure.a. The draws cover
 * the body, the two head faces, three small boxes per head on the facing side, and arms toward
 * connected neighbours. Both methods end with the flag cleared and a 0..1 box, so the shared
 * objects are not left in a per-part state.
 */
package railcraft.render;

import railcraft.common.RailcraftBlocks;
import railcraft.common.api.EnumSignalAspect;
import railcraft.common.structures.BlockStructure;
import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.TileStructureDualHeadBlockSignal;

import unnamed.aan;
import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

public class RenderDualHeadBlockSignal extends AbstractRenderer
{

    @Override
    public void renderBlock(vl renderBlocks, ali world, int x, int y, int z, pb block)
    {
        // The block and whatever world.b returns for this position are cast without a check, so
        // another block or tile type here throws ClassCastException.
        BlockStructure blockStructure = (BlockStructure) block;
        EnumStructure structure = EnumStructure.DUAL_HEAD_BLOCK_SIGNAL;
        TileStructureDualHeadBlockSignal tile = (TileStructureDualHeadBlockSignal)world.b(x, y, z);
        // pix is one sixteenth of a block, so min is 3/16 = 0.1875 and max is 13/16 = 0.8125: a
        // 10-pixel-wide body centred in the cell and running the full height.
        float pix = 1.0F / 16F;
        float min = 3F * pix;
        float max = 13F * pix;
        blockStructure.a(min, 0.0F, min, max, 1.0F, max);
        structure.setUseAltTextures(true);
        structure.setUseOffsetTextureOnSide(tile.getFacing(), 16);
        renderBlocks.o(block, x, y, z);
        // A blinking aspect in the global off phase is drawn with the OFF texture through the
        // ordinary pass. Otherwise the lit aspect texture is drawn on the facing side only, at
        // brightness 210.
        if(tile.getSignalAspect().isBlinkAspect() && EnumSignalAspect.isBlinkOff())
        {
            // Main-head textures start at offset 1 and distant-head textures at 17, so an aspect
            // texture offset k maps to 1 + k here and to 17 + k below.
            structure.setUseOffsetTextureOnSide(tile.getFacing(), 1 + EnumSignalAspect.OFF.getTextureOffset());
            renderBlocks.o(block, x, y, z);
        } else
        {
            structure.setUseOffsetTextureOnSide(tile.getFacing(), 1 + tile.getSignalAspect().getTextureOffset());
            RenderTools.renderBlockSideWithBrightness(renderBlocks, world, block, x, y, z, tile.getFacing(), 210);
        }
        if(tile.getDistantSignalAspect().isBlinkAspect() && EnumSignalAspect.isBlinkOff())
        {
            structure.setUseOffsetTextureOnSide(tile.getFacing(), 17 + EnumSignalAspect.OFF.getTextureOffset());
            renderBlocks.o(block, x, y, z);
        } else
        {
            structure.setUseOffsetTextureOnSide(tile.getFacing(), 17 + tile.getDistantSignalAspect().getTextureOffset());
            RenderTools.renderBlockSideWithBrightness(renderBlocks, world, block, x, y, z, tile.getFacing(), 210);
        }
        // The small boxes after this point use the normal textures, so the alt flag must be
        // cleared first.
        structure.setUseAltTextures(false);
        // For facing 2 or 3 the boxes lie in a 2/16-thick slab across z. For 4 or 5 they lie
        // across x. ir is 1/16 for 2 or 4, giving 1/16..3/16, and 13/16 for 3 or 5, giving
        // 13/16..15/16; either way the slab sits just outside a body face.
        if(tile.getFacing() == 2 || tile.getFacing() == 3)
        {
            float ir = 13F * pix;
            if(tile.getFacing() == 2)
                ir = pix;
            // i = 0 is the lower head and i = 1 the upper, 6/16 higher. For i = 0 the top bar
            // spans 6/16..10/16 across and 7/16..8/16 high, and the side bars at 5..6 and 10..11
            // span 4/16..8/16. For i = 1 these become 13/16..14/16 and 10/16..14/16.
            for(int i = 0; i < 2; i++)
            {
                blockStructure.a(6F * pix, 7F * pix + i * (6F * pix), ir, 10F * pix, 8F * pix + i * (6F * pix), ir + 2F * pix);
                renderBlocks.o(blockStructure, x, y, z);
                blockStructure.a(5F * pix, 4F * pix + i * (6F * pix), ir, 6F * pix, 8F * pix + i * (6F * pix), ir + 2F * pix);
                renderBlocks.o(blockStructure, x, y, z);
                blockStructure.a(10F * pix, 4F * pix + i * (6F * pix), ir, 11F * pix, 8F * pix + i * (6F * pix), ir + 2F * pix);
                renderBlocks.o(blockStructure, x, y, z);
            }

        } else
        if(tile.getFacing() == 4 || tile.getFacing() == 5)
        {
            float ir = 13F * pix;
            if(tile.getFacing() == 4)
                ir = pix;
            for(int i = 0; i < 2; i++)
            {
                blockStructure.a(ir, 7F * pix + i * (6F * pix), 6F * pix, ir + 2F * pix, 8F * pix + i * (6F * pix), 10F * pix);
                renderBlocks.o(blockStructure, x, y, z);
                blockStructure.a(ir, 4F * pix + i * (6F * pix), 5F * pix, ir + 2F * pix, 8F * pix + i * (6F * pix), 6F * pix);
                renderBlocks.o(blockStructure, x, y, z);
                blockStructure.a(ir, 4F * pix + i * (6F * pix), 10F * pix, ir + 2F * pix, 8F * pix + i * (6F * pix), 11F * pix);
                renderBlocks.o(blockStructure, x, y, z);
            }

        }
        boolean rw = false;
        boolean rs = false;
        // rw marks an arm along x and rs an arm along z. Each is set when a neighbour on that axis
        // connects, with 5, 4, 3 and 2 passed as the side that faces this block.
        if(tile.connectToBlockAt(x - 1, y, z, 5) || tile.connectToBlockAt(x + 1, y, z, 4))
            rw = true;
        if(tile.connectToBlockAt(x, y, z - 1, 3) || tile.connectToBlockAt(x, y, z + 1, 2))
            rs = true;
        // r1..r4 decide which arm ends reach the block edge. A connected side runs the arm to 0 or
        // 1; an unconnected side stops it at the post edge, 7/16 or 9/16. With only the west
        // neighbour connected, the x arm spans 0..9/16.
        boolean r1 = tile.connectToBlockAt(x - 1, y, z, 5);
        boolean r2 = tile.connectToBlockAt(x + 1, y, z, 4);
        boolean r3 = tile.connectToBlockAt(x, y, z - 1, 3);
        boolean r4 = tile.connectToBlockAt(x, y, z + 1, 2);
        // With no connection at all, a short x-axis stub from 7/16 to 9/16 is still drawn.
        if(!rw && !rs)
            rw = true;
        // Both arms are 2 pixels thick in the other horizontal axis (7/16..9/16). They are drawn
        // twice, at heights 11/16..14/16 and then 5/16..8/16.
        min = 7F * pix;
        max = 9F * pix;
        float min1 = 11F * pix;
        float max1 = 14F * pix;
        float r1f = r1 ? 0 : min;
        float r2f = r2 ? 1 : max;
        float r3f = r3 ? 0 : min;
        float r4f = r4 ? 1 : max;
        structure.setUseAltTextures(true);
        // The arms use METAL_POST's secondary texture through the alt-texture index, so the flag
        // is set again here and cleared before the last call.
        structure.setAltTextureIndex(EnumStructure.METAL_POST.getSecondaryTexture());
        if(rw)
        {
            blockStructure.a(r1f, min1, min, r2f, max1, max);
            renderBlocks.o(blockStructure, x, y, z);
        }
        if(rs)
        {
            blockStructure.a(min, min1, r3f, max, max1, r4f);
            renderBlocks.o(blockStructure, x, y, z);
        }
        min1 = 5F * pix;
        max1 = 8F * pix;
        if(rw)
        {
            blockStructure.a(r1f, min1, min, r2f, max1, max);
            renderBlocks.o(blockStructure, x, y, z);
        }
        if(rs)
        {
            blockStructure.a(min, min1, r3f, max, max1, r4f);
            renderBlocks.o(blockStructure, x, y, z);
        }
        structure.setUseAltTextures(false);
        blockStructure.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Same body and heads as the world path, with facing fixed at 3 and fixed offsets: 16 for the
     * body, 1 for the main head (aspect offset 0) and 19 for the distant head (17 + 2). ir is
     * 13/16 as for facing 3.
     */
    @Override
    public void renderItem(vl renderBlocks, aan item)
    {
        EnumStructure structure = EnumStructure.DUAL_HEAD_BLOCK_SIGNAL;
        float pix = 1.0F / 16F;
        float min = 3F * pix;
        float max = 13F * pix;
        BlockStructure block = (BlockStructure) RailcraftBlocks.getBlockStructure();
        block.a(min, 0.0F, min, max, 1.0F, max);
        structure.setUseAltTextures(true);
        structure.setUseOffsetTextureOnSide(3, 16);
        RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F);
        structure.setUseOffsetTextureOnSide(3, 1);
        RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F, 3);
        structure.setUseOffsetTextureOnSide(3, 19);
        RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F, 3);
        structure.setUseAltTextures(false);
        float ir = 13F * pix;
        for(int i = 0; i < 2; i++)
        {
            block.a(6F * pix, 7F * pix + i * (6F * pix), ir, 10F * pix, 8F * pix + i * (6F * pix), ir + 2F * pix);
            RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F);
            block.a(5F * pix, 4F * pix + i * (6F * pix), ir, 6F * pix, 8F * pix + i * (6F * pix), ir + 2F * pix);
            RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F);
            block.a(10F * pix, 4F * pix + i * (6F * pix), ir, 11F * pix, 8F * pix + i * (6F * pix), ir + 2F * pix);
            RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F);
        }

        block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }
}

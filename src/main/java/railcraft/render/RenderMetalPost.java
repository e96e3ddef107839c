/*
 * Draws metal posts through RenderStructurePost, first setting the renderer's d field to a texture
 * picked by colour and putting -1 back afterwards, so the value does not carry into later draws.
 * Placed posts take the colour from their tile; inventory items pass item.i() as the colour.
 */
package railcraft.render;

import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.TileStructureMetalPost;

import unnamed.aan;
import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

/**
 * Draws a metal post in its colour's texture: the plain one for colour 0.
 */
public class RenderMetalPost extends RenderStructurePost {

    private static int getTexture(int color) {
        EnumStructure post = EnumStructure.METAL_POST;
        // Colours from 1 up index a run after the secondary texture; e.g. colour 3 gives the
        // secondary texture plus 2.
        return color == 0 ? post.getPrimaryTexture() : post.getSecondaryTexture() + color - 1;
    }

    @Override
    public void renderBlock(vl renderBlocks, ali world, int x, int y, int z, pb block) {
        renderBlocks.d = getTexture(((TileStructureMetalPost) world.b(x, y, z)).getColor());
        super.renderBlock(renderBlocks, world, x, y, z, block);
        renderBlocks.d = -1;
    }

    @Override
    protected EnumStructure getStructure(aan item) {
        // Every item drawn here counts as METAL_POST, whatever the item.
        return EnumStructure.METAL_POST;
    }

    @Override
    public void renderItem(vl renderBlocks, aan item) {
        renderBlocks.d = getTexture(item.i());
        super.renderItem(renderBlocks, item);
        renderBlocks.d = -1;
    }
}

package railcraft.render;

import unnamed.adz;
import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

public class RenderTools {

    /** shade of the bottom, top and side faces */
    private static final float[] SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};

    private static int texture(vl renderBlocks, pb block, int side, int meta) {
        return renderBlocks.d >= 0 ? renderBlocks.d : block.a(side, meta);
    }

    /** draws one face of the block's bounds, offset by x, y and z */
    private static void renderFace(pb block, int side, double x, double y, double z, int texture) {
        FakeBlockRenderInfo info = new FakeBlockRenderInfo();
        info.minX = block.minX;
        info.minY = block.minY;
        info.minZ = block.minZ;
        info.maxX = block.maxX;
        info.maxY = block.maxY;
        info.maxZ = block.maxZ;
        switch (side) {
            case 0:
                RenderFakeBlock.renderBottomFace(info, x, y, z, texture);
                break;
            case 1:
                RenderFakeBlock.renderTopFace(info, x, y, z, texture);
                break;
            case 2:
                RenderFakeBlock.renderEastFace(info, x, y, z, texture);
                break;
            case 3:
                RenderFakeBlock.renderWestFace(info, x, y, z, texture);
                break;
            case 4:
                RenderFakeBlock.renderNorthFace(info, x, y, z, texture);
                break;
            default:
                RenderFakeBlock.renderSouthFace(info, x, y, z, texture);
        }
    }

    /** draws one side of a block in the world with a set brightness */
    public static void renderBlockSideWithBrightness(vl renderBlocks, ali world, pb block, int x, int y, int z, int side, int brightness) {
        adz.a.b(brightness);
        renderFace(block, side, x, y, z, texture(renderBlocks, block, side, world.e(x, y, z)));
    }

    /** draws a block of its bounds on the inventory screen, centred, every side */
    public static void renderBlockOnInventory(vl renderBlocks, pb block, int meta, float brightness) {
        for (int side = 0; side < 6; side++)
            renderBlockOnInventory(renderBlocks, block, meta, brightness, side);
    }

    /** draws one side of a block of its bounds on the inventory screen, centred */
    public static void renderBlockOnInventory(vl renderBlocks, pb block, int meta, float brightness, int side) {
        adz tessellator = adz.a;
        tessellator.b();
        tessellator.a(brightness * SHADE[side], brightness * SHADE[side], brightness * SHADE[side]);
        renderFace(block, side, -0.5, -0.5, -0.5, texture(renderBlocks, block, side, meta));
        tessellator.a();
    }
}

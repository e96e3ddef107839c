package railcraft.render;

import unnamed.ali;

/**
 * A box to draw without a block: its texture, bounds and the faces to draw.
 */
public class FakeBlockRenderInfo {

    public int texture;
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
    public boolean renderBottom = true, renderTop = true, renderWest = true, renderEast = true, renderNorth = true, renderSouth = true;

    public float getBlockBrightness(ali world, int x, int y, int z) {
        return world.getLightBrightness(x, y, z);
    }

    public int getBlockTextureFromSide(int side) {
        return texture;
    }
}

/*
 * Draws an entity as a box with per-face textures from one atlas. doRenderBlock copies the
 * entity's texture and size into a FakeBlockRenderInfo, then translates and rotates the GL matrix
 * to the entity's centre. It then sets a colour from the entity's brightness and calls renderBlock
 * with lighting disabled. renderBlock draws up to six faces through the face helpers, using corner
 * coordinates offset by -0.5 so the box's origin corner sits half a block back from the translated
 * centre. Each face helper derives its texture coordinates from the texture index and the box
 * extents on that face's two axes.
 */
package railcraft.render;

import forge.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

import railcraft.EntityFakeBlock;

import unnamed.adz;
import unnamed.ali;
import unnamed.nn;
import unnamed.um;

public class RenderFakeBlock extends um
{

    /**
     * Any entity passed here is cast to EntityFakeBlock, so another type throws
     * ClassCastException.
     */
    public void a(nn entity, double x, double y, double z, 
            float yaw, float partialTicks)
    {
        doRenderBlock((EntityFakeBlock)entity, x, y, z, partialTicks);
    }

    public void doRenderBlock(EntityFakeBlock entity, double x, double y, 
            double z, float partialTicks)
    {
        // Nothing is drawn while the entity's G flag is set.
        if(entity.G)
            return;
        g = entity.shadowSize;
        FakeBlockRenderInfo info = new FakeBlockRenderInfo();
        info.texture = entity.texture;
        // The box runs from 0 to the entity's sizes. With the -0.5 corner used by renderBlock, a
        // size of 1 gives a unit cube centred on the translated point, and sizeX 2 spans -0.5..1.5
        // on x.
        info.minX = 0.0D;
        info.minY = 0.0D;
        info.minZ = 0.0D;
        info.maxX = entity.sizeX;
        info.maxY = entity.sizeY;
        info.maxZ = entity.sizeZ;
        GL11.glPushMatrix();
        // Translating to the cell centre first makes the rotations pivot there. They apply about
        // X, then Y, then Z.
        GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
        GL11.glRotatef(entity.rotationX, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(entity.rotationY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.rotationZ, 0.0F, 0.0F, 1.0F);
        MinecraftForgeClient.bindTexture("/railcraft/textures/railcraft.png");
        // Math.floor is used rather than a plain cast so negative positions round down: -0.3 gives
        // -1, where (int) would give 0.
        int blockX = (int)Math.floor(entity.o);
        int blockY = (int)Math.floor(entity.p);
        int blockZ = (int)Math.floor(entity.q);
        float blockBrightness = entity.a(partialTicks);
        // Brightness is lifted halfway toward 1, so 0.4 becomes 0.7 and 1.0 stays 1.0.
        blockBrightness += (1.0F - blockBrightness) * 0.50F;
        // 16777215 is 0xFFFFFF, so red, green and blue are all 1.0 and the colour equals the
        // brightness alone.
        int color = 16777215;
        float red = (color >> 16 & 0xff) / 255F;
        float green = (color >> 8 & 0xff) / 255F;
        float blue = (color & 0xff) / 255F;
        GL11.glColor4f(red * blockBrightness, green * blockBrightness, blue * blockBrightness, 1.0F);
        // Lighting is off only around renderBlock and is restored before the matrix is
        // popped. The push and pop must stay paired.
        GL11.glDisable(GL11.GL_LIGHTING);
        renderBlock(info, entity.k, blockX, blockY, blockZ, true, true);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    public static void renderBlock(FakeBlockRenderInfo info, ali blockAccess, int x, int y, int z, boolean doLight, boolean doTessellating)
    {
        renderBlock(info, blockAccess, x, y, z, doLight, doTessellating, 0.0D);
    }

    /**
     * oY shifts every face vertically by the same amount. When doLight is set, each face gets a
     * colour of a fixed factor times the brightness: 0.5 bottom, 1.0 top, 0.8 for sides 2 and 3,
     * 0.6 for sides 4 and 5. A brightness of 0.8 gives 0.4 on the bottom. When doTessellating is
     * false, the tessellator.b() and a() calls around the faces are skipped and left to the
     * caller.
     */
    public static void renderBlock(FakeBlockRenderInfo info, ali blockAccess, int x, int y, int z, boolean doLight, boolean doTessellating, double oY)
    {
        float lightBottom = 0.5F;
        float lightTop = 1.0F;
        float lightEastWest = 0.8F;
        float lightNorthSouth = 0.6F;
        adz tessellator = adz.a;
        if(doTessellating)
            tessellator.b();
        float blockBrightness = 0.0F;
        if(doLight)
        {
            // Brightness is looked up again before every face, although x, y and z never change
            // within this call.
            blockBrightness = info.getBlockBrightness(blockAccess, x, y, z);
            tessellator.a(lightBottom * blockBrightness, lightBottom * blockBrightness, lightBottom * blockBrightness);
        }
        if(info.renderBottom)
            renderBottomFace(info, -0.5D, -0.5D + oY, -0.5D, info.getBlockTextureFromSide(0));
        if(doLight)
        {
            blockBrightness = info.getBlockBrightness(blockAccess, x, y, z);
            tessellator.a(lightTop * blockBrightness, lightTop * blockBrightness, lightTop * blockBrightness);
        }
        if(info.renderTop)
            renderTopFace(info, -0.5D, -0.5D + oY, -0.5D, info.getBlockTextureFromSide(1));
        if(doLight)
        {
            blockBrightness = info.getBlockBrightness(blockAccess, x, y, z);
            tessellator.a(lightEastWest * blockBrightness, lightEastWest * blockBrightness, lightEastWest * blockBrightness);
        }
        // The renderWest flag draws renderEastFace, the min-z face with side-2 texture. The
        // renderEast flag draws renderWestFace, the max-z face with side 3.
        if(info.renderWest)
            renderEastFace(info, -0.5D, -0.5D + oY, -0.5D, info.getBlockTextureFromSide(2));
        if(doLight)
        {
            blockBrightness = info.getBlockBrightness(blockAccess, x, y, z);
            tessellator.a(lightEastWest * blockBrightness, lightEastWest * blockBrightness, lightEastWest * blockBrightness);
        }
        if(info.renderEast)
            renderWestFace(info, -0.5D, -0.5D + oY, -0.5D, info.getBlockTextureFromSide(3));
        if(doLight)
        {
            blockBrightness = info.getBlockBrightness(blockAccess, x, y, z);
            tessellator.a(lightNorthSouth * blockBrightness, lightNorthSouth * blockBrightness, lightNorthSouth * blockBrightness);
        }
        // renderNorth draws the min-x face with side 4, and renderSouth the max-x face with side
        // 5.
        if(info.renderNorth)
            renderNorthFace(info, -0.5D, -0.5D + oY, -0.5D, info.getBlockTextureFromSide(4));
        if(doLight)
        {
            blockBrightness = info.getBlockBrightness(blockAccess, x, y, z);
            tessellator.a(lightNorthSouth * blockBrightness, lightNorthSouth * blockBrightness, lightNorthSouth * blockBrightness);
        }
        if(info.renderSouth)
            renderSouthFace(info, -0.5D, -0.5D + oY, -0.5D, info.getBlockTextureFromSide(5));
        if(doTessellating)
            tessellator.a();
    }

    /**
     * u follows the x extent and v the z extent, so a partial box shows the matching part of its
     * tile. With index 0 and x from 0.25 to 0.75, u runs 4/256..11.99/256. When an extent leaves
     * 0..1, that axis falls back to the whole tile instead of reading neighbouring tiles. The 0.01
     * keeps the far edge inside the tile.
     */
    public static void renderBottomFace(FakeBlockRenderInfo info, double x, double y, double z, int textureIndex)
    {
        adz tessellator = adz.a;
        int texX = (textureIndex & 0xf) << 4;
        int texY = textureIndex & 0xf0;
        double u1 = (texX + info.minX * 16D) / 256D;
        double u2 = (texX + info.maxX * 16D - 0.01D) / 256D;
        double v1 = (texY + info.minZ * 16D) / 256D;
        double v2 = (texY + info.maxZ * 16D - 0.01D) / 256D;
        if(info.minX < 0.0D || info.maxX > 1.0D)
        {
            u1 = (texX + 0.0F) / 256F;
            u2 = (texX + 15.99F) / 256F;
        }
        if(info.minZ < 0.0D || info.maxZ > 1.0D)
        {
            v1 = (texY + 0.0F) / 256F;
            v2 = (texY + 15.99F) / 256F;
        }
        double x1 = x + info.minX;
        double x2 = x + info.maxX;
        // Only minY is used, so this quad lies in the box's bottom plane.
        double y2 = y + info.minY;
        double z1 = z + info.minZ;
        double z2 = z + info.maxZ;
        tessellator.a(x1, y2, z2, u1, v2);
        tessellator.a(x1, y2, z1, u1, v1);
        tessellator.a(x2, y2, z1, u2, v1);
        tessellator.a(x2, y2, z2, u2, v2);
    }

    public static void renderTopFace(FakeBlockRenderInfo info, double x, double y, double z, int textureIndex)
    {
        adz tessellator = adz.a;
        int texX = (textureIndex & 0xf) << 4;
        int texY = textureIndex & 0xf0;
        double u1 = (texX + info.minX * 16D) / 256D;
        double u2 = (texX + info.maxX * 16D - 0.01D) / 256D;
        double v1 = (texY + info.minZ * 16D) / 256D;
        double v2 = (texY + info.maxZ * 16D - 0.01D) / 256D;
        if(info.minX < 0.0D || info.maxX > 1.0D)
        {
            u1 = (texX + 0.0F) / 256F;
            u2 = (texX + 15.99F) / 256F;
        }
        if(info.minZ < 0.0D || info.maxZ > 1.0D)
        {
            v1 = (texY + 0.0F) / 256F;
            v2 = (texY + 15.99F) / 256F;
        }
        double x1 = x + info.minX;
        double x2 = x + info.maxX;
        // The top quad sits at maxY and uses the same x/z texture mapping as the bottom.
        double y2 = y + info.maxY;
        double z1 = z + info.minZ;
        double z2 = z + info.maxZ;
        tessellator.a(x2, y2, z2, u2, v2);
        tessellator.a(x2, y2, z1, u2, v1);
        tessellator.a(x1, y2, z1, u1, v1);
        tessellator.a(x1, y2, z2, u1, v2);
    }

    /**
     * This face lies in the min-z plane, with u from the x extent and v from the y extent. u2 is
     * placed at x1 and u1 at x2, so u runs opposite to x here.
     */
    public static void renderEastFace(FakeBlockRenderInfo info, double x, double y, double z, int textureIndex)
    {
        adz tessellator = adz.a;
        int texX = (textureIndex & 0xf) << 4;
        int texY = textureIndex & 0xf0;
        double u1 = (texX + info.minX * 16D) / 256D;
        double u2 = (texX + info.maxX * 16D - 0.01D) / 256D;
        double v1 = (texY + info.minY * 16D) / 256D;
        double v2 = (texY + info.maxY * 16D - 0.01D) / 256D;
        if(info.minX < 0.0D || info.maxX > 1.0D)
        {
            u1 = (texX + 0.0F) / 256F;
            u2 = (texX + 15.99F) / 256F;
        }
        if(info.minY < 0.0D || info.maxY > 1.0D)
        {
            v1 = (texY + 0.0F) / 256F;
            v2 = (texY + 15.99F) / 256F;
        }
        double x1 = x + info.minX;
        double x2 = x + info.maxX;
        double y1 = y + info.minY;
        double y2 = y + info.maxY;
        double z1 = z + info.minZ;
        tessellator.a(x1, y2, z1, u2, v1);
        tessellator.a(x2, y2, z1, u1, v1);
        tessellator.a(x2, y1, z1, u1, v2);
        tessellator.a(x1, y1, z1, u2, v2);
    }

    /**
     * This face lies in the max-z plane with the same x/y texture mapping. Here u1 sits at x1, the
     * reverse of renderEastFace.
     */
    public static void renderWestFace(FakeBlockRenderInfo info, double x, double y, double z, int textureIndex)
    {
        adz tessellator = adz.a;
        int texX = (textureIndex & 0xf) << 4;
        int texY = textureIndex & 0xf0;
        double u1 = (texX + info.minX * 16D) / 256D;
        double u2 = (texX + info.maxX * 16D - 0.01D) / 256D;
        double v1 = (texY + info.minY * 16D) / 256D;
        double v2 = (texY + info.maxY * 16D - 0.01D) / 256D;
        if(info.minX < 0.0D || info.maxX > 1.0D)
        {
            u1 = (texX + 0.0F) / 256F;
            u2 = (texX + 15.99F) / 256F;
        }
        if(info.minY < 0.0D || info.maxY > 1.0D)
        {
            v1 = (texY + 0.0F) / 256F;
            v2 = (texY + 15.99F) / 256F;
        }
        double x1 = x + info.minX;
        double x2 = x + info.maxX;
        double y1 = y + info.minY;
        double y2 = y + info.maxY;
        double z2 = z + info.maxZ;
        tessellator.a(x1, y2, z2, u1, v1);
        tessellator.a(x1, y1, z2, u1, v2);
        tessellator.a(x2, y1, z2, u2, v2);
        tessellator.a(x2, y2, z2, u2, v1);
    }

    /**
     * This face lies in the min-x plane, so u comes from the z extent and the fallback to the
     * whole tile checks z rather than x.
     */
    public static void renderNorthFace(FakeBlockRenderInfo info, double x, double y, double z, int textureIndex)
    {
        adz tessellator = adz.a;
        int texX = (textureIndex & 0xf) << 4;
        int texY = textureIndex & 0xf0;
        double u1 = (texX + info.minZ * 16D) / 256D;
        double u2 = (texX + info.maxZ * 16D - 0.01D) / 256D;
        double v1 = (texY + info.minY * 16D) / 256D;
        double v2 = (texY + info.maxY * 16D - 0.01D) / 256D;
        if(info.minZ < 0.0D || info.maxZ > 1.0D)
        {
            u1 = (texX + 0.0F) / 256F;
            u2 = (texX + 15.99F) / 256F;
        }
        if(info.minY < 0.0D || info.maxY > 1.0D)
        {
            v1 = (texY + 0.0F) / 256F;
            v2 = (texY + 15.99F) / 256F;
        }
        double x1 = x + info.minX;
        double y1 = y + info.minY;
        double y2 = y + info.maxY;
        double z1 = z + info.minZ;
        double z2 = z + info.maxZ;
        tessellator.a(x1, y2, z2, u2, v1);
        tessellator.a(x1, y2, z1, u1, v1);
        tessellator.a(x1, y1, z1, u1, v2);
        tessellator.a(x1, y1, z2, u2, v2);
    }

    /**
     * This face lies in the max-x plane. Compared with renderNorthFace, the vertex order and u
     * assignment are reversed: u1 sits at z2.
     */
    public static void renderSouthFace(FakeBlockRenderInfo info, double x, double y, double z, int textureIndex)
    {
        adz tessellator = adz.a;
        int texX = (textureIndex & 0xf) << 4;
        int texY = textureIndex & 0xf0;
        double u1 = (texX + info.minZ * 16D) / 256D;
        double u2 = (texX + info.maxZ * 16D - 0.01D) / 256D;
        double v1 = (texY + info.minY * 16D) / 256D;
        double v2 = (texY + info.maxY * 16D - 0.01D) / 256D;
        if(info.minZ < 0.0D || info.maxZ > 1.0D)
        {
            u1 = (texX + 0.0F) / 256F;
            u2 = (texX + 15.99F) / 256F;
        }
        if(info.minY < 0.0D || info.maxY > 1.0D)
        {
            v1 = (texY + 0.0F) / 256F;
            v2 = (texY + 15.99F) / 256F;
        }
        double x2 = x + info.maxX;
        double y1 = y + info.minY;
        double y2 = y + info.maxY;
        double z1 = z + info.minZ;
        double z2 = z + info.maxZ;
        tessellator.a(x2, y1, z2, u1, v2);
        tessellator.a(x2, y1, z1, u2, v2);
        tessellator.a(x2, y2, z1, u2, v1);
        tessellator.a(x2, y2, z2, u1, v1);
    }
}

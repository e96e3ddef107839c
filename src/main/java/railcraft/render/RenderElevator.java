/*
 * Draws one flat textured quad parallel to a side of the block, inset 0.05 from that side. The
 * side is chosen from the low three bits of the block's metadata, and only values 2..5 draw
 * anything. The texture comes from block.a(0, meta) using the unmasked metadata, unless
 * renderBlocks.d holds a non-negative override.
 */
package railcraft.render;

import unnamed.adz;
import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

public class RenderElevator
{

    public static void renderBlock(vl renderBlocks, ali world, int x, int y, int z, pb block)
    {
        adz tessellator = adz.a;
        int meta = world.e(x, y, z);
        int texture = block.a(0, meta);
        // Masking keeps the low three bits, so metadata 13 selects case 5. The texture lookup
        // above still saw the full value.
        meta &= 7;
        if(renderBlocks.d >= 0)
            texture = renderBlocks.d;
        tessellator.b(block.d(world, x, y, z));
        float color = 1.0F;
        tessellator.a(color, color, color);
        // A texture index picks a 16x16 tile in a 256-pixel-wide atlas: column from the low
        // nibble, row from the high nibble. Index 0x25 gives texX 80 and texY 32. Adding 15.99
        // instead of 16 keeps the far edge inside the tile.
        int texX = (texture & 0xf) << 4;
        int texY = texture & 0xf0;
        double u1 = texX / 256F;
        double u2 = (texX + 15.99F) / 256F;
        double v1 = texY / 256F;
        double v2 = (texY + 15.99F) / 256F;
        double expand = 0.0D;
        // distance of the face from the block side it is attached to
        double offset = 0.05F;
        // Case 5 places the quad at x + offset, 4 at x + 1 - offset, 3 at z + offset and 2 at z +
        // 1 - offset. With expand at 0 each quad spans exactly one block on its other two axes.
        if(meta == 5)
        {
            tessellator.a(x + offset, y + 1 + expand, z + 1 + expand, u1, v1);
            tessellator.a(x + offset, y + 0 - expand, z + 1 + expand, u1, v2);
            tessellator.a(x + offset, y + 0 - expand, z + 0 - expand, u2, v2);
            tessellator.a(x + offset, y + 1 + expand, z + 0 - expand, u2, v1);
        }
        if(meta == 4)
        {
            tessellator.a(x + 1 - offset, y + 0 - expand, z + 1 + expand, u2, v2);
            tessellator.a(x + 1 - offset, y + 1 + expand, z + 1 + expand, u2, v1);
            tessellator.a(x + 1 - offset, y + 1 + expand, z + 0 - expand, u1, v1);
            tessellator.a(x + 1 - offset, y + 0 - expand, z + 0 - expand, u1, v2);
        }
        if(meta == 3)
        {
            tessellator.a(x + 1 + expand, y + 0 - expand, z + offset, u2, v2);
            tessellator.a(x + 1 + expand, y + 1 + expand, z + offset, u2, v1);
            tessellator.a(x + 0 - expand, y + 1 + expand, z + offset, u1, v1);
            tessellator.a(x + 0 - expand, y + 0 - expand, z + offset, u1, v2);
        }
        if(meta == 2)
        {
            tessellator.a(x + 1 + expand, y + 1 + expand, z + 1 - offset, u1, v1);
            tessellator.a(x + 1 + expand, y + 0 - expand, z + 1 - offset, u1, v2);
            tessellator.a(x + 0 - expand, y + 0 - expand, z + 1 - offset, u2, v2);
            tessellator.a(x + 0 - expand, y + 1 + expand, z + 1 - offset, u2, v1);
        }
    }
}

/*
 * Base item renderer that accepts every render type and helper. It sends EQUIPPED (shifted by 0.5
 * on each axis) and INVENTORY to the abstract renderItem(vl, aan) with data[0], and ENTITY to
 * renderEntity, which draws one to four jittered copies. Other types draw nothing.
 */
package railcraft.render;

import forge.IItemRenderer;

import java.util.Random;

import org.lwjgl.opengl.GL11;

import unnamed.aan;
import unnamed.fq;
import unnamed.vl;

public abstract class AbstractRenderer implements ICombinedRenderer {

    private final Random rand = new Random();

    public abstract void renderItem(vl render, aan item);

    @Override
    public boolean handleRenderType(aan item, IItemRenderer.ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, aan item,
            IItemRenderer.ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, aan item, Object... data) {
        switch (type) {
            case EQUIPPED:
                GL11.glTranslatef(0.5F, 0.5F, 0.5F);
                renderItem((vl) data[0], item);
                break;
            case INVENTORY:
                renderItem((vl) data[0], item);
                break;
            case ENTITY:
                renderEntity((vl) data[0], (fq) data[1]);
                break;
            default:
                break;
        }
    }

    protected void renderEntity(vl render, fq item) {
        // A fixed seed repeats the same offsets on every call, so the copies don't shift between
        // calls.
        rand.setSeed(187L);
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        byte num = 1;

        // The copy count comes from item.a.a: above 1 gives 2, above 5 gives 3, above 20 gives 4;
        // e.g. 6 gives 3.
        if (item.a.a > 1) {
            num = 2;
        }

        if (item.a.a > 5) {
            num = 3;
        }

        if (item.a.a > 20) {
            num = 4;
        }

        float scale = 0.25F;
        GL11.glScalef(scale, scale, scale);
        for (int ii = 0; ii < num; ++ii) {
            GL11.glPushMatrix();

            if (ii > 0) {
                // Dividing by scale undoes the 0.25 factor, so each axis moves by at most 0.2 in
                // the 2.0-scaled frame; the first copy stays centred.
                float x = (rand.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
                float y = (rand.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
                float z = (rand.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
                GL11.glTranslatef(x, y, z);
            }

            renderItem(render, item.a);

            GL11.glPopMatrix();
        }
    }

}

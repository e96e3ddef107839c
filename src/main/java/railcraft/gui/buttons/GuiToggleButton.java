/*
 * A button with a public active flag that picks both its texture row and its label colour from the
 * same ordered checks: h false first, then hovering, then active false, else the default. It draws
 * as two halves of a 200-wide strip from gui_basic.png.
 */
package railcraft.gui.buttons;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.nl;

public class GuiToggleButton extends GuiBetterButton {

    public boolean active;

    public GuiToggleButton(int id, int x, int y, String label, boolean active) {
        this(id, x, y, 200, 20, label, active);
    }

    public GuiToggleButton(int id, int x, int y, int width, int height, String label, boolean active) {
        super(id, x, y, width, height, label);
        this.active = active;
    }

    @Override
    protected int a(boolean hovering) {
        // Rows are 0 when h is false, 2 when hovering, 3 when inactive and 1 otherwise; a false h
        // wins over hover.
        int state = 1;
        if (!h) {
            state = 0;
        } else if (hovering) {
            state = 2;
        } else if (!active) {
            state = 3;
        }
        return state;
    }

    @Override
    public void a(Minecraft minecraft, int mouseX, int mouseY) {
        if (!i) {
            return;
        }

        nl fontrenderer = minecraft.q;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b("/railcraft/textures/gui_basic.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        boolean hovering = mouseX >= c && mouseY >= d && mouseX < c + a && mouseY < d + b;
        int state = a(hovering);
        b(c, d, 0, 88 + state * 20, a / 2, b);
        // The right half's source x is 200 minus a/2, e.g. 165 when a is 70, so the two halves
        // take the strip's two ends; each state moves the source down by 20 from 88.
        b(c + a / 2, d, 200 - a / 2, 88 + state * 20, a / 2, b);
        b(minecraft, mouseX, mouseY);
        if (!h) {
            a(fontrenderer, e, c + a / 2, d + (b - 8) / 2, -6250336);
        } else if (hovering) {
            a(fontrenderer, e, c + a / 2, d + (b - 8) / 2, 16777120);
        } else if (!active) {
            a(fontrenderer, e, c + a / 2, d + (b - 8) / 2, 7829367);
        } else {
            a(fontrenderer, e, c + a / 2, d + (b - 8) / 2, 14737632);
        }
    }
}

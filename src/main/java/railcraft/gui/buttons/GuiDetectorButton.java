/*
 * A 16-by-16 button driven by a DetectorButtonController. In DISABLED mode it neither draws nor
 * accepts presses. Otherwise its texture cell is chosen from the mode's sequenceStart plus the
 * controller's state, and each accepted press advances that state.
 */
package railcraft.gui.buttons;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import railcraft.common.DetectorButtonController;

public class GuiDetectorButton extends GuiBetterButton {

    private final DetectorButtonController control;

    public GuiDetectorButton(int id, int x, int y, DetectorButtonController control) {
        super(id, x, y, 16, 16, "");
        this.control = control;
    }

    @Override
    public void a(Minecraft minecraft, int mouseX, int mouseY) {
        DetectorButtonController.ButtonMode mode = control.getMode();
        if (!i || mode == DetectorButtonController.ButtonMode.DISABLED) {
            return;
        }

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b("/railcraft/textures/gui_basic.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        boolean hovering = mouseX >= c && mouseY >= d && mouseX < c + a && mouseY < d + b;
        int hoverState = a(hovering);
        // The source row is 112 plus (sequenceStart + state) times b; with a and b both 16, hover
        // state 1, sequenceStart 2 and state 1 give source 224, 160.
        b(c, d, 208 + hoverState * a, 112 + mode.sequenceStart * b + control.getState() * b, a, b);

        b(minecraft, mouseX, mouseY);
    }

    @Override
    public boolean c(Minecraft minecraft, int mouseX, int mouseY) {
        if (control.getMode() == DetectorButtonController.ButtonMode.DISABLED) {
            return false;
        }
        boolean pressed = super.c(minecraft, mouseX, mouseY);
        if (pressed) {
            control.incrementState();
        }
        return pressed;
    }

}

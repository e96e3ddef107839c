// Stand-in for the game's screen: size, buttons and font, drawn and clicked through the game.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    /** game */
    public Minecraft p;
    /** width and height */
    public int q, r;
    /** buttons */
    public List<abp> s = new ArrayList<abp>();
    /** font */
    public nl u;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        p = mc;
        u = mc.q;
        q = width;
        r = height;
        s.clear();
        c();
    }

    /** builds the screen */
    public void c() {
    }

    /** updates the screen each tick */
    public void a() {
    }

    /** the screen closed */
    public void e() {
    }

    /** a button was pressed */
    protected void a(abp button) {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (abp button : s)
            button.a(p, mouseX, mouseY);
    }

    public void mouseClicked(int mouseX, int mouseY) {
        for (abp button : new ArrayList<abp>(s))
            if (button.c(p, mouseX, mouseY))
                a(button);
    }
}

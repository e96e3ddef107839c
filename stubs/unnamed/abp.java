// Stand-in for the game's button (obfuscated name).
package unnamed;

import net.minecraft.client.Minecraft;

public class abp extends Gui {

    /** width, height, x, y */
    public int a, b, c, d;
    /** label */
    public String e;
    /** id */
    public int f;
    /** enabled, visible */
    public boolean h = true, i = true;

    public abp(int id, int x, int y, int width, int height, String label) {
        f = id;
        c = x;
        d = y;
        a = width;
        b = height;
        e = label;
    }

    /** draws the button */
    public void a(Minecraft mc, int mouseX, int mouseY) {
        if (i)
            a(mc.q, e, c + a / 2, d + (b - 8) / 2, 14737632);
    }

    /** hover state: 0 disabled, 1 normal, 2 under the mouse */
    protected int a(boolean hovering) {
        return !h ? 0 : hovering ? 2 : 1;
    }

    /** mouse dragged */
    protected void b(Minecraft mc, int mouseX, int mouseY) {
    }

    /** mouse pressed: true when on an enabled, visible button */
    public boolean c(Minecraft mc, int mouseX, int mouseY) {
        return h && i && mouseX >= c && mouseY >= d && mouseX < c + a && mouseY < d + b;
    }
}

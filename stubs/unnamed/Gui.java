// Stand-in for the game's GUI drawing base: records the texture rectangles drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Gui {

    /** x, y, u, v, width, height of each rectangle drawn */
    public final List<int[]> rects = new ArrayList<int[]>();

    /** draws part of the bound texture */
    public void b(int x, int y, int u, int v, int width, int height) {
        rects.add(new int[]{x, y, u, v, width, height});
    }

    /** draws a string centred on x */
    public void a(nl font, String text, int x, int y, int color) {
        font.b(text, x - font.a(text) / 2, y, color);
    }
}

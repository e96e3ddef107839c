// Stand-in for the game's font renderer (obfuscated name): records the strings drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class nl {

    public final List<String> drawn = new ArrayList<String>();

    /** width of a string */
    public int a(String text) {
        return text.length() * 6;
    }

    /** draws a string */
    public void b(String text, int x, int y, int color) {
        drawn.add(text);
    }
}

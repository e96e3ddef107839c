// Stand-in for the game's NBT list tag (obfuscated name).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class no extends gh {

    private final List<gh> list = new ArrayList<gh>();

    public void a(gh tag) {
        list.add(tag);
    }

    public int d() {
        return list.size();
    }

    public gh a(int i) {
        return list.get(i);
    }
}

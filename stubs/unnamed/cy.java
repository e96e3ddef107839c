// Stand-in for the game's string translation (obfuscated name).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class cy {

    static final Map<String, String> names = new HashMap<String, String>();

    static {
        names.put("container.inventory", "Inventory");
    }

    /** translates a key, or gives the key back */
    public static String a(String key) {
        String name = names.get(key);
        return name == null ? key : name;
    }
}

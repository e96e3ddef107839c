// Stand-in for the IC2 mod's API: its items by name, filled by the IC2 mod when it loads.
package ic2.api;

import java.util.HashMap;
import java.util.Map;

import unnamed.aan;

public class Items {

    private static final Map<String, aan> items = new HashMap<String, aan>();

    public static aan getItem(String name) {
        aan item = items.get(name);
        return item == null ? null : item.k();
    }

    public static void setItem(String name, aan item) {
        items.put(name, item);
    }
}

package railcraft.common.api;

import java.util.HashMap;
import java.util.Map;

import unnamed.aan;

/**
 * The mod's items by tag, for other mods to look up.
 */
public class ItemRegistry {

    private static final Map<String, aan> items = new HashMap<String, aan>();

    public static void registerItem(String tag, aan stack) {
        items.put(tag, stack);
    }

    public static aan getItem(String tag) {
        aan stack = items.get(tag);
        return stack == null ? null : stack.k();
    }
}

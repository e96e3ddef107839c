/*
 * Creates and names the coal coke item at its configured id and publishes it in ItemRegistry under
 * item.coke.
 */
package railcraft.common;

import railcraft.common.api.ItemRegistry;

import unnamed.aan;
import unnamed.yr;

public class RailcraftToolItems {

    private static yr itemCoalCoke;

    public static void registerItems() {
        int id = RailcraftConfig.getItemId("item.coke");
        // Repeat calls and an id of 0 or less both return without creating anything.
        if (itemCoalCoke != null || id <= 0)
            return;
        itemCoalCoke = new ItemRailcraft(id).e(32).a("coalCoke");
        RailcraftLanguage.getInstance().registerItemName(itemCoalCoke, "item.coke");
        ItemRegistry.registerItem("item.coke", getCoalCoke());
    }

    public static aan getCoalCoke() {
        // A new stack on each call, or null while the item does not exist.
        return itemCoalCoke == null ? null : new aan(itemCoalCoke);
    }
}

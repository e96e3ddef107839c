/*
 * Adds content that depends on IC2: doFirst creates, names and registers the lapotron upgrade
 * item, and getLapotronUpgrade hands out a fresh one-item stack of it.
 */
package railcraft.common.modules;

import ic2.api.Items;

import railcraft.common.ItemRailcraft;
import railcraft.common.RailcraftConfig;
import railcraft.common.RailcraftLanguage;
import railcraft.common.api.ItemRegistry;

import unnamed.aan;
import unnamed.yr;

public class ModuleIC2 extends RailcraftModule {

    private static yr lapotronUpgrade;

    /** the lapotron upgrade, or null without IC2 */
    public static aan getLapotronUpgrade() {
        return lapotronUpgrade == null ? null : new aan(lapotronUpgrade);
    }

    @Override
    public void doFirst() {
        int id = RailcraftConfig.getItemId("item.ic2.upgrade.lapotron");
        // Skipped when the item already exists, when the configured id is zero or less, or when
        // IC2 supplies no energyStorageUpgrade; in each case the getter keeps returning null.
        if (lapotronUpgrade != null || id <= 0 || Items.getItem("energyStorageUpgrade") == null)
            return;
        lapotronUpgrade = new ItemRailcraft(id).e(36).a("lapotronUpgrade");
        RailcraftLanguage.getInstance().registerItemName(lapotronUpgrade, "item.ic2.upgrade.lapotron");
        ItemRegistry.registerItem("item.ic2.upgrade.lapotron", getLapotronUpgrade());
    }

    @Override
    public void doSecond() {
    }
}

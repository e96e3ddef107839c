/*
 * Accepts only stacks matching one of four upgrade items: three fetched by name from the IC2 Items
 * API and one from ModuleIC2.getLapotronUpgrade; a() returns 64. canPlaceItem looks all four up
 * again on each call.
 */
package railcraft.common.util.slots;

import ic2.api.Items;

import railcraft.common.modules.ModuleIC2;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotUpgrade extends yu {

    public SlotUpgrade(io iinventory, int slotIndex, int posX, int posY) {
        super(iinventory, slotIndex, posX, posY);
    }

    @Override
    public int a() {
        return 64;
    }

    @Override
    public boolean a(aan stack) {
        return canPlaceItem(stack);
    }

    public static boolean canPlaceItem(aan stack) {
        aan storage = Items.getItem("energyStorageUpgrade");
        aan overclocker = Items.getItem("overclockerUpgrade");
        aan transformer = Items.getItem("transformerUpgrade");
        aan lapotron = ModuleIC2.getLapotronUpgrade();
        if (stack != null) {
            // Each reference is null-checked before stack.a is called with it, so an upgrade that
            // cannot be found is skipped rather than matched.
            if (storage != null && stack.a(storage))
                return true;
            if (overclocker != null && stack.a(overclocker))
                return true;
            if (transformer != null && stack.a(transformer))
                return true;
            if (lapotron != null && stack.a(lapotron))
                return true;
        }
        return false;
    }
}

/*
 * a(aan) accepts only non-null stacks for which LiquidManager.getLiquidInContainer returns a
 * liquid, which is narrower than the isContainer test in SlotLiquidContainer. canPlaceItem exposes
 * the same check statically.
 */
package railcraft.common.util.slots;

import railcraft.common.util.liquids.LiquidManager;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotLiquidContainerFilled extends yu {

    public SlotLiquidContainerFilled(io iinventory, int slotIndex, int posX, int posY) {
        super(iinventory, slotIndex, posX, posY);
    }

    @Override
    public boolean a(aan itemstack) {
        return canPlaceItem(itemstack);
    }

    public static boolean canPlaceItem(aan itemstack) {
        if (itemstack == null)
            return false;
        if (LiquidManager.getInstance().getLiquidInContainer(itemstack) != null)
            return true;
        return false;
    }
}

/*
 * Accepts only non-null stacks whose c value equals pb.ab.bO, and canPlaceItem exposes that check
 * statically for callers without an instance.
 */
package railcraft.common.util.slots;

import unnamed.aan;
import unnamed.io;
import unnamed.pb;
import unnamed.yu;

public class SlotWool extends yu {

    public SlotWool(io iinventory, int slotIndex, int posX, int posY) {
        super(iinventory, slotIndex, posX, posY);
    }

    @Override
    public boolean a(aan itemstack) {
        return canPlaceItem(itemstack);
    }

    public static boolean canPlaceItem(aan itemstack) {
        if (itemstack == null)
            return false;
        if (itemstack.c == pb.ab.bO)
            return true;
        return false;
    }
}

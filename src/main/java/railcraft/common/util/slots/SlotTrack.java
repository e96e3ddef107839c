/*
 * Accepts non-null stacks whose item implements ITrackItem, or whose item is a vd for which aez.e
 * holds on the stack's c value; a() returns 64.
 */
package railcraft.common.util.slots;

import railcraft.common.api.tracks.ITrackItem;

import unnamed.aan;
import unnamed.aez;
import unnamed.io;
import unnamed.vd;
import unnamed.yu;

public class SlotTrack extends yu {

    public SlotTrack(io iinventory, int slotIndex, int posX, int posY) {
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
        // && binds tighter than ||, so the aez.e test applies only to the vd branch.
        if (stack != null && (stack.a() instanceof ITrackItem
                || stack.a() instanceof vd && aez.e(stack.c)))
            return true;
        return false;
    }
}

/*
 * a(aan) accepts stacks whose item implements IMinecartItem only when canBePlacedByNonPlayer
 * agrees, accepts any stack whose item is an agr, and refuses null.
 */
package railcraft.common.util.slots;

import railcraft.common.api.IMinecartItem;

import unnamed.aan;
import unnamed.agr;
import unnamed.io;
import unnamed.yu;

public class SlotMinecart extends yu {

    public SlotMinecart(io iinventory, int slotIndex, int posX, int posY) {
        super(iinventory, slotIndex, posX, posY);
    }

    @Override
    public boolean a(aan stack) {
        if (stack == null)
            return false;
        // IMinecartItem is tested first, so an item that is also an agr still needs
        // canBePlacedByNonPlayer to agree.
        if (stack.a() instanceof IMinecartItem)
            return ((IMinecartItem) stack.a()).canBePlacedByNonPlayer(stack);
        else if (stack.a() instanceof agr)
            return true;
        else
            return false;
    }
}

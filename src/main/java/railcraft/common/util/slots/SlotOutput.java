/*
 * The a(aan) override returns false for every stack, null included.
 */
package railcraft.common.util.slots;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotOutput extends yu {

    public SlotOutput(io iinventory, int slotIndex, int posX, int posY) {
        super(iinventory, slotIndex, posX, posY);
    }

    @Override
    public boolean a(aan itemstack) {
        return false;
    }
}

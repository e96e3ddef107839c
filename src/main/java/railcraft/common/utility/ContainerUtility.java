/*
 * Puts the machine's slots first, so they take container indices from 0; then the 27 main
 * inventory slots, inventory indices 9 to 35 from y 84; then the hotbar, indices 0 to 8 at y 142.
 */
package railcraft.common.utility;

import unnamed.aak;
import unnamed.dd;
import unnamed.yu;

/**
 * A machine's slots above the player's inventory.
 */
public abstract class ContainerUtility extends dd {

    protected ContainerUtility(aak inventory, yu... slots) {
        for (yu slot : slots)
            addSlot(slot);
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                addSlot(new yu(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            addSlot(new yu(inventory, col, 8 + col * 18, 142));
    }
}

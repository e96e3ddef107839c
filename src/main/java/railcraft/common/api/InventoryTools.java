package railcraft.common.api;

import unnamed.aan;
import unnamed.io;

public class InventoryTools {

    /** same item and damage */
    public static boolean isItemEqual(aan a, aan b) {
        return a != null && b != null && a.c == b.c && a.i() == b.i();
    }

    /**
     * Moves a stack into an inventory, first onto like stacks and then into empty slots.
     *
     * @return what did not fit, or null when all of it went in
     */
    public static aan moveItemStack(aan stack, io inv) {
        int limit = Math.min(inv.d(), stack.c());
        for (int slot = 0; slot < inv.a() && stack.a > 0; slot++) {
            aan there = inv.k_(slot);
            if (isItemEqual(there, stack) && there.a < limit) {
                int moved = Math.min(stack.a, limit - there.a);
                there.a += moved;
                stack.a -= moved;
                inv.a(slot, there);
            }
        }
        for (int slot = 0; slot < inv.a() && stack.a > 0; slot++)
            if (inv.k_(slot) == null)
                inv.a(slot, stack.a(Math.min(stack.a, limit)));
        return stack.a > 0 ? stack : null;
    }
}

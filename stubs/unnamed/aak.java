// Stand-in for the game's player inventory (obfuscated name).
package unnamed;

public class aak extends InventoryBasic {

    /** slot of the held item */
    public int c;

    public aak() {
        super("Inventory", 36);
    }

    public aan getCurrentItem() {
        return slots[c];
    }

    /** adds a stack, merging with like stacks and then into empty slots; true when all of it went in */
    public boolean a(aan stack) {
        for (int i = 0; i < slots.length && stack.a > 0; i++) {
            aan slot = slots[i];
            if (slot != null && slot.a(stack) && slot.a < slot.c()) {
                int n = Math.min(stack.a, slot.c() - slot.a);
                slot.a += n;
                stack.a -= n;
            }
        }
        for (int i = 0; i < slots.length && stack.a > 0; i++)
            if (slots[i] == null) {
                slots[i] = stack.k();
                stack.a = 0;
            }
        return stack.a == 0;
    }
}

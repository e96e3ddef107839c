// Stand-in for the game's player inventory (obfuscated name).
package unnamed;

public class aak implements io {

    public final aan[] mainInventory = new aan[36];
    /** slot of the held item */
    public int c;

    public aan getCurrentItem() {
        return mainInventory[c];
    }

    /** adds a stack, merging with like stacks and then into empty slots; true when all of it went in */
    public boolean a(aan stack) {
        for (int i = 0; i < mainInventory.length && stack.a > 0; i++) {
            aan slot = mainInventory[i];
            if (slot != null && slot.a(stack) && slot.a < slot.c()) {
                int n = Math.min(stack.a, slot.c() - slot.a);
                slot.a += n;
                stack.a -= n;
            }
        }
        for (int i = 0; i < mainInventory.length && stack.a > 0; i++)
            if (mainInventory[i] == null) {
                mainInventory[i] = stack.k();
                stack.a = 0;
            }
        return stack.a == 0;
    }

    public int a() {
        return mainInventory.length;
    }

    public aan k_(int slot) {
        return mainInventory[slot];
    }

    public aan a(int slot, int n) {
        aan stack = mainInventory[slot];
        if (stack == null)
            return null;
        if (stack.a <= n) {
            mainInventory[slot] = null;
            return stack;
        }
        return stack.a(n);
    }

    public void a(int slot, aan stack) {
        mainInventory[slot] = stack;
    }

    public String c() {
        return "Inventory";
    }

    public int d() {
        return 64;
    }

    public void j() {
    }

    public boolean a_(yw player) {
        return true;
    }

    public void e() {
    }

    public void f() {
    }

    public aan b(int slot) {
        return null;
    }
}

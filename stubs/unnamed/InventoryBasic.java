// Stand-in for the game's plain inventory: named slots in an array.
package unnamed;

public class InventoryBasic implements io {

    private final String name;
    protected final aan[] slots;

    public InventoryBasic(String name, int size) {
        this.name = name;
        slots = new aan[size];
    }

    public int a() {
        return slots.length;
    }

    public aan k_(int slot) {
        return slots[slot];
    }

    public aan a(int slot, int n) {
        aan stack = slots[slot];
        if (stack == null)
            return null;
        aan taken = stack.a(Math.min(n, stack.a));
        if (stack.a <= 0)
            slots[slot] = null;
        return taken;
    }

    public void a(int slot, aan stack) {
        slots[slot] = stack;
    }

    public String c() {
        return name;
    }

    public int d() {
        return 64;
    }

    /**
     * Empty here, so changes reach no listeners, unlike the game's basic inventory, which notifies
     * its listeners.
     */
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

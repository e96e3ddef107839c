/*
 * Keeps its own slot array filled at construction with k() of each non-null stack of another io.
 * Slot reads and writes use only that array, while c, d and b still delegate to the original. j, e
 * and f do nothing, and a_ accepts every player.
 */
package railcraft.common;

import unnamed.aan;
import unnamed.io;
import unnamed.yw;

public class InventoryCopy implements io {

    private io original;
    private aan[] contents;

    public InventoryCopy(io original) {
        this.original = original;
        contents = new aan[original.a()];
        for (int i=0; i<contents.length; i++){
            aan stack = original.k_(i);
            if (stack != null)
                contents[i] = stack.k();
        }
    }

    @Override
    public int a() {
        return contents.length;
    }

    @Override
    public aan k_(int i) {
        return contents[i];
    }

    @Override
    public aan a(int i, int j) {
        // Takes the whole stack and empties the slot when j covers its a; otherwise it splits j
        // off and clears the slot if a drops to 0 or below.
        if (contents[i] != null) {
            if (contents[i].a <= j) {
                aan itemstack = contents[i];
                contents[i] = null;
                j();
                return itemstack;
            }
            aan split = contents[i].a(j);
            if (contents[i].a <= 0) {
                contents[i] = null;
            }
            j();
            return split;
        } else {
            return null;
        }
    }

    @Override
    public void a(int i, aan itemstack) {
        contents[i] = itemstack;
        // Stacks larger than d() are cut down to d() when stored.
        if (itemstack != null && itemstack.a > d()) {
            itemstack.a = d();
        }
        j();
    }

    @Override
    public String c() {
        return original.c();
    }

    @Override
    public int d() {
        return original.d();
    }

    @Override
    public void j() {}

    @Override
    public boolean a_(yw entityplayer) {
        return true;
    }

    @Override
    public void e() {}

    @Override
    public void f() {}

    @Override
    public aan b(int slot) {
        return original.b(slot);
    }
}

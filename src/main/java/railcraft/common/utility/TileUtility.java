/*
 * Base tile of the utility machines: a fixed-size array of stacks, sized by each subclass, with
 * the accessors below working on that array and the tile id taken from the machine's EnumUtility
 * entry. Saving writes each occupied slot as a tag carrying its index under Slot; loading puts
 * each tag's stack back at that index.
 */
package railcraft.common.utility;

import railcraft.common.RailcraftTileEntity;

import unnamed.NBTTagCompound;
import unnamed.aan;
import unnamed.ady;
import unnamed.io;
import unnamed.no;
import unnamed.yw;

/**
 * Base tile of the utility machines: a named inventory kept in NBT.
 */
public abstract class TileUtility extends RailcraftTileEntity implements io {

    private final EnumUtility utility;
    private final String name;
    private final aan[] contents;

    protected TileUtility(EnumUtility utility, String name, int size) {
        this.utility = utility;
        this.name = name;
        contents = new aan[size];
    }

    @Override
    public int getId() {
        return utility.getId();
    }

    public int a() {
        return contents.length;
    }

    /**
     * Only the array's own bounds apply; an index outside the size throws.
     */
    public aan k_(int slot) {
        return contents[slot];
    }

    /**
     * An empty slot gives null; when the slot's stack has an a field no greater than n the whole
     * stack leaves the slot and is returned, otherwise the stack stays and its a(n) result is
     * returned.
     */
    public aan a(int slot, int n) {
        aan stack = contents[slot];
        if (stack == null)
            return null;
        if (stack.a <= n) {
            contents[slot] = null;
            return stack;
        }
        return stack.a(n);
    }

    public void a(int slot, aan stack) {
        contents[slot] = stack;
    }

    public String c() {
        return name;
    }

    public int d() {
        return 64;
    }

    public boolean a_(yw player) {
        return true;
    }

    public void e() {
    }

    public void f() {
    }

    /**
     * Always null, and the slot is left as it is.
     */
    public aan b(int slot) {
        return null;
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        no items = new no();
        // Empty slots are skipped, so the saved list may hold fewer tags than there are slots.
        for (int slot = 0; slot < contents.length; slot++)
            if (contents[slot] != null) {
                ady tag = contents[slot].b(new ady());
                // The index is stored as a byte, so slot indices must stay within 0..127 to load
                // back the same.
                tag.a("Slot", (byte) slot);
                items.a(tag);
            }
        ((ady) data).a("Items", items);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        no items = ((ady) data).n("Items");
        for (int i = 0; i < items.d(); i++) {
            ady tag = (ady) items.a(i);
            // Slots absent from the list keep their current contents; a saved index outside this
            // tile's size throws.
            contents[tag.d("Slot")] = aan.a(tag);
        }
    }
}

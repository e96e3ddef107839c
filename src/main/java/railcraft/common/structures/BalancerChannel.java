/*
 * A fixed 21-slot store of stacks that belongs to one numbered channel. Each change made through
 * the setter or the split method calls BalancerNetworkManager.markHasChanged, so the manager knows
 * there is data to save. Slot indices outside 0 to 20 read as null and are otherwise ignored. The
 * name returned by c() is "Channel" plus the number, the same key the manager uses in save data.
 */
package railcraft.common.structures;

import unnamed.aan;
import unnamed.io;
import unnamed.yw;

public class BalancerChannel implements io {

    private static final int INV_SIZE = 21;
    private aan[] contents = new aan[INV_SIZE];
    private int channel;

    public BalancerChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public int a() {
        return getChannelSize();
    }

    public static int getChannelSize() {
        return INV_SIZE;
    }

    @Override
    public aan k_(int slot) {
        if (slot < 0 || slot >= contents.length) return null;
        return contents[slot];
    }

    /**
     * If the slot holds 10 and amount is 4, the stack is split and 6 remain. If amount is 10 or
     * more, the whole stack is returned and the slot is cleared.
     */
    @Override
    public aan a(int slot, int amount) {
        if (slot < 0 || slot >= contents.length) return null;

        aan newStack;
        if (contents[slot] != null) {
            if (contents[slot].a <= amount) {
                newStack = contents[slot];
                contents[slot] = null;
                BalancerNetworkManager.markHasChanged();
                return newStack;
            }
            newStack = contents[slot].a(amount);
            // A split that leaves the stored stack at zero frees the slot.
            if(contents[slot].a == 0) contents[slot] = null;
            BalancerNetworkManager.markHasChanged();
            return newStack;
        }
        return null;
    }

    @Override
    public void a(int slot, aan stack) {
        if (slot < 0 || slot >= contents.length) return;
        contents[slot] = stack;
        BalancerNetworkManager.markHasChanged();
    }

    @Override
    public String c() {
        return "Channel" + channel;
    }

    @Override
    public int d() {
        return 64;
    }

    @Override
    public void j() {
    }

    @Override
    public boolean a_(yw entityplayer) {
        return true;
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    @Override
    public aan b(int i) {
        return null;
    }
}

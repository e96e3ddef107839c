/*
 * Backs an inventory whose slot 0 holds a crystal stack and whose other slots map onto a
 * BalancerChannel. The channel is chosen by the crystal's i() value and looked up through
 * BalancerNetworkManager using the tile's i field. With no crystal the index is -1; whenever the
 * lookup yields null, reads and removals return null and writes do nothing. Sided access starts at
 * slot 1, so pipes reach only channel slots. addItem accepts only stacks Forge maps to a cart
 * class, and extractItem hands out one item from the last occupied channel slot.
 */
package railcraft.common.structures;

import buildcraft.api.ISpecialInventory;
import buildcraft.api.Orientations;

import forge.ISidedInventory;
import forge.MinecraftForge;

import railcraft.common.InventoryCopy;
import railcraft.common.api.InventoryTools;

import unnamed.aan;
import unnamed.abs;
import unnamed.ady;
import unnamed.io;
import unnamed.yw;

public class TileCartBalancer extends TileStructure implements io, ISidedInventory, ISpecialInventory {

    private aan crystal;

    public TileCartBalancer() {
        super(EnumStructure.CART_BALANCER);
    }

    @Override
    public abs getDescriptionPacket() {
        return null;
    }

    @Override
    public int a() {
        // One crystal slot plus every channel slot, so slot numbers run from 0 to
        // getChannelSize().
        return BalancerChannel.getChannelSize() + 1;
    }

    @Override
    public void a(ady nbttagcompound) {
        super.a(nbttagcompound);

        // crystal is rebuilt only when a Crystal entry exists; otherwise it keeps its current
        // value.
        if (nbttagcompound.c("Crystal")) {
            ady item = nbttagcompound.m("Crystal");
            crystal = new aan(0, 0, 0);
            crystal.c(item);
        }
    }

    @Override
    public void b(ady nbttagcompound) {
        super.b(nbttagcompound);

        // An empty crystal slot writes no Crystal entry, which the reader above handles by leaving
        // crystal unchanged.
        if (crystal != null) {
            ady item = new ady();
            crystal.b(item);
            nbttagcompound.a("Crystal", item);
        }
    }

    /**
     * -1 marks an empty crystal slot and is still passed to getChannelContents; every caller
     * handles a null channel.
     */
    private int getChannelIndex() {
        if (crystal == null)
            return -1;
        return crystal.i();
    }

    @Override
    public aan k_(int slot) {
        if (slot == 0)
            return crystal;
        // Inventory slot n maps to channel slot n-1, e.g. slot 3 reads channel slot 2.
        slot--;
        BalancerChannel channel = BalancerNetworkManager.getChannelContents(i, getChannelIndex());
        if (channel == null)
            return null;
        return channel.k_(slot);
    }

    @Override
    public aan a(int slot, int amount) {
        if (slot < 0)
            return null;

        if (slot == 0) {
            if (crystal != null) {
                // Asking for at least the crystal's a value hands over the stored stack itself and
                // empties the slot. Otherwise a(amount) splits part off, e.g. a of 5 and amount 2
                // leaves 3 behind. j() runs after either change.
                if (crystal.a <= amount) {
                    aan itemstack = crystal;
                    crystal = null;
                    j();
                    return itemstack;
                }
                aan split = crystal.a(amount);
                if (crystal.a == 0) {
                    crystal = null;
                }
                j();
                return split;
            }
            return null;
        }

        slot--;
        BalancerChannel channel = BalancerNetworkManager.getChannelContents(i, getChannelIndex());
        if (channel == null)
            return null;
        return channel.a(slot, amount);
    }

    @Override
    public void a(int slot, aan itemstack) {
        if (slot == 0) {
            // Replacing the crystal also changes which channel slots 1 and up map onto.
            crystal = itemstack;
            j();
        } else {
            slot--;
            BalancerChannel channel = BalancerNetworkManager.getChannelContents(i, getChannelIndex());
            if (channel == null)
                return;
            channel.a(slot, itemstack);
        }
    }

    @Override
    public String c() {
        return "Cart Balancer";
    }

    @Override
    public int d() {
        return 64;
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
    public int getStartInventorySide(int side) {
        // Every side starts past the crystal slot and spans getChannelSize() slots.
        return 1;
    }

    @Override
    public int getSizeInventorySide(int side) {
        return BalancerChannel.getChannelSize();
    }

    @Override
    public boolean addItem(aan stack, boolean doAdd, Orientations from) {
        if (stack == null)
            return false;
        // Stacks with no cart class are refused before any channel lookup.
        if (MinecraftForge.getCartClassForItem(stack) == null)
            return false;

        io channel = BalancerNetworkManager.getChannelContents(i, getChannelIndex());
        if (channel == null)
            return false;
        // A simulated add runs the move against an InventoryCopy of the channel and stack.k()
        // instead of the originals.
        if (!doAdd) {
            channel = new InventoryCopy(channel);
            stack = stack.k();
        }

        int size = stack.a;
        aan ret = InventoryTools.moveItemStack(stack, channel);
        // Success means something moved: a null remainder, or a remainder whose a differs from the
        // value taken before the move, e.g. 16 before and 10 after returns true.
        if (ret == null || ret.a != size) {
            return true;
        }
        return false;
    }

    @Override
    public aan extractItem(boolean doRemove, Orientations from) {
        // this.i is needed because the loop below declares a local i that shadows the field.
        BalancerChannel channel = BalancerNetworkManager.getChannelContents(this.i, getChannelIndex());
        if (channel == null)
            return null;
        // Scans from the last channel slot to the first and uses the first non-empty one. With
        // doRemove it returns a(i, 1); otherwise it returns stack.k() with a set to 1.
        for (int i = channel.a() - 1; i >= 0; i--) {
            aan stack = channel.k_(i);
            if (stack == null)
                continue;

            if (doRemove)
                return channel.a(i, 1);

            stack = stack.k();
            stack.a = 1;
            return stack;
        }
        return null;
    }

	@Override
    public aan b(int slot) {
        return null;
    }
}

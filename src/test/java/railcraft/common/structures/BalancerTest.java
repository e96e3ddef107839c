/*
 * Tests cart balancers. Balancers whose slot 0 crystals share a damage share a channel of carts.
 * The inventory takes only carts and gives them back from the last slot to the first. A channel is
 * written to railcraft.dat on a world save, and also when another world is made. All balancers
 * stand at height 4, z 70, each at its own x.
 */
package railcraft.common.structures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.carts.EnumCart;

import unnamed.CompressedStreamTools;
import unnamed.World;
import unnamed.aan;
import unnamed.pb;

public class BalancerTest extends GameTest {

    /**
     * Puts a glass stack with the given crystal value into slot 0, which picks the channel.
     */
    private static TileCartBalancer balancer(int x, int crystal) {
        TileCartBalancer tile = (TileCartBalancer) place(RailcraftBlocks.getBlockStructure(), EnumStructure.CART_BALANCER.getId(), x, 4, 70);
        tile.a(0, new aan(pb.glass, 1, crystal));
        return tile;
    }

    @Test
    public void balancersWithCrystalsOfOneDamageShareTheirCarts() {
        // first and second both use 3, so a cart added to first shows up in second's slot 1. other
        // uses 4 and stays empty.
        TileCartBalancer first = balancer(70, 3), second = balancer(72, 3), other = balancer(74, 4);
        assertTrue(first.addItem(EnumCart.TANK.getCartItem(), true, null));
        assertTrue(second.k_(1).a(EnumCart.TANK.getCartItem()));
        assertNull(other.k_(1));
        // A balancer with nothing in slot 0 has no channel, so it shows no cart and refuses one.
        TileCartBalancer empty = (TileCartBalancer) place(RailcraftBlocks.getBlockStructure(), EnumStructure.CART_BALANCER.getId(), 76, 4, 70);
        assertNull(empty.k_(1));
        assertFalse(empty.addItem(EnumCart.TANK.getCartItem(), true, null));
        // From side 2, the inventory starts at slot 1 and has 21 slots.
        assertEquals(1, first.getStartInventorySide(2));
        assertEquals(21, first.getSizeInventorySide(2));
    }

    @Test
    public void onlyCartsGoInAndTheyComeOutFromTheLastSlotToTheFirst() {
        TileCartBalancer tile = balancer(78, 5);
        // Stone is refused. A call with false reports that the cart would go in but stores
        // nothing, so slot 1 stays empty.
        assertFalse(tile.addItem(new aan(pb.stone, 64, 0), true, null));
        assertTrue(tile.addItem(EnumCart.ANCHOR.getCartItem(), false, null));
        assertNull(tile.k_(1));
        assertNull(tile.extractItem(true, null));
        tile.addItem(EnumCart.ANCHOR.getCartItem(), true, null);
        // Extracting with false returns the cart and leaves it in place; extracting with true then
        // takes it out.
        assertTrue(tile.extractItem(false, null).a(EnumCart.ANCHOR.getCartItem()));
        assertTrue(tile.extractItem(true, null).a(EnumCart.ANCHOR.getCartItem()));
        assertNull(tile.k_(1));
        // With carts in slots 1 and 3, the tank cart in slot 3 comes out first, then the basic
        // cart.
        tile.a(1, EnumCart.BASIC.getCartItem());
        tile.a(3, EnumCart.TANK.getCartItem());
        assertTrue(tile.extractItem(true, null).a(EnumCart.TANK.getCartItem()));
        assertTrue(tile.extractItem(true, null).a(EnumCart.BASIC.getCartItem()));
    }

    /**
     * Counts the entries of the Channel6 list under CartBalancer in the saved file.
     */
    private static int savedCarts() throws Exception {
        return CompressedStreamTools.read(new File(world.saveDir, "railcraft.dat")).m("CartBalancer").n("Channel6").d();
    }

    @Test
    public void channelsAreSavedWithTheWorldAndBeforeAnotherWorldIsUsed() throws Exception {
        TileCartBalancer tile = balancer(80, 6);
        tile.addItem(EnumCart.ENERGY.getCartItem(), true, null);
        mc.saveWorlds();
        assertEquals(1, savedCarts());
        tile.addItem(EnumCart.TANK.getCartItem(), true, null);
        // Making a World in another directory gives an empty channel 6 there. Making it also wrote
        // the pending tank cart, so the file now holds 2 carts, and the old channel still has the
        // tank cart in slot 2.
        World elsewhere = new World(Files.createTempDirectory("other").toFile(), 0);
        assertNull(BalancerNetworkManager.getChannelContents(elsewhere, 6).k_(0));
        assertEquals(2, savedCarts());
        assertTrue(tile.k_(2).a(EnumCart.TANK.getCartItem()));
    }
}

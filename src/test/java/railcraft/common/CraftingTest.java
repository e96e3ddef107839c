/*
 * Tests what the mod's crafting gives back: what results from the grid, what is returned to the
 * player or dropped, how long coal coke burns, and how liquid containers are looked up. Before
 * each test, emptyInventory makes a new grid and clears every player slot. Because of that, slot 0
 * is free for the item a recipe returns.
 */
package railcraft.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.carts.EnumCart;
import railcraft.common.carts.ItemCart;
import railcraft.common.cube.EnumCube;
import railcraft.common.util.liquids.LiquidManager;

import unnamed.InventoryCrafting;
import unnamed.TileEntityFurnace;
import unnamed.aan;
import unnamed.fq;
import unnamed.pb;
import unnamed.wu;
import unnamed.yr;

public class CraftingTest extends GameTest {

    private static final LiquidManager liquids = LiquidManager.getInstance();
    private InventoryCrafting grid;

    @Before
    public void emptyInventory() {
        grid = new InventoryCrafting();
        for (int i = 0; i < player.ap.a(); i++)
            player.ap.a(i, null);
    }

    /**
     * The filter is the third value of the stack. A value of 0 makes a tank cart with no filter.
     */
    private static aan tankCart(int filter) {
        return new aan(EnumCart.TANK.getCartItem().c, 1, filter);
    }

    /**
     * Fills every slot with 64 stone, so an item returned to the player cannot fit and has to drop
     * into the world.
     */
    private static void fillInventory() {
        for (int i = 0; i < player.ap.a(); i++)
            player.ap.a(i, new aan(pb.stone, 64, 0));
    }

    /**
     * Counts matching item entities in a box from -100 to 100 on x and z and 0 to 128 on y. Each
     * one counted is killed, so a later call will not count it again.
     */
    private static int dropsOf(aan stack) {
        int n = 0;
        for (Object o : world.getEntitiesWithinAABB(fq.class, wu.b(-100, 0, -100, 100, 128, 100)))
            if (((fq) o).a.a(stack)) {
                ((fq) o).setDead();
                n++;
            }
        return n;
    }

    @Test
    public void anAnchorCartCraftedBackIntoAPlainCartGivesBackTheWorldAnchor() {
        // The anchor cart in grid slot 4 crafts into a plain minecart, and the world anchor goes
        // to the player's first slot.
        grid.a(4, EnumCart.ANCHOR.getCartItem());
        assertEquals(yr.minecart.bQ, grid.takeResult(player).c);
        assertTrue(player.ap.k_(0).a(EnumCube.WORLD_ANCHOR.getItem()));
    }

    @Test
    public void coalCokeBurnsFor3200() {
        assertEquals(3200, TileEntityFurnace.getItemBurnTime(RailcraftToolItems.getCoalCoke()));
        assertEquals(0, TileEntityFurnace.getItemBurnTime(new aan(pb.stone)));
    }

    @Test
    public void theHandlerReturnsFiltersBucketsAndContents() {
        int water = pb.B.bO, lava = pb.D.bO;
        grid.a(0, tankCart(lava));
        grid.a(1, new aan(yr.ax));
        aan result = grid.takeResult(player);
        assertEquals(EnumCart.TANK, ItemCart.getCartType(result));
        assertEquals(water, result.i());
        assertTrue(player.ap.k_(0).a(liquids.getItemFromFilterId(lava)));
        assertNull(grid.k_(1));

        fillInventory();
        grid = new InventoryCrafting();
        grid.a(0, tankCart(lava));
        grid.a(1, new aan(yr.ax));
        grid.takeResult(player);
        assertEquals(1, dropsOf(new aan(yr.ay)));

        grid = new InventoryCrafting();
        // A cart with no filter still uses up the item in slot 1.
        grid.a(0, tankCart(0));
        grid.a(1, new aan(yr.ax));
        grid.takeResult(player);
        assertNull(grid.k_(1));

        grid = new InventoryCrafting();
        // A tank cart on its own crafts back into a minecart, leaving a single glass in slot 1.
        grid.a(0, tankCart(water));
        assertEquals(yr.minecart.bQ, grid.takeResult(player).c);
        assertTrue(grid.k_(1).a(new aan(pb.glass)));
        assertEquals(1, grid.k_(1).a);
    }

    @Test
    public void containersAreLookedUpByTheirLiquid() {
        // yr.aw counts as a container but not as a bucket, and no liquid is found in it.
        assertTrue(liquids.isBucket(new aan(yr.ax)));
        assertFalse(liquids.isBucket(new aan(yr.aw)));
        assertTrue(liquids.isContainer(new aan(yr.aw)));
        assertFalse(liquids.isContainer(new aan(pb.stone)));
        assertEquals(pb.D.bO, liquids.getLiquidInContainer(new aan(yr.ay)).itemID);
        assertNull(liquids.getLiquidInContainer(new aan(yr.aw)));
        assertTrue(liquids.getItemFromFilterId(pb.B.bO).a(new aan(yr.ax)));
    }
}

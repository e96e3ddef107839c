/*
 * Tests cart detectors. It checks whether a detector gives power with a cart beside it and which
 * carts each detector type finds. It also checks that the advanced detector's filters, set on its
 * screen, survive a save, a packet and a client-to-server round trip. Last, it checks how a placed
 * detector faces and how the wrench turns it. Each helper clears what it spawns or places, so the
 * tests can share one world.
 */
package railcraft.common.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ic2.api.Items;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.carts.EntityCartEnergy;
import railcraft.common.carts.EntityCartTank;
import railcraft.common.detector.BlockDetector.Detector;
import railcraft.gui.GuiDetectorAdvanced;

import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityAnimal;
import unnamed.EntityMinecart;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.aan;
import unnamed.ady;
import unnamed.abp;
import unnamed.lg;

public class DetectorTest extends GameTest {

    private static final Block detector = RailcraftBlocks.getBlockDetector();

    /**
     * The cart is centred on block x, z at height 4.5 and then spawned.
     */
    private static EntityMinecart cart(EntityMinecart cart, int x, int z) {
        cart.setPosition(x + 0.5, 4.5, z + 0.5);
        world.spawnEntityInWorld(cart);
        return cart;
    }

    @Test
    public void aDetectorPowersWhileACartIsBesideIt() {
        // The cart goes one block east of the detector. After one tick the tile is powered and
        // side 2 gets power; after the cart moves away and one more tick, it does not.
        TileDetector tile = (TileDetector) place(detector, Detector.ANY.getMeta(), 20, 4, 20);
        EntityMinecart cart = cart(new EntityMinecart(world), 21, 20);
        tick(1);
        assertTrue(tile.powered);
        assertTrue(detector.isPoweringTo(world, 20, 4, 20, 2));
        cart.setPosition(40.5, 4.5, 40.5);
        tick(1);
        assertFalse(detector.isPoweringTo(world, 20, 4, 20, 2));
    }

    /** the cart stands east of the detector, the others west, where they are looked at first */
    private static boolean detects(Detector type, EntityMinecart cart, Entity rider, EntityMinecart... west) {
        // The rider is set before the cart spawns. testForCarts is called directly with no tick.
        // Afterwards the carts are killed and the detector removed, so the next call starts from
        // an empty spot.
        TileDetector tile = (TileDetector) place(detector, type.getMeta(), 24, 4, 24);
        cart.riddenByEntity = rider;
        cart(cart, 25, 24);
        for (EntityMinecart other : west)
            cart(other, 23, 24);
        boolean found = tile.testForCarts();
        cart.setDead();
        for (EntityMinecart other : west)
            other.setDead();
        world.setBlockWithNotify(24, 4, 24, 0);
        return found;
    }

    /**
     * Only minecartType changes. The checks show that STORAGE finds type 1 and not type 0, and
     * POWERED finds type 2.
     */
    private static EntityMinecart cart(int type) {
        EntityMinecart cart = new EntityMinecart(world);
        cart.minecartType = type;
        return cart;
    }

    @Test
    public void eachTypeFindsItsOwnCarts() {
        // A growingAge of -1 makes the calf count for GROWTH, while a new animal with its default
        // age does not.
        EntityAnimal calf = new EntityAnimal(world);
        calf.growingAge = -1;
        EntityMinecart explosive = cart(0);
        explosive.getEntityData().setBoolean("Explosive", true);
        assertTrue(detects(Detector.STORAGE, cart(1), null));
        assertFalse(detects(Detector.STORAGE, cart(0), null));
        assertTrue(detects(Detector.EMPTY, cart(0), null));
        assertFalse(detects(Detector.EMPTY, cart(0), new EntityMob(world)));
        assertTrue(detects(Detector.MOB, cart(0), new EntityMob(world)));
        assertTrue(detects(Detector.POWERED, cart(2), null));
        assertTrue(detects(Detector.POWERED, cart(2), null, cart(0)));
        assertTrue(detects(Detector.PLAYER, cart(0), new EntityPlayer(world)));
        assertFalse(detects(Detector.PLAYER, cart(0), null));
        assertTrue(detects(Detector.PLAYER, cart(0), new EntityPlayer(world), cart(0)));
        assertTrue(detects(Detector.EXPLOSIVE, explosive, null, cart(0)));
        assertTrue(detects(Detector.ENERGY, new EntityCartEnergy(world), null));
        assertFalse(detects(Detector.ENERGY, new EntityCartTank(world), null));
        assertTrue(detects(Detector.ENERGY, new EntityCartEnergy(world), null, new EntityCartTank(world)));
        assertTrue(detects(Detector.GROWTH, cart(0), calf));
        assertFalse(detects(Detector.GROWTH, cart(0), new EntityAnimal(world)));
        EntityMinecart adult = cart(0);
        adult.riddenByEntity = new EntityAnimal(world);
        assertTrue(detects(Detector.GROWTH, cart(0), calf, adult));
    }

    @Test
    public void theAdvancedScreenSetsFiltersThatAreSavedAndSent() throws Exception {
        TileDetectorAdvanced tile = (TileDetectorAdvanced) place(detector, Detector.ADVANCED.getMeta(), 28, 4, 20);
        // Using the detector opens its advanced screen. Clicking the eighth control in screen.s
        // turns the tank filter on.
        assertTrue(player.useItemOn(28, 4, 20, 1));
        GuiDetectorAdvanced screen = (GuiDetectorAdvanced) mc.currentScreen;
        abp tank = screen.s.get(7);
        screen.mouseClicked(tank.c, tank.d);
        assertTrue(tile.tank);
        // With the tank filter on, there is no cart at first, then a tank cart is found and a
        // plain cart is not.
        assertFalse(tile.testForCarts());
        EntityMinecart tankCart = cart(new EntityCartTank(world), 29, 20);
        assertTrue(tile.testForCarts());
        tankCart.setDead();
        cart(new EntityMinecart(world), 29, 20);
        assertFalse(tile.testForCarts());
        // The filters go through tile.b and then loaded.a, and the tank filter must come back on
        // with storage off.
        ady saved = new ady();
        tile.b(saved);
        TileDetectorAdvanced loaded = new TileDetectorAdvanced();
        loaded.a(saved);
        assertTrue(loaded.tank && !loaded.storage);
        // The packet data goes into a second detector at 28, 4, 30, which must end up with the
        // same filters.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        tile.writePacketData(new DataOutputStream(bytes));
        TileDetectorAdvanced sent = (TileDetectorAdvanced) place(detector, Detector.ADVANCED.getMeta(), 28, 4, 30);
        sent.readPacketData(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertTrue(sent.tank && !sent.storage);
        // A second click turns the filter off, so the round trip below has to turn it on again.
        screen.mouseClicked(tank.c, tank.d);
        assertFalse(tile.tank);
        World client = new World(null, 0);
        lg connection = lg.connect(world, client);
        client.tick();
        mc.theWorld = client;
        // The screen is built on the client world's copy of the tile. theWorld is switched to the
        // server world only while the wrench is used on the real tile, then back to the client
        // world for the click.
        mc.displayGuiScreen(new GuiDetectorAdvanced((TileDetectorAdvanced) client.b(28, 4, 20)));
        mc.theWorld = world;
        assertTrue(use(Items.getItem("wrench"), 28, 4, 20));
        mc.theWorld = client;
        mc.currentScreen.mouseClicked(tank.c, tank.d);
        mc.displayGuiScreen(null);
        mc.theWorld = world;
        // After one tick and disconnect, the server tile has the tank filter on again, so the
        // click on the client screen reached it. The wrench turned it to face 1.
        tick(1);
        connection.disconnect();
        assertTrue(tile.tank);
        assertEquals(1, tile.direction);
    }

    @Test
    public void aPlacedDetectorFacesThePlacerUntilTheWrenchTurnsIt() {
        // Yaw 90 while placing on top of the block at 32, 3, 20 puts the detector at height 4,
        // facing 5. The wrench then turns it to 1, and a save and load keeps that 1.
        player.rotationYaw = 90;
        assertTrue(use(new aan(detector, 1, Detector.ANY.getMeta()), 32, 3, 20));
        TileDetector tile = (TileDetector) world.b(32, 4, 20);
        assertEquals(5, tile.direction);
        assertTrue(use(Items.getItem("wrench"), 32, 4, 20));
        assertEquals(1, tile.direction);
        ady saved = new ady();
        tile.b(saved);
        TileDetector loaded = new TileDetector();
        loaded.a(saved);
        assertEquals(1, loaded.direction);
    }
}

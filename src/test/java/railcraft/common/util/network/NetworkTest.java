/*
 * Checks that host changes reach the remote client world over the loopback connection: a
 * detector's powered state, the client swapping a wrong tile for the right one and receiving its
 * data, which structures send a description message, and a client screen updating the host tile
 * when it closes. The client and connection are made once and shared by all tests, and each test
 * calls client.tick() where it expects host updates to have arrived.
 */
package railcraft.common.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import forge.MessageManager;

import org.junit.BeforeClass;
import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.detector.BlockDetector.Detector;
import railcraft.common.detector.TileDetector;
import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.TileStructureMetalPost;
import railcraft.common.tracks.EnumTrack;
import railcraft.common.tracks.TileTrack;
import railcraft.common.utility.EnumUtility;
import railcraft.common.utility.TileLiquidUnloader;
import railcraft.common.utility.TileWaterTank;
import railcraft.gui.GuiUnloaderLiquid;

import unnamed.EntityMinecart;
import unnamed.World;
import unnamed.aan;
import unnamed.lg;

/**
 * A host world and a remote client world joined by a loopback connection.
 */
public class NetworkTest extends GameTest {

    private static World client;
    private static lg connection;
    /**
     * Incremented for every message on the Railcraft channel and never reset, so tests compare
     * against a value read before their own actions.
     */
    private static int messages;

    @BeforeClass
    public static void connectClient() {
        client = new World(null, 0);
        connection = lg.connect(world, client);
        MessageManager.getInstance().registerChannel(connection, (network, channel, data) -> messages++, "Railcraft");
    }

    @Test
    public void aDetectorPoweredOnTheHostShowsPoweredOnTheClient() {
        place(RailcraftBlocks.getBlockDetector(), Detector.ANY.getMeta(), 20, 4, 0);
        // A cart beside the detector at x 21.5 powers it on the host after one tick; one client
        // tick must carry the powered flag across.
        world.spawnEntityInWorld(new EntityMinecart(world, 21.5, 4.5, 0.5));
        tick(1);
        client.tick();
        assertTrue(((TileDetector) client.b(20, 4, 0)).powered);
    }

    @Test
    public void theClientReplacesATileOfTheWrongKindAndMakesTracks() {
        world.setBlockAndMetadataWithNotify(22, 4, 2, RailcraftBlocks.getBlockStructure().blockID, EnumStructure.METAL_POST.getId());
        client.tick();
        // Giving the client a TileWaterTank for the post's cell through client.a means the later
        // cast to a metal post tile only passes if the client replaced it, now carrying colour 3.
        client.a(22, 4, 2, new TileWaterTank());
        ((TileStructureMetalPost) world.b(22, 4, 2)).setColor(3);
        // A switch track placed here must appear on the client as a TileTrack with the switch's
        // id.
        use(new aan(RailcraftBlocks.getBlockTrack(), 1, EnumTrack.SWITCH.getTrackSpec().getTrackId()), 24, 3, 2);
        client.tick();
        assertEquals(3, ((TileStructureMetalPost) client.b(22, 4, 2)).getColor());
        assertEquals(EnumTrack.SWITCH.getTrackSpec().getTrackId(), ((TileTrack) client.b(24, 4, 2)).getId());
    }

    @Test
    public void postsAndBalancersSendNoDescription() {
        // Delivers anything still pending before the count is taken, so only this test's messages
        // are compared.
        client.tick();
        int before = messages;
        place(RailcraftBlocks.getBlockStructure(), EnumStructure.WOOD_POST.getId(), 26, 4, 2);
        place(RailcraftBlocks.getBlockStructure(), EnumStructure.CART_BALANCER.getId(), 27, 4, 2);
        world.markBlockForUpdate(26, 4, 2);
        world.markBlockForUpdate(27, 4, 2);
        // Wood posts and cart balancers send nothing even when marked for update.
        client.tick();
        assertEquals(before, messages);
        place(RailcraftBlocks.getBlockStructure(), EnumStructure.METAL_POST.getId(), 28, 4, 2);
        world.markBlockForUpdate(28, 4, 2);
        client.tick();
        // A metal post sends exactly one message.
        assertEquals(before + 1, messages);
    }

    @Test
    public void aScreenOnTheClientSetsTheHostTileWhenItCloses() {
        TileLiquidUnloader host = (TileLiquidUnloader) place(RailcraftBlocks.getBlockUtility(), EnumUtility.LIQUID_UNLOADER.getId(), 30, 4, 2);
        client.tick();
        // The screen is opened on the client's copy of the tile while mc.theWorld points at the
        // client, then the host world is restored.
        mc.theWorld = client;
        mc.displayGuiScreen(new GuiUnloaderLiquid(player.ap, (TileLiquidUnloader) client.b(30, 4, 2)));
        mc.currentScreen.mouseClicked(mc.currentScreen.s.get(0).c, mc.currentScreen.s.get(0).d);
        // Clicking the screen's first entry does not change the host while the screen stays open.
        assertFalse(host.waitTillEmpty());
        mc.displayGuiScreen(null);
        mc.theWorld = world;
        tick(1);
        // Closing the screen and one host tick set waitTillEmpty on the host tile.
        assertTrue(host.waitTillEmpty());
    }
}

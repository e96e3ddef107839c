/*
 * Tests how world anchors keep chunks loaded: while placed, after a save and restart, in the save
 * file, with the cube block turned off, and by dimension. All tests share the one world started by
 * GameTest, so each one uses its own far-apart coordinates to keep clear of the others' anchors.
 */
package railcraft.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import forge.IChunkLoadHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.carts.EnumCart;
import railcraft.common.cube.EnumCube;

import unnamed.CompressedStreamTools;
import unnamed.EntityMinecart;
import unnamed.World;
import unnamed.ady;
import unnamed.no;
import unnamed.pb;
import unnamed.sj;

public class AnchorTest extends GameTest {

    /**
     * Anchors always go at height 4, on the same layer the other tests build on.
     */
    private static void placeAnchor(World world, int x, int z) {
        world.setBlockAndMetadataWithNotify(x, 4, z, RailcraftBlocks.getBlockCube().blockID, EnumCube.WORLD_ANCHOR.getId());
    }

    @Test
    public void anAnchorKeepsTheChunksAroundItLoadedUntilItBreaks() {
        // 200 / 16 = 12.5, so this anchor sits in chunk 12, 12. After 200 ticks the checks expect
        // that chunk and 13, 13 to stay, but not 14, 12 or the far chunk -12, -12.
        placeAnchor(world, 200, 200);
        world.d(-12, -12);
        tick(200);
        assertTrue(world.z().a(12, 12));
        assertTrue(world.z().a(13, 13));
        assertFalse(world.z().a(14, 12));
        assertFalse(world.z().a(-12, -12));
        // One tick after the anchor is broken, chunk 12, 12 must no longer be held.
        player.breakBlock(200, 4, 200);
        tick(1);
        assertFalse(world.z().a(12, 12));
    }

    @Test
    public void anchorsAndAnchorCartsLoadAgainAfterARestart() {
        // The anchor at 400 lies in chunk 25, 25. The cart placed on the rail at 40, 8 lies in
        // chunk 2, 0.
        placeAnchor(world, 400, 400);
        world.setBlockWithNotify(40, 4, 8, pb.rail.bO);
        use(EnumCart.ANCHOR.getCartItem(), 40, 4, 8);
        tick(60);
        mc.saveWorlds();
        // A fresh World on the same save directory is swapped in as world 0 and as theWorld, so
        // the next ticks run only on what the save restored.
        World restarted = new World(world.saveDir, 0);
        mc.worlds.put(0, restarted);
        mc.theWorld = restarted;
        tick(2);
        assertTrue(restarted.z().a(25, 25));
        assertTrue(restarted.z().a(2, 0));
        assertNull(restarted.particles.get("portal"));
        // Before key 67 there is no portal entry in particles; after it and one tick there is a
        // positive count.
        mc.pressKey(67);
        tick(1);
        assertTrue(restarted.particles.get("portal") > 0);
        // The original world is put back so the later tests in this class keep using it.
        mc.worlds.put(0, world);
        mc.theWorld = world;
    }

    @Test
    public void theWorldSaveWritesAnAnchorPlacedSinceTheLastSave() throws Exception {
        placeAnchor(world, 600, 600);
        mc.saveWorlds();
        // Reads the saved data back from railcraft.dat and looks in the blockData list under
        // chunkData for an entry with x equal to 600.
        no saved = CompressedStreamTools.read(new File(world.saveDir, "railcraft.dat")).m("chunkData").n("blockData");
        boolean found = false;
        for (int i = 0; i < saved.d(); i++)
            found |= ((ady) saved.a(i)).f("x") == 600;
        assertTrue(found);
    }

    @Test
    public void aWorldWithSavedAnchorsRunsWithTheCubeBlockLeftOut() throws Exception {
        placeAnchor(world, 640, 600);
        mc.saveWorlds();
        File settings = new File(gameDir(), "config/railcraft.properties");
        // The cube block's ID is set from 200 to 0 in the settings file. The child run must still
        // exit with code 0 while the save holds an anchor.
        Files.writeString(settings.toPath(), Files.readString(settings.toPath()).replace("block.cube=200", "block.cube=0"));
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                Minecraft.class.getName(), gameDir().getPath(), "200").inheritIO().start();
        assertEquals(0, game.waitFor());
    }

    @Test
    public void chunksStayWithinTheRadiusOfAnAnchorInItsOwnDimension() {
        IChunkLoadHandler handler = ChunkManager.getInstance().getHandler();
        // The anchor at block 320 lies in chunk 20, 20. Chunk 24, 16 (four chunks off on each
        // axis) must be kept, and chunk 25, 20 (five off) may unload.
        ChunkManager.getInstance().registerAnchor(world, 20 * 16, 4, 20 * 16, 9);
        assertFalse(handler.canUnloadChunk(world.d(24, 16)));
        assertTrue(handler.canUnloadChunk(world.d(25, 20)));
        // Dimension -1 shares the save directory but not the anchor, so the same chunk 20, 20 may
        // unload there.
        World nether = new World(world.saveDir, -1);
        assertTrue(handler.canUnloadChunk(nether.d(20, 20)));
        // The cart at block 640 lies in chunk 40, 40. Neither anchor's chunk may appear in the
        // nether's active set.
        EntityMinecart cart = new EntityMinecart(world, 40 * 16, 4, 40 * 16);
        ChunkManager.getInstance().registerAnchor(cart);
        Set active = new HashSet();
        handler.addActiveChunks(nether, active);
        assertFalse(active.contains(new sj(20, 20)) || active.contains(new sj(40, 40)));
        ChunkManager.getInstance().unregisterAnchor(cart);
        ChunkManager.getInstance().unregisterAnchor(world, 20 * 16, 4, 20 * 16);
        // Once both anchors are unregistered, their own chunk may unload again.
        assertTrue(handler.canUnloadChunk(world.d(20, 20)));
    }
}

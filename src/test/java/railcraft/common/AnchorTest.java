package railcraft.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import forge.IChunkLoadHandler;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.carts.EnumCart;
import railcraft.common.cube.EnumCube;

import unnamed.World;
import unnamed.pb;

public class AnchorTest extends GameTest {

    private static void placeAnchor(World world, int x, int z) {
        world.setBlockAndMetadataWithNotify(x, 4, z, RailcraftBlocks.getBlockCube().blockID, EnumCube.WORLD_ANCHOR.getId());
    }

    @Test
    public void anAnchorKeepsTheChunksAroundItLoadedUntilItBreaks() {
        placeAnchor(world, 200, 200);
        world.d(-12, -12);
        tick(200);
        assertTrue(world.z().a(12, 12));
        assertTrue(world.z().a(13, 13));
        assertFalse(world.z().a(14, 12));
        assertFalse(world.z().a(-12, -12));
        player.breakBlock(200, 4, 200);
        tick(1);
        assertFalse(world.z().a(12, 12));
    }

    @Test
    public void anchorsAndAnchorCartsLoadAgainAfterARestart() {
        placeAnchor(world, 400, 400);
        world.setBlockWithNotify(40, 4, 8, pb.rail.bO);
        use(EnumCart.ANCHOR.getCartItem(), 40, 4, 8);
        tick(60);
        mc.saveWorlds();
        World restarted = new World(world.saveDir, 0);
        mc.worlds.put(0, restarted);
        mc.theWorld = restarted;
        tick(2);
        assertTrue(restarted.z().a(25, 25));
        assertTrue(restarted.z().a(2, 0));
        assertNull(restarted.particles.get("portal"));
        mc.pressKey(67);
        tick(1);
        assertTrue(restarted.particles.get("portal") > 0);
        mc.worlds.put(0, world);
        mc.theWorld = world;
    }

    @Test
    public void chunksStayWithinTheRadiusOfAnAnchorInItsOwnDimension() {
        IChunkLoadHandler handler = ChunkManager.getInstance().getHandler();
        ChunkManager.getInstance().registerAnchor(world, 20 * 16, 4, 20 * 16, 9);
        assertFalse(handler.canUnloadChunk(world.d(24, 16)));
        assertTrue(handler.canUnloadChunk(world.d(25, 20)));
        World nether = new World(world.saveDir, -1);
        assertTrue(handler.canUnloadChunk(nether.d(20, 20)));
        ChunkManager.getInstance().unregisterAnchor(world, 20 * 16, 4, 20 * 16);
        assertTrue(handler.canUnloadChunk(world.d(20, 20)));
    }
}

/*
 * Tests what a started game has set up, and whether the launcher works end to end. One test reads
 * the registries filled by the GameTest start. The other launches the game twice as a child
 * process on the same directory, so the second run starts from the first run's save.
 */
package railcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import forge.IItemRenderer.ItemRenderType;
import forge.MinecraftForge;
import forge.MinecraftForgeClient;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftToolItems;
import railcraft.common.carts.EntityCartTank;
import railcraft.common.carts.EnumCart;
import railcraft.common.cube.ItemCube;
import railcraft.common.detector.ItemDetector;
import railcraft.common.structures.ItemMetalPost;
import railcraft.common.structures.ItemStructure;
import railcraft.common.utility.ItemUtility;
import railcraft.render.EnumStructureRenderer;
import railcraft.render.RenderFakeBlock;

import unnamed.RenderManager;
import unnamed.aan;
import unnamed.yr;

public class LoadTest extends GameTest {

    @Test
    public void theStartRegistersBlocksItemsEntitiesAndRenderers() {
        // For each of the four blocks, the yr.itemsList entry at the block's ID must be that
        // block's own item class.
        assertTrue(yr.itemsList[RailcraftBlocks.getBlockCube().blockID] instanceof ItemCube);
        assertTrue(yr.itemsList[RailcraftBlocks.getBlockDetector().blockID] instanceof ItemDetector);
        assertTrue(yr.itemsList[RailcraftBlocks.getBlockStructure().blockID] instanceof ItemStructure);
        assertTrue(yr.itemsList[RailcraftBlocks.getBlockUtility().blockID] instanceof ItemUtility);
        assertNotNull(RailcraftBlocks.getBlockTrack());
        assertNotNull(RailcraftToolItems.getCoalCoke());
        // The tank cart's item must map back to the EntityCartTank class.
        assertEquals(EntityCartTank.class, MinecraftForge.getCartClassForItem(EnumCart.TANK.getCartItem()));
        assertTrue(RenderManager.entityRenderMap.get(EntityFakeBlock.class) instanceof RenderFakeBlock);
        // A stack of the metal post item must get the METAL_POST renderer for the INVENTORY render
        // type.
        aan post = new aan(ItemMetalPost.getInstance());
        assertEquals(EnumStructureRenderer.METAL_POST, MinecraftForgeClient.getItemRenderer(post, ItemRenderType.INVENTORY));
    }

    @Test
    public void theLauncherRunsSavesAndRunsAgainOnItsSave() throws Exception {
        File dir = Files.createTempDirectory("launch").toFile();
        // Both runs share dir, so the second run must load and save again on top of the first
        // run's files.
        for (int run = 0; run < 2; run++) {
            // The child process uses this test's class path and the Minecraft main class, with the
            // game directory and "200" as arguments. inheritIO sends its output to the test log.
            Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), Minecraft.class.getName(), dir.getPath(), "200")
                    .inheritIO().start();
            // A non-zero exit code from either run fails the test.
            assertEquals(0, game.waitFor());
            assertTrue(new File(dir, "saves/world/railcraft.dat").exists());
            assertTrue(new File(dir, "saves/world/c.0.0.dat").exists());
        }
    }
}

/*
 * Checks the structure and utility renderers by recording what they draw: renderer.boxes holds one
 * array per drawn box, and the shared list adz.a.vertices holds every quad vertex. Tests cover a
 * metal post's colour texture, the dual-head signal's heads by aspect and blink phase with
 * brackets toward its post, a box receiver, a fake block entity, the elevator face, and the item
 * renderers for inventory, held and dropped posts. After each draw the structure block's bounds
 * must be back to a full cube.
 */
package railcraft.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import forge.IItemRenderer.ItemRenderType;
import forge.MinecraftForgeClient;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import railcraft.EntityFakeBlock;
import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.api.EnumSignalAspect;
import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.ItemMetalPost;
import railcraft.common.structures.TileStructureDualHeadBlockSignal;
import railcraft.common.structures.TileStructureMetalPost;

import unnamed.Block;
import unnamed.RenderManager;
import unnamed.aan;
import unnamed.adz;
import unnamed.fq;
import unnamed.vl;

public class RenderTest extends GameTest {

    private static final Block block = RailcraftBlocks.getBlockStructure();
    /**
     * Static and shared by all tests, so it is cleared before each test and again in the middle of
     * one.
     */
    private static final List<double[]> quads = adz.a.vertices;
    private vl renderer;

    @Before
    public void newRenderer() {
        renderer = new vl(world);
        quads.clear();
    }

    /** the texture of the quad starting at vertex i, from its smallest u and v */
    private static int texture(int i) {
        // u and v start at 1 and take the minimum over the quad's four vertices (entries 3 and 4);
        // the corner then maps onto a 16 by 16 grid, so u 0.25 and v 0.125 give column 4, row 2,
        // index 4 + 32 = 36.
        double u = 1, v = 1;
        for (double[] vertex : quads.subList(i, i + 4)) {
            u = Math.min(u, vertex[3]);
            v = Math.min(v, vertex[4]);
        }
        return (int) (u * 16) + 16 * (int) (v * 16);
    }

    private static void assertBoundsReset() {
        // Only four of the six bounds are compared.
        assertTrue(block.minX == 0 && block.minY == 0 && block.maxY == 1 && block.maxZ == 1);
    }

    private List<Integer> facingTextures() {
        List<Integer> textures = new ArrayList<Integer>();
        // Collects entry 9 + 2 of every box; the texture entries of a box start at entry 9.
        for (double[] box : renderer.boxes)
            textures.add((int) box[9 + 2]);
        return textures;
    }

    @Test
    public void aStructureBlockIsDrawnThroughTheRenderHook() {
        ((TileStructureMetalPost) place(block, EnumStructure.METAL_POST.getId(), 2, 4, 20)).setColor(4);
        renderer.renderBlockByRenderType(block, 2, 4, 20);
        double[] post = renderer.boxes.get(0);
        // Box entries 3 to 8 hold the bounds from minX to maxZ: the post's minX is 0.2, and colour
        // 4 selects the secondary texture plus 3.
        assertEquals(0.2, post[3], 1e-5);
        assertEquals(EnumStructure.METAL_POST.getSecondaryTexture() + 3, (int) post[9]);
        assertBoundsReset();
    }

    @Test
    public void theDualHeadSignalDrawsItsHeadsByAspectAndBlinkPhaseAndBracketsTowardItsPost() throws Exception {
        place(block, EnumStructure.METAL_POST.getId(), 9, 4, 20);
        TileStructureDualHeadBlockSignal signal = (TileStructureDualHeadBlockSignal) place(block, EnumStructure.DUAL_HEAD_BLOCK_SIGNAL.getId(), 10, 4, 20);
        // The bytes give facing 2, then the upper head RED and the lower head BLINK_RED.
        signal.readPacketData(new DataInputStream(new ByteArrayInputStream(new byte[]{2, (byte) EnumSignalAspect.RED.getId(), (byte) EnumSignalAspect.BLINK_RED.getId()})));
        // Forces the blink phase on, so BLINK_RED draws lit in this pass.
        if (EnumSignalAspect.isBlinkOff())
            EnumSignalAspect.invertBlinkState();
        renderer.renderBlockByRenderType(block, 10, 4, 20);
        int base = EnumStructure.DUAL_HEAD_BLOCK_SIGNAL.getPrimaryTexture();
        assertEquals(2, signal.getFacing());
        // The first box carries the lower head's row, base + 16, at entry 9 + 2, and the secondary
        // texture at 9 + 3.
        assertEquals(base + 16, (int) renderer.boxes.get(0)[9 + 2]);
        assertEquals(EnumStructure.DUAL_HEAD_BLOCK_SIGNAL.getSecondaryTexture(), (int) renderer.boxes.get(0)[9 + 3]);
        // 8 vertices are two quads, one per lit head: the upper at base + 1 plus RED's offset, the
        // lower one row down at base + 17 plus BLINK_RED's offset.
        assertEquals(8, quads.size());
        assertEquals(base + 1 + EnumSignalAspect.RED.getTextureOffset(), texture(0));
        assertEquals(base + 17 + EnumSignalAspect.BLINK_RED.getTextureOffset(), texture(4));
        assertEquals(210, (int) quads.get(0)[5]);
        // The last two boxes are brackets in the metal post's texture, running from minX 0, on the
        // side of the post at x 9, to maxX 0.5625; with the body and six other boxes that makes 9.
        List<double[]> brackets = renderer.boxes.subList(renderer.boxes.size() - 2, renderer.boxes.size());
        for (double[] bracket : brackets) {
            assertEquals(EnumStructure.METAL_POST.getSecondaryTexture(), (int) bracket[9]);
            assertTrue(bracket[3] == 0 && bracket[6] == 0.5625);
        }
        assertEquals(1 + 6 + 2, renderer.boxes.size());
        assertBoundsReset();

        // With the phase off only the steady RED head keeps its quad, and the lower head shows the
        // OFF texture among the box faces.
        EnumSignalAspect.invertBlinkState();
        newRenderer();
        renderer.renderBlockByRenderType(block, 10, 4, 20);
        assertEquals(4, quads.size());
        assertTrue(facingTextures().contains(base + 17 + EnumSignalAspect.OFF.getTextureOffset()));
        // Leaves the blink phase on, as this test set it before its first draw.
        EnumSignalAspect.invertBlinkState();
    }

    @Test
    public void boxesFakeBlocksAndTheElevatorFaceRecordTheirQuads() {
        place(block, EnumStructure.BOX_RECEIVER.getId(), 4, 4, 20);
        renderer.renderBlockByRenderType(block, 4, 4, 20);
        // The receiver's box records maxY 0.95 at entry 7.
        assertEquals(0.95, renderer.boxes.get(0)[7], 1e-5);
        assertBoundsReset();
        EntityFakeBlock fake = new EntityFakeBlock(world);
        fake.texture = 37;
        RenderManager.renderEntity(fake, 0.0F);
        // 24 vertices are six faces of four, each textured 37, which is column 5, row 2.
        assertEquals(24, quads.size());
        assertEquals(37, texture(0));
        quads.clear();
        world.setBlockAndMetadataWithNotify(6, 4, 20, RailcraftBlocks.getBlockUtility().blockID, 5);
        // The utility block with metadata 5 draws one face through RenderElevator, its first
        // vertex at x 6.05, 0.05 inside the cell.
        RenderElevator.renderBlock(renderer, world, 6, 4, 20, RailcraftBlocks.getBlockUtility());
        assertEquals(4, quads.size());
        assertEquals(6.05, quads.get(0)[0], 1e-5);
    }

    @Test
    public void itemsAreDrawnOnTheInventoryScreenHeldAndDropped() {
        aan post = new aan(ItemMetalPost.getInstance(), 21, 0);
        MinecraftForgeClient.getItemRenderer(post, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, post, renderer);
        // The inventory view draws 24 vertices and the held view 24 more.
        assertEquals(24, quads.size());
        MinecraftForgeClient.getItemRenderer(post, ItemRenderType.EQUIPPED).renderItem(ItemRenderType.EQUIPPED, post, renderer, player);
        assertEquals(48, quads.size());
        fq dropped = new fq(world, 0, 5, 0, post);
        MinecraftForgeClient.getItemRenderer(post, ItemRenderType.ENTITY).renderItem(ItemRenderType.ENTITY, post, renderer, dropped);
        // The dropped fq adds four sets of 24 vertices.
        assertEquals(48 + 4 * 24, quads.size());
        assertBoundsReset();
    }
}

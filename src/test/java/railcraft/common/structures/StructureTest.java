/*
 * Checks the structure block and its items: metal posts taking and dropping the colour of their
 * stack, which structures may be placed with nothing beneath them, the collision, selection and
 * drawing bounds of posts and boxes, how posts and boxes join their neighbours, and that each
 * structure's item places it with its own id as metadata. Tests work in the shared world around z
 * 40 and 44, each in its own x range.
 */
package railcraft.common.structures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftConfig;

import unnamed.Block;
import unnamed.aan;
import unnamed.fq;
import unnamed.pb;
import unnamed.wu;
import unnamed.yr;

public class StructureTest extends GameTest {

    private static final Block block = RailcraftBlocks.getBlockStructure();

    @Test
    public void aMetalPostTakesTheColourOfItsStack() {
        // Built with 2 and colour 1; after one use the test expects red.a to read 1.
        aan red = new aan(ItemMetalPost.getInstance(), 2, 1);
        assertTrue(use(red, 40, 3, 40));
        assertEquals(1, red.a);
        // The tile read back one above the used block, at y 4, carries colour 1.
        assertEquals(1, ((TileStructureMetalPost) world.b(40, 4, 40)).getColor());
        // The item's name for this stack ends in .red, so colour 1 is named red.
        assertTrue(ItemMetalPost.getInstance().a(red).endsWith(".red"));
    }

    @Test
    public void aBrokenMetalPostDropsThePostOfItsColour() {
        assertTrue(use(new aan(ItemMetalPost.getInstance(), 1, 1), 40, 3, 44));
        player.breakBlock(40, 4, 44);
        List drops = world.getEntitiesWithinAABB(fq.class, wu.b(40, 4, 44, 41, 5, 45));
        assertEquals(1, drops.size());
        // The one drop must match a fresh post of colour 1, not a default post.
        assertTrue(((fq) drops.get(0)).a.a(new aan(ItemMetalPost.getInstance(), 1, 1)));
    }

    @Test
    public void onlyStructuresThatNeedNoSupportGoInTheAir() {
        // The wood post stands at y 8 with nothing beneath it, giving a side face to build on.
        place(block, EnumStructure.WOOD_POST.getId(), 42, 8, 40);
        aan box = EnumStructure.BOX_RECEIVER.getItem();
        player.ap.a(player.ap.c, box);
        // The box receiver cannot be attached to side 5 of the post, so use fails and box.a stays
        // 1.
        assertFalse(player.useItemOn(42, 8, 40, 5));
        assertEquals(1, box.a);
        player.ap.a(player.ap.c, EnumStructure.STONE_POST.getItem());
        // A stone post can be attached there and lands at x 43, one step along +x, with its own id
        // as metadata.
        assertTrue(player.useItemOn(42, 8, 40, 5));
        assertEquals(EnumStructure.STONE_POST.getId(), world.getBlockMetadata(43, 8, 40));
        // Both cells keep their own type, so attaching the neighbour left the wood post unchanged.
        assertEquals(EnumStructure.WOOD_POST, ((TileStructure) world.b(42, 8, 40)).getStructureType());
        assertEquals(EnumStructure.STONE_POST, ((TileStructure) world.b(43, 8, 40)).getStructureType());
        // On the ground the same box places normally and box.a drops to 0.
        assertTrue(use(box, 44, 3, 40));
        assertEquals(0, box.a);
        // Calling the structure item directly with the used box at 46, 3, 40 is expected to fail.
        assertFalse(yr.itemsList[block.blockID].a(box, player, world, 46, 3, 40, 1));
        world.setBlockWithNotify(48, 4, 40, pb.aS.bO);
        // Using the cart balancer on the pb.aS block puts the structure block in that same cell,
        // not above it.
        assertTrue(use(EnumStructure.CART_BALANCER.getItem(), 48, 4, 40));
        assertEquals(block.blockID, world.getBlockId(48, 4, 40));
    }

    @Test
    public void postsAndBoxesHaveTheirShapesAndJoinFencesAndPosts() {
        // The post at y 4 stands alone, the one at y 8 has a post above, and the top one at y 9
        // has a post below.
        place(block, EnumStructure.METAL_POST.getId(), 50, 4, 40);
        place(block, EnumStructure.METAL_POST.getId(), 50, 8, 40);
        TileStructurePost post = (TileStructurePost) place(block, EnumStructure.METAL_POST.getId(), 50, 9, 40);
        // Collision tops differ: 5.0 for the lone post, 9.5 for the lower post of the stack, 10.0
        // for the top one.
        assertEquals(5.0, block.getCollisionBoundingBoxFromPool(world, 50, 4, 40).maxY, 1e-5);
        assertEquals(9.5, block.getCollisionBoundingBoxFromPool(world, 50, 8, 40).maxY, 1e-5);
        assertEquals(10.0, block.getCollisionBoundingBoxFromPool(world, 50, 9, 40).maxY, 1e-5);
        // The selection box is inset 0.1 on x and z, from 50.1 to 40.9.
        wu selected = block.getSelectedBoundingBoxFromPool(world, 50, 4, 40);
        assertEquals(50.1, selected.minX, 1e-5);
        assertEquals(40.9, selected.maxZ, 1e-5);
        assertTrue(world.isBlockSolidOnSide(50, 4, 40, 1) && !world.isBlockSolidOnSide(50, 4, 40, 2));
        // The post joins the pb.bv block set on its -x side and the post below, but not the empty
        // cell on +x.
        world.setBlockWithNotify(49, 9, 40, pb.bv.bO);
        assertTrue(post.connectToBlockAt(49, 9, 40, 5));
        assertTrue(post.connectToBlockAt(50, 8, 40, 1));
        assertFalse(post.connectToBlockAt(51, 9, 40, 4));
        block.setBlockBoundsBasedOnState(world, 50, 9, 40);
        assertEquals(0.2, block.minX, 1e-5);
        // The controller at x 52 sits beside the receiver at x 53; the receiver's bounds top out
        // at 0.95 with minZ 0.1, and it joins the controller but not the empty cell at x 54.
        place(block, EnumStructure.BOX_CONTROLLER.getId(), 52, 4, 40);
        TileStructureBox box = (TileStructureBox) place(block, EnumStructure.BOX_RECEIVER.getId(), 53, 4, 40);
        block.setBlockBoundsBasedOnState(world, 53, 4, 40);
        assertEquals(0.95, block.maxY, 1e-5);
        assertEquals(0.1, block.minZ, 1e-5);
        assertTrue(box.connectToBoxAt(52, 4, 40, 0));
        assertFalse(box.connectToBoxAt(54, 4, 40, 0));
    }

    @Test
    public void eachOldItemPlacesItsOwnStructure() {
        int x = 60;
        // Each structure's item is looked up by item.<tag> plus 256 and placed two cells apart
        // from x 60; the metadata at y 4 must equal the structure id.
        for (EnumStructure structure : EnumStructure.values()) {
            yr item = yr.itemsList[256 + RailcraftConfig.getItemId("item." + structure.getTag())];
            assertTrue(use(new aan(item), x, 3, 40));
            assertEquals(structure.getId(), world.getBlockMetadata(x, 4, 40));
            x += 2;
        }
    }
}

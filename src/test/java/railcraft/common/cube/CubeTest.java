/*
 * Tests the cube block's variants: crushed obsidian falls as an entity and lands again as a block,
 * it drops as an item when it cannot land, and it moves straight down where the area is not
 * loaded. It also checks each variant's explosion resistance and the item a broken cube drops. The
 * placed blocks all share GameTest's world.
 */
package railcraft.common.cube;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;

import unnamed.Block;
import unnamed.Entity;
import unnamed.fq;
import unnamed.lg;
import unnamed.pb;
import unnamed.World;

public class CubeTest extends GameTest {

    private static final Block cube = RailcraftBlocks.getBlockCube();

    /**
     * Counts the entities of the given class in the loaded list of the given world.
     */
    private static int count(World in, Class type) {
        int n = 0;
        for (Entity entity : in.loadedEntityList)
            n += type.isInstance(entity) ? 1 : 0;
        return n;
    }

    @Test
    public void crushedObsidianFallsToTheGroundAsAnEntityWhileOtherCubesStay() {
        // A second World with no save directory is joined by lg.connect, so the test can check
        // that the falling entity's copy there carries the crushed obsidian metadata.
        World client = new World(null, 0);
        lg.connect(world, client);
        place(cube, EnumCube.CRUSHED_OBSIDIAN.getId(), 8, 7, 12);
        place(cube, EnumCube.CONCRETE_BLOCK.getId(), 10, 7, 12);
        place(cube, EnumCube.WORLD_ANCHOR.getId(), 12, 7, 12);
        tick(4);
        // Of the three cubes placed at height 7, only crushed obsidian becomes a falling entity
        // within 4 ticks.
        assertEquals(1, count(world, EntityFallingCube.class));
        client.tick();
        EntityFallingCube copy = (EntityFallingCube) client.loadedEntityList.get(0);
        assertEquals(EnumCube.CRUSHED_OBSIDIAN.getId(), copy.metadata);
        tick(30);
        // After 30 more ticks the cube has left height 7 and come to rest at height 4, while the
        // concrete and the anchor stay where they were.
        assertEquals(0, world.getBlockId(8, 7, 12));
        assertEquals(cube.blockID, world.getBlockId(8, 4, 12));
        assertEquals(EnumCube.CRUSHED_OBSIDIAN.getId(), world.getBlockMetadata(8, 4, 12));
        assertEquals(EnumCube.CONCRETE_BLOCK.getId(), world.getBlockMetadata(10, 7, 12));
        assertEquals(EnumCube.WORLD_ANCHOR.getId(), world.getBlockMetadata(12, 7, 12));
    }

    @Test
    public void aCubeThatCannotLandDropsAsItsItem() {
        // A rail at height 4 is below the falling cube. After 40 ticks the rail is still there,
        // and the cube is found as an item in the rail's box, with the obsidian ID.
        world.setBlockWithNotify(14, 4, 14, pb.rail.bO);
        place(cube, EnumCube.CRUSHED_OBSIDIAN.getId(), 14, 8, 14);
        tick(40);
        assertEquals(pb.rail.bO, world.getBlockId(14, 4, 14));
        fq drop = (fq) world.getEntitiesWithinAABB(fq.class, cube.getSelectedBoundingBoxFromPool(world, 14, 4, 14)).get(0);
        assertEquals(cube.blockID, drop.a.c);
        assertEquals(EnumCube.CRUSHED_OBSIDIAN.getId(), drop.a.i());
    }

    @Test
    public void crushedObsidianWithoutTheAreaLoadedDropsStraightDown() {
        // The crushed obsidian placed at 801, 9 reaches 801, 4 within 4 ticks with no
        // EntityFallingCube counted, so it moved without the falling entity.
        place(cube, EnumCube.WORLD_ANCHOR.getId(), 800, 4, 800);
        place(cube, EnumCube.CRUSHED_OBSIDIAN.getId(), 801, 9, 800);
        tick(4);
        assertEquals(0, count(world, EntityFallingCube.class));
        assertEquals(EnumCube.CRUSHED_OBSIDIAN.getId(), world.getBlockMetadata(801, 4, 800));
        assertEquals(cube.blockID, world.getBlockId(801, 4, 800));
    }

    @Test
    public void explosionResistanceIsThatOfTheVariant() {
        for (EnumCube type : EnumCube.values()) {
            // Each variant is placed on the same spot and cleared afterwards, so the next variant
            // starts on air. The delta of 0.0 asks for exact values: 500 for crushed obsidian and
            // 20 for all others.
            place(cube, type.getId(), 2, 10, 2);
            assertEquals(type == EnumCube.CRUSHED_OBSIDIAN ? 500.0F : 20.0F, world.getExplosionResistance(2, 10, 2, null), 0.0F);
            world.setBlockWithNotify(2, 10, 2, 0);
        }
    }

    @Test
    public void aBrokenCubeDropsItsOwnVariant() {
        place(cube, EnumCube.CONCRETE_BLOCK.getId(), 16, 4, 2);
        // The concrete cube is broken by the player, and its drop must carry the concrete ID, not
        // the default variant.
        player.breakBlock(16, 4, 2);
        fq drop = (fq) world.getEntitiesWithinAABB(fq.class, cube.getSelectedBoundingBoxFromPool(world, 16, 4, 2)).get(0);
        assertEquals(EnumCube.CONCRETE_BLOCK.getId(), drop.a.i());
    }
}

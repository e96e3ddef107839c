/*
 * Crushed obsidian variant that falls like sand and has a high explosion resistance. When it is
 * added or a neighbor changes, it schedules an update on the shared cube block id after 3 ticks,
 * and BlockCube forwards the later updateTick here. tryToFall then checks whether the block below
 * is air, fire, water or lava. If so, it either spawns an EntityFallingCube or, when instant
 * falling is on or the nearby area is not loaded, moves the block straight down in one step.
 */
package railcraft.common.cube;

import java.util.Random;

import railcraft.common.RailcraftBlocks;

import unnamed.Block;
import unnamed.BlockSand;
import unnamed.Material;
import unnamed.World;

public class CrushedObsidian extends CubeClass {
    private static final int TEXTURE[] = {
        227
    };

    public int[] getTexture() {
        return TEXTURE;
    }

    @Override
    public float getResistance() {
        return 500.0F;
    }

    @Override
    public void onBlockAdded(World world, int i, int j, int k) {
        world.scheduleBlockUpdate(i, j, k, RailcraftBlocks.getBlockCube().blockID, tickRate());
    }

    @Override
    public void onNeighborBlockChange(World world, int i, int j, int k, int l) {
        world.scheduleBlockUpdate(i, j, k, RailcraftBlocks.getBlockCube().blockID, tickRate());
    }

    @Override
    public void updateTick(World world, int i, int j, int k, Random rand) {
        tryToFall(world, i, j, k);
    }

    public int tickRate() {
        return 3;
    }

    private void tryToFall(World world, int i, int j, int k) {
        if (!canFallBelow(world, i, j - 1, k)) {
            return;
        }
        if (j >= 0) {
            byte range = 32;
            // The loaded check spans 32 blocks each way; a block at y=70 needs y 38 to 102 loaded.
            if (BlockSand.fallInstantly || !world.isAreaLoaded(i - range, j - range, k - range, i + range, j + range, k + range)) {
                // Area not loaded: drop straight to the landing spot without an entity
                world.setBlockWithNotify(i, j, k, 0);
                // The scan moves down past every fallable block, stopping at the first solid one
                // or at height 0.
                while (canFallBelow(world, i, j - 1, k) && j > 0) {
                    j--;
                }
                // If the scan reached height 0, the block is not placed again, so it leaves the
                // world.
                if (j > 0) {
                    world.setBlockAndMetadataWithNotify(i, j, k, RailcraftBlocks.getBlockCube().blockID, EnumCube.CRUSHED_OBSIDIAN.getId());
                }
            } else if (!world.isRemote) {
                // The entity spawns only on the server, at the block's center, and removes the
                // original block itself on its first tick.
                world.spawnEntityInWorld(new EntityFallingCube(world, i + 0.5F, j + 0.5F, k + 0.5F, RailcraftBlocks.getBlockCube().blockID, EnumCube.CRUSHED_OBSIDIAN.getId()));
            }
        }
    }

    /**
     * Air, fire, water and lava count as space to fall into; every other block stops the fall.
     */
    public static boolean canFallBelow(World world, int i, int j, int k) {
        int blockId = world.getBlockId(i, j, k);
        if (blockId == 0) {
            return true;
        }
        if (blockId == Block.fire.blockID) {
            return true;
        }
        Material material = Block.blocksList[blockId].blockMaterial;
        if (material == Material.water) {
            return true;
        }
        return material == Material.lava;
    }
}

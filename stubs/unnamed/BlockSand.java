// Stand-in for the game's falling sand rules.
package unnamed;

public class BlockSand {

    /** set by world generation to drop sand straight down instead of spawning falling entities */
    public static boolean fallInstantly;

    public static boolean canFallBelow(World world, int x, int y, int z) {
        int id = world.getBlockId(x, y, z);
        if (id == 0 || id == Block.fire.blockID)
            return true;
        Material material = Block.blocksList[id].blockMaterial;
        return material == Material.water || material == Material.lava;
    }
}

package railcraft.common.cube;

import railcraft.Railcraft;
import railcraft.common.ChunkManager;

import unnamed.World;

/**
 * The world anchor: keeps the chunks around it loaded from when it is placed until it is broken.
 */
public class WorldAnchor extends CubeClass {
    private static final int TEXTURE[] = {
        104
    };

    @Override
    public int[] getTexture() {
        return TEXTURE;
    }

    @Override
    public void onBlockAdded(World world, int i, int j, int k) {
        if (Railcraft.gameIsHost())
            ChunkManager.getInstance().registerAnchor(world, i, j, k);
    }

    @Override
    public void onBlockRemoval(World world, int i, int j, int k) {
        ChunkManager.getInstance().unregisterAnchor(world, i, j, k);
    }
}

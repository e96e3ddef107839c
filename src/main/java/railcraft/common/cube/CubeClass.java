/*
 * Base for cube variants. BlockCube forwards its callbacks to these methods, and most of them do
 * nothing by default, so a variant overrides only the behavior it needs. Each variant must supply
 * its texture indices through getTexture.
 */
package railcraft.common.cube;

import java.util.Random;

import railcraft.common.RailcraftBlocks;

import unnamed.EntityPlayer;
import unnamed.World;

public abstract class CubeClass {
    public int getBlockTextureFromSide(int i) {
        int[] texture = getTexture();
        // An out-of-range side falls back to index 0, so a one-entry array gives the same texture
        // on all sides.
        if (i >= 0 && i < texture.length) {
            return texture[i];
        } else {
            return texture[0];
        }
    }

    public void updateTick(World world, int i, int j, int k, Random rand) {
    }

    public void onNeighborBlockChange(World world, int i, int j, int k, int l) {
    }

    public void onBlockPlaced(World world, int i, int j, int k, int l) {
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random rand) {
    }

    public void onBlockAdded(World world, int i, int j, int k) {
    }

    public void onBlockRemoval(World world, int i, int j, int k) {
    }

    public boolean removeBlockByPlayer(World world, EntityPlayer player, int i, int j, int k) {
        return world.setBlockWithNotify(i, j, k, 0);
    }

    public abstract int[] getTexture();

    public float getResistance() {
        // Default explosion resistance for variants that do not override it; it matches the value
        // BlockCube sets.
        return 20.0F;
    }

    public int getBlockId() {
        return RailcraftBlocks.getBlockCube().blockID;
    }
}

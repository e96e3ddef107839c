package railcraft.common.tracks;

import forge.ITextureProvider;

import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.aan;
import unnamed.aez;
import unnamed.fq;

/**
 * The rail block of the mod's tracks; each holds a TileTrack made by its item.
 */
public class BlockTrack extends aez implements ITextureProvider {

    public BlockTrack(int id) {
        super(id);
        setBlockName("blockRailcraftTrack");
    }

    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    /** a track drops the item of its kind, which its tile holds, before the player's removal takes the tile */
    @Override
    public boolean removeBlockByPlayer(World world, EntityPlayer player, int x, int y, int z) {
        world.spawnEntityInWorld(new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(blockID, 1, ((TileTrack) world.b(x, y, z)).getId())));
        return super.removeBlockByPlayer(world, player, x, y, z);
    }

    @Override
    public void dropBlockAsItem(World world, int x, int y, int z, int meta) {
    }
}

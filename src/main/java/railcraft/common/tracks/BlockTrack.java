package railcraft.common.tracks;

import forge.ITextureProvider;

import unnamed.aez;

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
}

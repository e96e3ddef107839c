/*
 * Post tile of type STONE_POST whose getDescriptionPacket returns null.
 */
package railcraft.common.structures;

import unnamed.abs;

public class TileStructureStonePost extends TileStructurePost {

    public TileStructureStonePost() {
        super(EnumStructure.STONE_POST);
    }

    @Override
    public abs getDescriptionPacket() {
        return null;
    }
}

/*
 * Post tile of type WOOD_POST that returns null from getDescriptionPacket.
 */
package railcraft.common.structures;

import unnamed.abs;

public class TileStructureWoodPost extends TileStructurePost {

	public TileStructureWoodPost() {
		super(EnumStructure.WOOD_POST);
	}

	@Override
	public abs getDescriptionPacket() {
		return null;
	}
}

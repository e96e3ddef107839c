/*
 * Slots for the energy unloader: one upgrade slot on the tile's index 0, drawn at 152,35.
 */
package railcraft.common.utility;

import railcraft.common.util.slots.SlotUpgrade;

import unnamed.aak;

public class ContainerEnergyLoader extends ContainerUtility {

    public ContainerEnergyLoader(aak inventory, TileEnergyUnloader tile) {
        super(inventory, new SlotUpgrade(tile, 0, 152, 35));
    }
}

package railcraft.common.utility;

import railcraft.common.util.slots.SlotLiquidContainer;
import railcraft.common.util.slots.SlotOutput;

import unnamed.aak;

/**
 * The slots of the containers filled from the tank.
 */
public class ContainerWaterTank extends ContainerUtility {

    public ContainerWaterTank(aak inventory, TileWaterTank tile) {
        super(inventory, new SlotLiquidContainer(tile, 0, 116, 21), new SlotOutput(tile, 1, 116, 56));
    }
}

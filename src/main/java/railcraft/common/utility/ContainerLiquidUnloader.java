package railcraft.common.utility;

import railcraft.common.util.slots.SlotLiquidContainer;
import railcraft.common.util.slots.SlotLiquidContainerFilled;
import railcraft.common.util.slots.SlotOutput;

import unnamed.aak;

/**
 * The filter slot, and the slots of the containers filled from the unloader.
 */
public class ContainerLiquidUnloader extends ContainerUtility {

    public ContainerLiquidUnloader(aak inventory, TileLiquidUnloader tile) {
        super(inventory, new SlotLiquidContainerFilled(tile, 0, 53, 35), new SlotLiquidContainer(tile, 1, 116, 21), new SlotOutput(tile, 2, 116, 56));
    }
}

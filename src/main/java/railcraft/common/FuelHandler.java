/*
 * Gives coal coke, matched by InventoryTools.isItemEqual, a burn time of 3200 and any other item
 * 0.
 */
package railcraft.common;

import forge.IFuelHandler;

import railcraft.common.api.InventoryTools;

import unnamed.aan;

public class FuelHandler implements IFuelHandler {

    @Override
    public int getItemBurnTime(aan fuel) {
        if (InventoryTools.isItemEqual(fuel, RailcraftToolItems.getCoalCoke()))
            return 3200;
        else
            return 0;
    }
}

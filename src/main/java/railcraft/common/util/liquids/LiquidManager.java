package railcraft.common.util.liquids;

import forestry.api.liquids.LiquidContainer;
import forestry.api.liquids.LiquidStack;

import java.util.List;

import railcraft.common.api.InventoryTools;

import unnamed.aan;

/**
 * Lookups over the liquid containers the adaptor knows. A liquid filter is the liquid's id.
 */
public class LiquidManager {

    private static LiquidManager instance;
    private final ILiquidAdaptor adaptor = RailcraftLiquidAdapter.getInstance();

    public static LiquidManager getInstance() {
        if (instance == null)
            instance = new LiquidManager();
        return instance;
    }

    public List getLiquidContainers() {
        return adaptor.getLiquidContainers();
    }

    /** is this a filled bucket */
    public boolean isBucket(aan stack) {
        for (LiquidContainer container : (List<LiquidContainer>) getLiquidContainers())
            if (container.isBucket && InventoryTools.isItemEqual(container.filled, stack))
                return true;
        return false;
    }

    /** is this a container, filled or empty */
    public boolean isContainer(aan stack) {
        for (LiquidContainer container : (List<LiquidContainer>) getLiquidContainers())
            if (InventoryTools.isItemEqual(container.filled, stack) || InventoryTools.isItemEqual(container.empty, stack))
                return true;
        return false;
    }

    /** the liquid in a filled container, or null */
    public LiquidStack getLiquidInContainer(aan stack) {
        for (LiquidContainer container : (List<LiquidContainer>) getLiquidContainers())
            if (InventoryTools.isItemEqual(container.filled, stack))
                return container.liquid.copy();
        return null;
    }

    /** a filled container of the filter's liquid, or null */
    public aan getItemFromFilterId(int filterId) {
        for (LiquidContainer container : (List<LiquidContainer>) getLiquidContainers())
            if (container.liquid.itemID == filterId)
                return container.filled.k();
        return null;
    }
}

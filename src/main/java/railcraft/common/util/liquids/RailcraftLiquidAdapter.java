/*
 * Lazily created singleton holding the list of liquid containers. The private constructor seeds
 * two entries of 1000 units, and registerContainer appends more. getLiquidContainers returns the
 * live list itself, so changes made through it are seen by every caller.
 */
package railcraft.common.util.liquids;

import forestry.api.liquids.LiquidContainer;
import forestry.api.liquids.LiquidStack;

import java.util.ArrayList;
import java.util.List;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class RailcraftLiquidAdapter implements ILiquidAdaptor {
    private final List liquids = new ArrayList();
    private static RailcraftLiquidAdapter instance;
    public static RailcraftLiquidAdapter getInstance()
    {
        if (instance == null)
            instance = new RailcraftLiquidAdapter();
        return instance;
    }

    private RailcraftLiquidAdapter() {
        liquids.add(new LiquidContainer(new LiquidStack(pb.B, 1000), new aan(yr.ax), new aan(yr.aw), true));
        liquids.add(new LiquidContainer(new LiquidStack(pb.D, 1000), new aan(yr.ay), new aan(yr.aw), true));
    }

    public List getLiquidContainers() {
        return liquids;
    }

    /**
     * Duplicates are not checked, so registering the same container twice lists it twice.
     */
    public void registerContainer(LiquidContainer container) {
        liquids.add(container);
    }
}

/*
 * Contract for a source of liquid containers that also accepts new ones.
 */
package railcraft.common.util.liquids;

import forestry.api.liquids.LiquidContainer;

import java.util.List;

interface ILiquidAdaptor {
    List getLiquidContainers();

    void registerContainer(LiquidContainer container);
}

/*
 * Liquid container contract that adds a check for whether liquid may be extracted.
 */
package railcraft.common.util.liquids;

import buildcraft.api.ILiquidContainer;

public interface ILiquidTank extends ILiquidContainer {

	public boolean canExtractLiquid();
}

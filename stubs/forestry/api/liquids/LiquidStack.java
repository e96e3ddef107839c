// Stand-in for the Forestry mod's API: an amount of a liquid, by the liquid's id.
package forestry.api.liquids;

import unnamed.pb;

public class LiquidStack {

    public final int itemID;
    public final int liquidAmount;

    public LiquidStack(int itemID, int amount) {
        this.itemID = itemID;
        liquidAmount = amount;
    }

    public LiquidStack(pb block, int amount) {
        this(block.bO, amount);
    }

    public LiquidStack copy() {
        return new LiquidStack(itemID, liquidAmount);
    }
}

// Stand-in for the Forestry mod's API: a filled container, its liquid and its empty form.
package forestry.api.liquids;

import unnamed.aan;

public class LiquidContainer {

    public final LiquidStack liquid;
    public final aan filled;
    public final aan empty;
    public final boolean isBucket;

    public LiquidContainer(LiquidStack liquid, aan filled, aan empty, boolean isBucket) {
        this.liquid = liquid;
        this.filled = filled;
        this.empty = empty;
        this.isBucket = isBucket;
    }
}

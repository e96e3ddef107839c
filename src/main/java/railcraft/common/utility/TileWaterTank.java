/*
 * Two-slot tank of 16000 units whose liquid id is set once, at construction.
 */
package railcraft.common.utility;

import unnamed.pb;

/**
 * A tank of water.
 */
public class TileWaterTank extends TileLiquidUtility {

    public TileWaterTank() {
        super(EnumUtility.WATER_TANK, "Water Tank", 2, 16000);
        liquidId = pb.B.bO;
    }
}

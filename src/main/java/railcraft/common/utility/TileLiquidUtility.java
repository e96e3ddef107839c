/*
 * Base for machines holding one liquid: a liquid id and an amount against a fixed capacity given
 * by the subclass. Both values are saved in NBT and sent in packets, liquid id first, then amount,
 * and both readers take them in that order.
 */
package railcraft.common.utility;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.NBTTagCompound;

/**
 * A machine that holds an amount of one liquid.
 */
public abstract class TileLiquidUtility extends TileUtility {

    private final int capacity;
    /**
     * Left for subclasses to set; e.g. TileWaterTank fixes liquidId in its constructor.
     */
    protected int liquidId, amount;

    protected TileLiquidUtility(EnumUtility utility, String name, int size, int capacity) {
        super(utility, name, size);
        this.capacity = capacity;
    }

    public int getLiquidId() {
        return liquidId;
    }

    public int getGaugeScale(int i) {
        // Scales the amount to a gauge of i pixels, rounding down; e.g. 4000 of 8000 with i 48
        // gives 24. The capacity must be non-zero.
        return amount * i / capacity;
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        data.setInteger("liquidId", liquidId);
        data.setInteger("amount", amount);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        liquidId = data.getInteger("liquidId");
        amount = data.getInteger("amount");
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        data.writeInt(liquidId);
        data.writeInt(amount);
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        liquidId = data.readInt();
        amount = data.readInt();
    }
}

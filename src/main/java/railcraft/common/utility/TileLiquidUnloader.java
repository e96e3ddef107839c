/*
 * Liquid unloader tile with three slots and 8000 units of capacity from TileLiquidUtility, adding
 * a wait-until-empty flag. The flag is saved in NBT under its own key and makes up the whole of
 * the screen data, so PacketGuiReturn can change it; full packets append it after the base class's
 * liquid id and amount.
 */
package railcraft.common.utility;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.NBTTagCompound;

/**
 * Unloads liquid from carts, filtered by the filled container in its filter slot; can wait until a
 * cart is empty before letting it go.
 */
public class TileLiquidUnloader extends TileLiquidUtility {

    private boolean waitTillEmpty;

    public TileLiquidUnloader() {
        super(EnumUtility.LIQUID_UNLOADER, "Liquid Unloader", 3, 8000);
    }

    public boolean waitTillEmpty() {
        return waitTillEmpty;
    }

    public void setWaitTillEmpty(boolean wait) {
        waitTillEmpty = wait;
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        data.setBoolean("waitTillEmpty", waitTillEmpty);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        waitTillEmpty = data.getBoolean("waitTillEmpty");
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        super.writePacketData(data);
        // The flag must follow the base fields here and in readPacketData, since the reader takes
        // values in write order.
        writeGuiData(data);
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        super.readPacketData(data);
        readGuiData(data);
    }

    @Override
    public void writeGuiData(DataOutputStream data) throws IOException {
        data.writeBoolean(waitTillEmpty);
    }

    @Override
    public void readGuiData(DataInputStream data) throws IOException {
        waitTillEmpty = data.readBoolean();
    }
}

/*
 * Energy unloader tile with one inventory slot, an energy count read against a fixed capacity of
 * 1000, and a wait-until-empty flag. The flag is the only screen data: writeGuiData and
 * readGuiData move it alone, so PacketGuiReturn carries it from a client's screen, while full
 * packets send energy first and then the flag. NBT keeps both values under their own keys.
 */
package railcraft.common.utility;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.common.IEnergyDevice;

import unnamed.NBTTagCompound;

/**
 * Unloads energy from carts; can wait until a cart is empty before letting it go.
 */
public class TileEnergyUnloader extends TileUtility implements IEnergyDevice {

    private static final int CAPACITY = 1000;
    private static final int TRANSFER_RATE = 32;
    private int energy;
    private boolean waitTillEmpty;

    public TileEnergyUnloader() {
        super(EnumUtility.ENERGY_UNLOADER, "Energy Unloader", 1);
    }

    public int getEnergy() {
        return energy;
    }

    public int getCapacity() {
        return CAPACITY;
    }

    public int getEnergyBarScaled(int i) {
        // Integer scale of the stored energy to a bar of i pixels; e.g. 500 with i 24 gives 12,
        // and since the division rounds down the bar only fills at 1000.
        return energy * i / CAPACITY;
    }

    public int getTransferRate() {
        return TRANSFER_RATE;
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
        data.setInteger("energy", energy);
        data.setBoolean("waitTillEmpty", waitTillEmpty);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        energy = data.getInteger("energy");
        waitTillEmpty = data.getBoolean("waitTillEmpty");
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        data.writeInt(energy);
        // Packet order is energy then the flag; readPacketData must read in that same order.
        writeGuiData(data);
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        energy = data.readInt();
        readGuiData(data);
    }

    @Override
    public void writeGuiData(DataOutputStream data) throws IOException {
        // Only the flag goes into screen data, so a screen return cannot set the energy.
        data.writeBoolean(waitTillEmpty);
    }

    @Override
    public void readGuiData(DataInputStream data) throws IOException {
        waitTillEmpty = data.readBoolean();
    }
}

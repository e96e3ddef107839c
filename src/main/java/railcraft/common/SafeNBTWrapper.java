package railcraft.common;

import unnamed.NBTTagCompound;

/**
 * Reads values that older saves may have kept as another number type.
 */
public class SafeNBTWrapper {

    private final NBTTagCompound data;

    public SafeNBTWrapper(NBTTagCompound data) {
        this.data = data;
    }

    public byte getByte(String tag) {
        try {
            return data.getByte(tag);
        } catch (ClassCastException e) {
            return (byte) data.getInteger(tag);
        }
    }
}

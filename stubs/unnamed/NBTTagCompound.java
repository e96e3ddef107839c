// Stand-in for the game's NBT compound tag (readable name); ady extends it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends gh {

    /**
     * Values are stored as plain boxed Java objects, whereas the game wraps each one in its own
     * typed tag object.
     */
    protected final Map<String, Object> tags = new HashMap<String, Object>();

    public boolean hasKey(String key) {
        return tags.containsKey(key);
    }

    public void setInteger(String key, int value) {
        tags.put(key, value);
    }

    public int getInteger(String key) {
        Object v = tags.get(key);
        return v == null ? 0 : (Integer) v;
    }

    public void setByte(String key, byte value) {
        tags.put(key, value);
    }

    public byte getByte(String key) {
        Object v = tags.get(key);
        return v == null ? 0 : (Byte) v;
    }

    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void setDouble(String key, double value) {
        tags.put(key, value);
    }

    public double getDouble(String key) {
        Object v = tags.get(key);
        return v == null ? 0 : (Double) v;
    }

    public void setString(String key, String value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        Object v = tags.get(key);
        return v == null ? "" : (String) v;
    }
}

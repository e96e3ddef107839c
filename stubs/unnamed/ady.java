// Stand-in for the game's NBT compound tag (obfuscated name), created by the game and the mod.
package unnamed;

public class ady extends NBTTagCompound {

    public void a(String key, int value) {
        setInteger(key, value);
    }

    public void a(String key, byte value) {
        setByte(key, value);
    }

    public void a(String key, gh tag) {
        tags.put(key, tag);
    }

    public ady m(String key) {
        Object v = tags.get(key);
        return v instanceof ady ? (ady) v : new ady();
    }

    public no n(String key) {
        Object v = tags.get(key);
        return v instanceof no ? (no) v : new no();
    }

    public int f(String key) {
        return getInteger(key);
    }

    public byte d(String key) {
        return getByte(key);
    }

    public boolean c(String key) {
        return hasKey(key);
    }
}

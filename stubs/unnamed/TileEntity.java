// Stand-in for the game's tile entity (readable name): updates, saving by the registered name and
// the description packet the loader sends to clients.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TileEntity extends kw {

    private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
    private static final Map<Class, String> classToName = new HashMap<Class, String>();

    public World worldObj;
    public int xCoord, yCoord, zCoord;

    public static void addMapping(Class tileClass, String name) {
        nameToClass.put(name, tileClass);
        classToName.put(tileClass, name);
    }

    @Override
    void place(xd world, int x, int y, int z) {
        super.place(world, x, y, z);
        worldObj = (World) world;
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }

    public int getBlockMetadata() {
        return worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
    }

    public boolean canUpdate() {
        return true;
    }

    public void updateEntity() {
    }

    public abs getDescriptionPacket() {
        return null;
    }

    public void readFromNBT(NBTTagCompound data) {
    }

    public void writeToNBT(NBTTagCompound data) {
        String name = classToName.get(getClass());
        if (name == null)
            throw new IllegalStateException("tile entity not registered: " + getClass());
        data.setString("id", name);
        data.setInteger("x", xCoord);
        data.setInteger("y", yCoord);
        data.setInteger("z", zCoord);
    }

    @Override
    public void a(ady data) {
        readFromNBT(data);
    }

    @Override
    public void b(ady data) {
        writeToNBT(data);
    }

    static TileEntity load(ady data) {
        try {
            // An id with no registered class throws a NullPointerException here, where the game
            // skips the tile entity and returns null.
            TileEntity tile = (TileEntity) nameToClass.get(data.getString("id")).getConstructor().newInstance();
            tile.a(data);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

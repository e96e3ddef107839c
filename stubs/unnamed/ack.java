// Stand-in for the game's chunk (obfuscated name): a 16x16 column 128 high of block ids and
// metadata, with its tile entities and entity lists.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ack {

    /** world */
    public final xd e;
    /** chunk coordinates */
    public final int g, h;
    /** entities by 16-block section */
    public final List[] j = new List[8];
    short[] ids = new short[16 * 16 * 128];
    byte[] meta = new byte[16 * 16 * 128];
    final Map<Integer, kw> tiles = new HashMap<Integer, kw>();

    ack(xd world, int x, int z) {
        e = world;
        g = x;
        h = z;
        for (int i = 0; i < j.length; i++)
            j[i] = new ArrayList();
    }

    static int index(int x, int y, int z) {
        return (x & 15) << 11 | (z & 15) << 7 | y;
    }

    int id(int x, int y, int z) {
        return ids[index(x, y, z)];
    }

    int meta(int x, int y, int z) {
        return meta[index(x, y, z)];
    }

    void set(int x, int y, int z, int id, int metadata) {
        ids[index(x, y, z)] = (short) id;
        // The whole byte is kept here; the game's chunk keeps metadata in four bits per block, so
        // values above 15 are cut there.
        meta[index(x, y, z)] = (byte) metadata;
    }

    ady save() {
        ady data = new ady();
        data.tags.put("Blocks", ids);
        data.tags.put("Data", meta);
        no tileList = new no();
        for (kw tile : tiles.values()) {
            ady tag = new ady();
            tile.b(tag);
            tileList.a(tag);
        }
        data.a("TileEntities", tileList);
        no entityList = new no();
        for (List section : j)
            for (Entity entity : (List<Entity>) section) {
                ady tag = entity.save();
                if (tag != null)
                    entityList.a(tag);
            }
        data.a("Entities", entityList);
        return data;
    }

    void load(ady data, World world) {
        ids = (short[]) data.tags.get("Blocks");
        meta = (byte[]) data.tags.get("Data");
        no tileList = data.n("TileEntities");
        for (int i = 0; i < tileList.d(); i++) {
            ady tag = (ady) tileList.a(i);
            world.a(tag.getInteger("x"), tag.getInteger("y"), tag.getInteger("z"), TileEntity.load(tag));
        }
        no entityList = data.n("Entities");
        for (int i = 0; i < entityList.d(); i++)
            world.spawnEntityInWorld(Entity.load((ady) entityList.a(i), world));
    }
}

// Stand-in for the game's chunk provider: loads chunks from the save folder or makes flat stone
// ground four blocks deep, and saves and unloads them. A remote world's chunks start empty.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChunkProvider {

    private final World world;
    private final Map<sj, ack> chunks = new LinkedHashMap<sj, ack>();

    ChunkProvider(World world) {
        this.world = world;
    }

    /** is this chunk loaded */
    public boolean a(int x, int z) {
        return chunks.containsKey(new sj(x, z));
    }

    /** loads a chunk */
    public ack c(int x, int z) {
        ack chunk = chunks.get(new sj(x, z));
        if (chunk == null) {
            chunk = new ack(world, x, z);
            chunks.put(new sj(x, z), chunk);
            if (!world.isRemote)
                load(chunk);
        }
        return chunk;
    }

    Collection<ack> loaded() {
        return new ArrayList<ack>(chunks.values());
    }

    void unload(ack chunk) {
        save(chunk);
        chunks.remove(new sj(chunk.g, chunk.h));
        for (List section : chunk.j)
            world.loadedEntityList.removeAll(section);
    }

    void saveAll() {
        for (ack chunk : chunks.values())
            save(chunk);
    }

    private File file(ack chunk) {
        return new File(world.saveDir, "c." + chunk.g + "." + chunk.h + ".dat");
    }

    private void save(ack chunk) {
        try {
            CompressedStreamTools.write(chunk.save(), file(chunk));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void load(ack chunk) {
        try {
            ady data = CompressedStreamTools.read(file(chunk));
            if (data != null) {
                chunk.load(data, world);
                return;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A chunk with no saved file gets four layers of stone, where the game runs its terrain
        // generator.
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y < 4; y++)
                    chunk.set(x, y, z, pb.stone.bO, 0);
    }
}

/*
 * Caches one world's compressed data file. getData loads the file whenever the save folder
 * changes, markHasChanged flags edits, and saveData writes the cache back only when it is flagged.
 */
package railcraft.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import railcraft.Railcraft;

import unnamed.CompressedStreamTools;
import unnamed.ady;
import unnamed.xd;

/**
 * The mod's data kept in the world's save folder. Asking for another world's data first writes what
 * changed in the current one.
 */
public class RailcraftSaveData {

    private static final String FILE = "railcraft.dat";
    private static File file;
    private static ady data;
    private static boolean hasChanged;

    public static ady getData(xd world) {
        File dir = Railcraft.getWorldSaveDir(world);
        // A world without a save folder gives null and leaves the cached data as it was.
        if (dir == null)
            return null;
        File worldFile = new File(dir, FILE);
        if (!worldFile.equals(file)) {
            // Runs while file still names the old world, so pending changes go to the old world's
            // file before the cache is swapped.
            saveData();
            file = worldFile;
            try {
                data = CompressedStreamTools.read(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // A read that yields null starts from empty data.
            if (data == null)
                data = new ady();
        }
        return data;
    }

    public static void markHasChanged() {
        hasChanged = true;
    }

    public static void saveData() {
        // Nothing is written before any data is loaded or while no change is marked.
        if (!hasChanged || data == null)
            return;
        try {
            CompressedStreamTools.write(data, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Cleared only after a successful write, so a failed write leaves the changes pending.
        hasChanged = false;
    }
}

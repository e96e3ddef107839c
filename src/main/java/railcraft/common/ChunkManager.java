/*
 * Keeps blocks and entities registered as anchors from letting nearby chunks unload, and saves and
 * restores those anchors. Two maps hold a window radius for each anchor: block anchors keyed by
 * WorldCoordinate and entity anchors keyed by the entity. The register and unregister methods fill
 * these maps. ChunkHandler reads them whenever the world asks which chunks are active or may
 * unload, and drops entity entries whose G flag is set. updateTick drives the lifecycle: it loads
 * saved anchors once, saves them every 60 ticks, and on the client clears everything when the
 * world object changes.
 */
package railcraft.common;

import forge.IChunkLoadHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;

import railcraft.Railcraft;
import railcraft.common.api.GeneralTools;
import railcraft.common.api.WorldCoordinate;
import railcraft.common.carts.EntityCartAnchor;
import railcraft.common.cube.EnumCube;

import unnamed.ack;
import unnamed.ady;
import unnamed.ama;
import unnamed.bc;
import unnamed.fq;
import unnamed.gk;
import unnamed.nn;
import unnamed.no;
import unnamed.sj;
import unnamed.xd;
import unnamed.yy;

public class ChunkManager {

    /**
     * A radius of 1 gives a 3 by 3 square of chunks centred on the anchor's chunk.
     */
    public static final byte DEFAULT_WINDOW_RADIUS = 1;
    /**
     * Upper bound applied by validateWindow, so the widest window is 9 by 9 chunks.
     */
    public static final byte MAX_WINDOW_RADIUS = 4;
    private static ChunkManager instance;

    /**
     * Lazily creates the single instance on first call; the constructor is private, so every
     * caller shares the same maps.
     */
    public static ChunkManager getInstance() {
        if (instance == null)
            instance = new ChunkManager();
        return instance;
    }
    private ChunkHandler handler;

    public IChunkLoadHandler getHandler() {
        if (handler == null)
            handler = new ChunkHandler();
        return handler;
    }

    /**
     * Non-static inner class, so it reads the outer anchors and entities maps directly; when
     * gameIsNotHost is true each callback returns early with no active chunks, unloading allowed
     * and no updates.
     */
    private class ChunkHandler implements IChunkLoadHandler {

        @Override
        public void addActiveChunks(xd world, Set chunkList) {
            if (Railcraft.gameIsNotHost())
                return;
            for (Map.Entry anchor : (Set<Map.Entry>) anchors.entrySet()) {
                // Anchors in other dimensions are skipped; >> 4 turns a block coordinate into a
                // chunk coordinate rounding toward negative infinity, so block -1 lands in chunk
                // -1 and block 35 in chunk 2.
                if (((WorldCoordinate) anchor.getKey()).dimension != world.t.g)
                    continue;
                int x = ((WorldCoordinate) anchor.getKey()).x >> 4;
                int z = ((WorldCoordinate) anchor.getKey()).z >> 4;
                chunkList.addAll(getChunksAround(world, x, z, ((Byte) anchor.getValue()).byteValue()));
            }
            // An explicit iterator lets entries be removed while walking the map without a
            // ConcurrentModificationException.
            Iterator it = entities.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry anchor = (Map.Entry) it.next();
                nn entity = (nn) anchor.getKey();
                if (entity.G) {
                    it.remove();
                    printEntityRemoved(entity);
                } else if (entity.k.t.g == world.t.g) {
                    // The entity position goes through gk.c before the shift, and it is read on
                    // every call, so the window follows a moving entity.
                    int x = gk.c(entity.o) >> 4;
                    int z = gk.c(entity.q) >> 4;
                    chunkList.addAll(getChunksAround(world, x, z, ((Byte) anchor.getValue()).byteValue()));
                }
            }
        }

        @Override
        public boolean canUnloadChunk(ack chunk) {
            if (Railcraft.gameIsNotHost())
                return true;
            boolean canUnload = true;
            // Stops at the first block anchor whose window covers the chunk.
            for (Map.Entry anchor : (Set<Map.Entry>) anchors.entrySet())
                if (!canUnloadChunk(chunk, (WorldCoordinate) anchor.getKey(), ((Byte) anchor.getValue()).byteValue())) {
                    canUnload = false;
                    break;
                }

            // This loop runs even when a block anchor has already blocked, so entries with G set
            // are still pruned up to the first entity that blocks.
            Iterator it = entities.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry anchor = (Map.Entry) it.next();
                nn entity = (nn) anchor.getKey();
                if (entity.G) {
                    it.remove();
                    printEntityRemoved(entity);
                } else if (!canUnloadChunk(chunk, entity, ((Byte) anchor.getValue()).byteValue())) {
                    canUnload = false;
                    break;
                }
            }

            if (!canUnload) {
                printDebug(2, "Chunk <{0}, {1}> prevented from unloading", chunk.g, chunk.h);
                return false;
            }
            return true;
        }

        /**
         * The chunk is held when it is in the anchor's dimension and within radius chunks on both
         * axes, a square rather than a circle: an anchor at block (40, -20) sits in chunk (2, -2),
         * so with radius 1 chunks 1..3 by -3..-1 are held.
         */
        private boolean canUnloadChunk(ack chunk, WorldCoordinate block, int radius) {
            int x = block.x >> 4;
            int z = block.z >> 4;
            if (chunk.e.t.g == block.dimension && Math.abs(x - chunk.g) <= radius && Math.abs(z - chunk.h) <= radius)
                return false;
            return true;
        }

        /**
         * Same square test, but it compares against entity.k.t.g and the entity's current
         * position.
         */
        private boolean canUnloadChunk(ack chunk, nn entity, int radius) {
            int x = gk.c(entity.o) >> 4;
            int z = gk.c(entity.q) >> 4;
            if (chunk.e.t.g == entity.k.t.g && Math.abs(x - chunk.g) <= radius && Math.abs(z - chunk.h) <= radius)
                return false;
            return true;
        }

        @Override
        public boolean canUpdateEntity(nn entity) {
            if (Railcraft.gameIsNotHost())
                return false;
            // Only these four types, and only with k set, can ever return true; every other entity
            // gets false.
            if ((entity instanceof bc || entity instanceof ama || entity instanceof yy || entity instanceof fq)
                    && entity.k != null) {
                int x = gk.c(entity.o);
                int z = gk.c(entity.q);
                // r counts blocks here, not chunks, giving bounds x-2..x+2 and z-2..z+2 for k.b.
                byte r = 2;
                // only update when the surrounding area is loaded
                boolean canUpdate = entity.k.b(x - r, 0, z - r, x + r, 0, z + r);

                if (canUpdate) {
                    if (entity instanceof ama) {
                        printDebug(4, "Entity updated: {0}", entity.getClass().getSimpleName());
                    }
                    return true;
                }
            }
            return false;
        }
    }
    /**
     * Block anchor position mapped to its window radius, stored already clamped as a Byte.
     */
    private Map anchors = new HashMap();
    /**
     * Entity anchor mapped to its radius; entries leave through unregisterAnchor or the G-flag
     * pruning in ChunkHandler.
     */
    private Map entities = new HashMap();
    private int update;
    /**
     * Set by loadAnchors once world 0 exists; the client clears it when the world changes, so
     * saved anchors load again.
     */
    private boolean init;
    private boolean displayChunks = false;

    /**
     * A message logs only when the configured anchor debug level is at least its level; callers
     * use 1 for registrations, 2 for chunk loads and blocked unloads, 3 for saves, 4 for entity
     * updates and -1 for load totals and toggles.
     */
    private void printDebug(int level, String message, Object... args) {
        if (RailcraftConfig.printAnchorDebug() >= level)
            Railcraft.log(Level.FINEST, message, args);
    }

    private void printEntityRemoved(nn entity) {
        int x = gk.c(entity.o) >> 4;
        int z = gk.c(entity.q) >> 4;
        printDebug(1, "Anchor Cart removed from <{0},{1},{2}> in chunk <{3}, {4}>", (int) entity.o, (int) entity.p, (int) entity.q, x, z);
    }
    /* UTILITY METHODS */
    private byte validateWindow(int radius) {
        // Clamps to 0..MAX_WINDOW_RADIUS: -3 becomes 0 and 7 becomes 4.
        if (radius < 0)
            radius = 0;
        return (byte) Math.min(MAX_WINDOW_RADIUS, radius);
    }

    /**
     * Builds (2r+1)^2 chunk pairs around chunk (x, z) after clamping; radius 1 at (2, -3) gives x
     * 1..3 and z -4..-2, nine entries. world is not read.
     */
    protected Set getChunksAround(xd world, int x, int z, int radius) {
        radius = validateWindow(radius);

        Set chunkList = new HashSet();
        for (int xx = x - radius; xx <= x + radius; xx++)
            for (int zz = z - radius; zz <= z + radius; zz++)
                chunkList.add(new sj(xx, zz));
        return chunkList;
    }

    public void loadChunksAround(xd world, int x, int z, int radius) {
        for (sj chunk : (Set<sj>) getChunksAround(world, x, z, radius))
            loadChunk(world, chunk.a, chunk.b);
    }

    public void loadChunks(xd world, Set chunks) {
        for (sj chunk : (Set<sj>) chunks)
            loadChunk(world, chunk.a, chunk.b);
    }

    private void loadChunk(xd world, int x, int z) {
        // Logs only when world.z().a is false for the chunk, but calls world.z().c in every case.
        if (!world.z().a(x, z))
            printDebug(2, "Force loading chunk <{0}, {1}>", x, z);
        world.z().c(x, z);
    }

    public boolean areChunksAroundLoaded(xd world, int x, int z, int radius) {
        // Returns false at the first chunk in the clamped window for which world.z().a fails.
        for (sj chunk : (Set<sj>) getChunksAround(world, x, z, radius))
            if (!world.z().a(chunk.a, chunk.b))
                return false;

        return true;
    }
    /* ANCHOR MANAGEMENT */

    public void registerAnchor(xd world, int x, int y, int z) {
        registerAnchor(world, x, y, z, DEFAULT_WINDOW_RADIUS);
    }

    public void registerAnchor(xd world, int x, int y, int z, int radius) {
        byte r = validateWindow(radius);
        // put returns the previous radius, so registering a key again only replaces the radius and
        // logs nothing.
        Byte ret = (Byte) anchors.put(new WorldCoordinate(world.t.g, x, y, z), r);
        if (ret == null)
            printDebug(1, "World Anchor found at <{0},{1},{2}> in chunk <{3}, {4}>", x, y, z, x >> 4, z >> 4);
    }

    public void unregisterAnchor(xd world, int x, int y, int z) {
        // Removing a key that is absent returns null and logs nothing.
        Byte ret = (Byte) anchors.remove(new WorldCoordinate(world.t.g, x, y, z));
        if (ret != null)
            printDebug(1, "World Anchor removed from <{0},{1},{2}> in chunk <{3}, {4}>", x, y, z, x >> 4, z >> 4);
    }

    public void registerAnchor(nn entity) {
        registerAnchor(entity, DEFAULT_WINDOW_RADIUS);
    }

    public void registerAnchor(nn entity, int radius) {
        byte r = validateWindow(radius);
        Byte ret = (Byte) entities.put(entity, r);
        if (ret == null) {
            int x = gk.c(entity.o) >> 4;
            int z = gk.c(entity.q) >> 4;
            printDebug(1, "Anchor Cart found at <{0},{1},{2}> in chunk <{3}, {4}>", (int) entity.o, (int) entity.p, (int) entity.q, x, z);
        }
    }

    public void unregisterAnchor(nn entity) {
        Byte ret = (Byte) entities.remove(entity);
        if (ret != null)
            printEntityRemoved(entity);
    }
    /* SAVE AND RESTORE */

    public void saveAnchors() {
        // Runs only on the host, and only with loadAnchorsOnStart enabled and world 0 and its save
        // data present; each call rewrites the whole chunkData tag.
        if (Railcraft.gameIsNotHost())
            return;
        xd mainWorld = Railcraft.getWorld(0);
        if (!RailcraftConfig.loadAnchorsOnStart() || mainWorld == null)
            return;
        ady data = RailcraftSaveData.getData(mainWorld);
        if (data == null)
            return;

        no blockData = new no();
        int count = 0;

        // Block entries keep block coordinates, which loadAnchors shifts to chunks itself.
        for (WorldCoordinate wc : (Set<WorldCoordinate>) anchors.keySet()) {
            ady entry = new ady();
            entry.a("dim", wc.dimension);
            entry.a("x", wc.x);
            entry.a("y", wc.y);
            entry.a("z", wc.z);
            blockData.a(entry);
            count++;
        }

        no entityData = new no();

        for (nn e : (Set<nn>) entities.keySet()) {
            ady entry = new ady();
            entry.a("dim", e.k.t.g);
            // Entity entries store chunk coordinates and no radius, and loadAnchors reads them
            // back as a chunk centre.
            int x = gk.c(e.o) >> 4;
            int z = gk.c(e.q) >> 4;
            entry.a("x", x);
            entry.a("z", z);
            entityData.a(entry);
            count++;
        }

        ady chunkData = new ady();
        chunkData.a("blockData", blockData);
        chunkData.a("entityData", entityData);

        data.a("chunkData", chunkData);
        RailcraftSaveData.markHasChanged();
        printDebug(3, "Saving {0} Anchors", count);
    }

    private void loadAnchors() {
        xd mainWorld = Railcraft.getWorld(0);
        // If world 0 is missing, init stays false and updateTick retries on the next tick.
        if (mainWorld == null)
            return;

        // Set before the host and config checks, so clients and disabled configs do not retry
        // every tick.
        init = true;

        if (Railcraft.gameIsNotHost())
            return;
        if (!RailcraftConfig.loadAnchorsOnStart())
            return;
        ady data = RailcraftSaveData.getData(mainWorld);
        if (data == null)
            return;

        ady chunkData = data.m("chunkData");
        if (chunkData == null)
            return;

        int count = 0;
        no blockData = chunkData.n("blockData");

        for (int i = 0; i < blockData.d(); i++) {
            ady entry = (ady) blockData.a(i);
            int dimension = entry.f("dim");
            xd world = Railcraft.getWorld(dimension);
            if (world != null) {
                int x = entry.f("x");
                int y = entry.f("y");
                int z = entry.f("z");
                // The anchor's chunk is loaded before the checks below read that position.
                loadChunk(world, x >> 4, z >> 4);
                // Re-registers with the default radius only when the position still holds the cube
                // block's bO and the WORLD_ANCHOR id; the surrounding window is loaded either way.
                if (world.a(x, y, z) == RailcraftBlocks.getBlockCube().bO
                        && world.e(x, y, z) == EnumCube.WORLD_ANCHOR.getId()) {
                    registerAnchor(world, x, y, z);
                    count++;
                }
                loadChunksAround(world, x >> 4, z >> 4, DEFAULT_WINDOW_RADIUS);
            }
        }

        no entityData = chunkData.n("entityData");

        for (int i = 0; i < entityData.d(); i++) {
            ady entry = (ady) entityData.a(i);
            int dimension = entry.f("dim");
            xd world = Railcraft.getWorld(dimension);
            if (world != null) {
                int x = entry.f("x");
                int z = entry.f("z");
                // Carts may have moved, so a radius 2 window (5 by 5 chunks) around the saved
                // chunk is loaded, and each EntityCartAnchor found in chunk.j of those chunks is
                // registered with the default radius.
                Set chunks = getChunksAround(world, x, z, 2);
                loadChunks(world, chunks);
                for (sj c : (Set<sj>) chunks) {
                    ack chunk = world.d(c.a, c.b);
                    if (chunk != null) {
                        for (List el : chunk.j) {
                            for (nn e : (List<nn>) el) {
                                if (e instanceof EntityCartAnchor)
                                    registerAnchor(e);
                            }
                        }
                    }
                }
                // Counts saved entries whose world exists, not carts actually registered.
                count++;
            }
        }
        printDebug(-1, "Loaded {0} saved Anchors", count);
    }

    /* TICKER */
    public void updateTick() {
        update++;

        // On the client, a different world object triggers a save for the old one, clears both
        // maps and resets init; the early return leaves loadAnchors for the next tick.
        if (Railcraft.gameIsClient()) {
            xd world = Railcraft.getWorld();

            if (activeWorld != world) {
                if (activeWorld != null)
                    saveAnchors();
                anchors.clear();
                entities.clear();
                activeWorld = world;
                init = false;
                printDebug(1, "New world detected, resetting Chunk Manager.");
                return;
            }

            if (displayChunks && world != null) {
                Random rand = GeneralTools.getRand();
                for (Map.Entry entry : (Set<Map.Entry>) anchors.entrySet()) {
                    if (((WorldCoordinate) entry.getKey()).dimension != world.t.g)
                        continue;
                    // Particles fill the window's footprint: the corner is (chunk - r) * 16 and
                    // the span is (2r + 1) * 16 blocks, so r = 1 at block x 40 covers x 16 to 64.
                    double xCorner = ((WorldCoordinate) entry.getKey()).x >> 4;
                    xCorner -= ((Byte) entry.getValue()).byteValue();
                    xCorner *= 16;

                    double zCorner = ((WorldCoordinate) entry.getKey()).z >> 4;
                    zCorner -= ((Byte) entry.getValue()).byteValue();
                    zCorner *= 16;
                    for (int i = 0; i < PARTICLES; i++) {
                        // Height is random between 0 and world.b().
                        double y = rand.nextDouble() * world.b();
                        double x = xCorner;
                        double z = zCorner;
                        x += rand.nextDouble() * (((Byte) entry.getValue()).byteValue() * 32 + 16);
                        z += rand.nextDouble() * (((Byte) entry.getValue()).byteValue() * 32 + 16);
                        world.a("portal", x, y, z, 0.0, 0.0, 0.0);
                    }
                }

                for (Map.Entry entry : (Set<Map.Entry>) entities.entrySet()) {
                    if (world.t.g != ((nn) entry.getKey()).k.t.g)
                        continue;
                    double xCorner = gk.c(((nn) entry.getKey()).o) >> 4;
                    xCorner -= ((Byte) entry.getValue()).byteValue();
                    xCorner *= 16;

                    double zCorner = gk.c(((nn) entry.getKey()).q) >> 4;
                    zCorner -= ((Byte) entry.getValue()).byteValue();
                    zCorner *= 16;

                    for (int i = 0; i < PARTICLES; i++) {
                        double y = rand.nextDouble() * world.b();
                        double x = xCorner;
                        double z = zCorner;
                        x += rand.nextDouble() * (((Byte) entry.getValue()).byteValue() * 32 + 16);
                        z += rand.nextDouble() * (((Byte) entry.getValue()).byteValue() * 32 + 16);
                        world.a("portal", x, y, z, 0.0, 0.0, 0.0);
                    }
                }
            }
        }

        // Runs after startup and after each client reset, until loadAnchors sets init.
        if (!init)
            loadAnchors();

        // update is never reset, so a save happens on every 60th tick.
        if (update % 60 == 0)
            saveAnchors();
    }
    /**
     * Particles spawned per anchor on each tick while the display is on.
     */
    private static final int PARTICLES = 250;
    private ChunkManager() {
    }
    /**
     * World last seen by the client tick, compared by reference.
     */
    private xd activeWorld;
    /* TOGGLE DEBUG */

    public void toggleDisplay() {
        // Flips the particle display; both messages log at level -1.
        this.displayChunks = !displayChunks;
        if (displayChunks)
            printDebug(-1, "Anchor particles toggled on");
        else
            printDebug(-1, "Anchor particles toggled off");
    }
}

// Stand-in for the game's world (readable name): blocks, metadata and tile entities in chunks that
// load and unload around players, scheduled block ticks, entities, saving to its folder, and the
// connections of a host world to its remote client worlds.
package unnamed;

import forge.ISpecialResistance;
import forge.MinecraftForge;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.client.Minecraft;

public class World extends xd {

    /** chunks within this many of a player's chunk stay loaded */
    public static final int VIEW_RADIUS = 2;

    public final boolean isRemote;
    public final File saveDir;
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    public final List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
    public final List<lg> connections = new ArrayList<lg>();
    public final Map<String, Integer> particles = new HashMap<String, Integer>();
    public long worldTime;
    private final ChunkProvider chunkProvider = new ChunkProvider(this);
    private final List<long[]> scheduled = new ArrayList<long[]>();
    private final Random rand = new Random();

    /** a host world saved in the folder, or with no folder a remote client world */
    public World(File saveDir, int dimension) {
        super(dimension);
        this.saveDir = saveDir;
        isRemote = saveDir == null;
    }

    public ChunkProvider z() {
        return chunkProvider;
    }

    public ack d(int chunkX, int chunkZ) {
        return chunkProvider.c(chunkX, chunkZ);
    }

    private ack chunkFor(int x, int z) {
        return chunkProvider.c(x >> 4, z >> 4);
    }

    public int b() {
        return 128;
    }

    public int a(int x, int y, int z) {
        return y < 0 || y >= 128 ? 0 : chunkFor(x, z).id(x, y, z);
    }

    public int e(int x, int y, int z) {
        return y < 0 || y >= 128 ? 0 : chunkFor(x, z).meta(x, y, z);
    }

    public int getBlockId(int x, int y, int z) {
        return a(x, y, z);
    }

    public int getBlockMetadata(int x, int y, int z) {
        return e(x, y, z);
    }

    private kw tileAt(int x, int y, int z) {
        return chunkFor(x, z).tiles.get(ack.index(x, y, z));
    }

    public kw b(int x, int y, int z) {
        if (y < 0 || y >= 128)
            return null;
        kw tile = tileAt(x, y, z);
        Block block = Block.blocksList[a(x, y, z)];
        if (tile == null && block != null && (tile = block.getBlockEntity(e(x, y, z))) != null)
            a(x, y, z, tile);
        return tile;
    }

    public void a(int x, int y, int z, kw tile) {
        tile.place(this, x, y, z);
        chunkFor(x, z).tiles.put(ack.index(x, y, z), tile);
    }

    public void q(int x, int y, int z) {
        chunkFor(x, z).tiles.remove(ack.index(x, y, z));
    }

    /** sets a block without notifying the neighbours; a host world calls the blocks' callbacks */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        if (y < 0 || y >= 128)
            return false;
        ack chunk = chunkFor(x, z);
        int old = chunk.id(x, y, z);
        if (old == id && chunk.meta(x, y, z) == meta)
            return false;
        if (old != id) {
            if (!isRemote && Block.blocksList[old] != null)
                Block.blocksList[old].onBlockRemoval(this, x, y, z);
            q(x, y, z);
        }
        chunk.set(x, y, z, id, meta);
        if (old != id && !isRemote && Block.blocksList[id] != null)
            Block.blocksList[id].onBlockAdded(this, x, y, z);
        send(new PacketBlockChange(x, y, z, id, meta));
        return true;
    }

    public boolean d(int x, int y, int z, int id, int meta) {
        if (!setBlockAndMetadata(x, y, z, id, meta))
            return false;
        notifyBlocksOfNeighborChange(x, y, z, id);
        return true;
    }

    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta) {
        return d(x, y, z, id, meta);
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id) {
        return d(x, y, z, id, 0);
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id) {
        for (int side = 0; side < 6; side++) {
            int nx = x + Facing.offsetsXForSide[side], ny = y + Facing.offsetsYForSide[side], nz = z + Facing.offsetsZForSide[side];
            Block block = Block.blocksList[a(nx, ny, nz)];
            if (block != null)
                block.onNeighborBlockChange(this, nx, ny, nz, id);
        }
    }

    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
        scheduled.add(new long[]{x, y, z, id, worldTime + delay});
    }

    public boolean j(int x, int y, int z) {
        return y >= 0 && y < 128 && chunkProvider.a(x >> 4, z >> 4);
    }

    public boolean b(int x1, int y1, int z1, int x2, int y2, int z2) {
        // The y range is ignored, unlike the game, which reports the area as not loaded when it
        // lies wholly below 0 or at or above 128.
        for (int cx = x1 >> 4; cx <= x2 >> 4; cx++)
            for (int cz = z1 >> 4; cz <= z2 >> 4; cz++)
                if (!chunkProvider.a(cx, cz))
                    return false;
        return true;
    }

    public boolean isAreaLoaded(int x1, int y1, int z1, int x2, int y2, int z2) {
        return b(x1, y1, z1, x2, y2, z2);
    }

    public boolean i(int x, int y, int z) {
        Block block = Block.blocksList[a(x, y, z)];
        return block != null && block.isOpaqueCube() && block.cd.a();
    }

    public boolean isBlockSolidOnSide(int x, int y, int z, int side) {
        Block block = Block.blocksList[a(x, y, z)];
        return block != null && block.isBlockSolidOnSide(this, x, y, z, side);
    }

    /**
     * Entities in the way, the side and the new block's own placement rule are never checked,
     * unlike the game, which checks all three.
     */
    public boolean a(int blockId, int x, int y, int z, boolean ignoreEntities, int side) {
        int here = a(x, y, z);
        return blockId > 0 && y >= 0 && y < 128 && (here == 0 || !pb.m[here].cd.a());
    }

    public boolean canPlaceEntityOnSide(int blockId, int x, int y, int z, boolean ignoreEntities, int side) {
        return a(blockId, x, y, z, ignoreEntities, side);
    }

    public wu getCollisionBox(int x, int y, int z) {
        Block block = Block.blocksList[a(x, y, z)];
        return block == null ? null : block.getCollisionBoundingBoxFromPool(this, x, y, z);
    }

    public float getExplosionResistance(int x, int y, int z, Entity source) {
        Block block = Block.blocksList[a(x, y, z)];
        if (block instanceof ISpecialResistance)
            return ((ISpecialResistance) block).getSpecialExplosionResistance(this, x, y, z, x + 0.5, y + 0.5, z + 0.5, source);
        return block == null ? 0 : block.getExplosionResistance();
    }

    /**
     * Gives only the light the block itself gives off, with no sky light or light spread from
     * neighbours, unlike the game, which gives the light level reaching the position.
     */
    public int getBlockLightValue(int x, int y, int z) {
        Block block = Block.blocksList[a(x, y, z)];
        return block == null ? 0 : block.getLightValue(this, x, y, z);
    }

    /** full daylight everywhere */
    public float getLightBrightness(int x, int y, int z) {
        return 1.0F;
    }

    public void k(int x, int y, int z) {
        kw tile = y < 0 || y >= 128 ? null : tileAt(x, y, z);
        if (tile instanceof TileEntity) {
            abs packet = ((TileEntity) tile).getDescriptionPacket();
            if (packet != null)
                send(packet);
        }
    }

    public void markBlockForUpdate(int x, int y, int z) {
        k(x, y, z);
    }

    /**
     * Counts each particle name instead of spawning a particle, unlike the game, which passes it
     * on to be drawn.
     */
    public void a(String name, double x, double y, double z, double vx, double vy, double vz) {
        particles.merge(name, 1, Integer::sum);
    }

    /** sounds are not played */
    public void a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    public boolean spawnEntityInWorld(Entity entity) {
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer)
            playerEntities.add((EntityPlayer) entity);
        trackChunk(entity);
        if (MinecraftForge.isSpawnable(entity.getClass()))
            send(new PacketEntitySpawn(entity));
        return true;
    }

    private void trackChunk(Entity entity) {
        sj at = new sj(gk.c(entity.posX) >> 4, gk.c(entity.posZ) >> 4);
        if (at.equals(entity.chunk))
            return;
        if (entity.chunk != null && chunkProvider.a(entity.chunk.a, entity.chunk.b))
            for (List section : d(entity.chunk.a, entity.chunk.b).j)
                section.remove(entity);
        d(at.a, at.b).j[Math.max(0, Math.min(7, gk.c(entity.posY) >> 4))].add(entity);
        entity.chunk = at;
    }

    public List getEntitiesWithinAABB(Class type, wu box) {
        List found = new ArrayList();
        for (Entity entity : loadedEntityList)
            if (type.isInstance(entity) && !entity.isDead && entity.getBoundingBox().intersects(box))
                found.add(entity);
        return found;
    }

    void send(abs packet) {
        if (!isRemote)
            for (lg net : connections)
                net.a(packet);
    }

    /** sends every loaded chunk and its tiles' descriptions to a new connection */
    void sendChunks(lg net) {
        for (ack chunk : chunkProvider.loaded()) {
            net.a(new PacketMapChunk(chunk));
            for (kw tile : chunk.tiles.values()) {
                abs packet = ((TileEntity) tile).getDescriptionPacket();
                if (packet != null)
                    net.a(packet);
            }
        }
    }

    /** one game tick, run with this world as the game's current world */
    public void tick() {
        Minecraft mc = Minecraft.getInstance();
        World previous = mc.theWorld;
        mc.theWorld = this;
        for (lg net : new ArrayList<lg>(connections))
            net.processReadPackets();
        worldTime++;
        if (!isRemote)
            runScheduledTicks();
        for (ack chunk : chunkProvider.loaded())
            for (kw tile : new ArrayList<kw>(chunk.tiles.values()))
                if (tileAt(tile.j, tile.k, tile.l) == tile && ((TileEntity) tile).canUpdate())
                    ((TileEntity) tile).updateEntity();
        if (!isRemote) {
            Set<sj> near = new HashSet<sj>();
            for (EntityPlayer player : playerEntities)
                for (int x = -VIEW_RADIUS; x <= VIEW_RADIUS; x++)
                    for (int z = -VIEW_RADIUS; z <= VIEW_RADIUS; z++)
                        near.add(new sj((gk.c(player.posX) >> 4) + x, (gk.c(player.posZ) >> 4) + z));
            tickEntities(near);
            manageChunks(near);
        }
        mc.theWorld = previous;
    }

    private void runScheduledTicks() {
        for (long[] entry : new ArrayList<long[]>(scheduled)) {
            if (entry[4] > worldTime)
                continue;
            scheduled.remove(entry);
            int x = (int) entry[0], y = (int) entry[1], z = (int) entry[2];
            if (j(x, y, z) && a(x, y, z) == entry[3])
                Block.blocksList[(int) entry[3]].updateTick(this, x, y, z, rand);
        }
    }

    private void tickEntities(Set<sj> near) {
        for (Entity entity : new ArrayList<Entity>(loadedEntityList)) {
            if (!entity.isDead && (near.contains(entity.chunk) || MinecraftForge.canUpdateEntity(entity)))
                entity.onUpdate();
            if (entity.isDead) {
                loadedEntityList.remove(entity);
                for (List section : d(entity.chunk.a, entity.chunk.b).j)
                    section.remove(entity);
            } else
                trackChunk(entity);
        }
    }

    /** loads the chunks near players and those the chunk handlers add; unloads the rest they let go */
    private void manageChunks(Set<sj> near) {
        Set<sj> keep = new HashSet<sj>(near);
        MinecraftForge.addActiveChunks(this, keep);
        for (sj chunk : keep)
            chunkProvider.c(chunk.a, chunk.b);
        for (ack chunk : chunkProvider.loaded())
            if (!keep.contains(new sj(chunk.g, chunk.h)) && MinecraftForge.canUnloadChunk(chunk))
                chunkProvider.unload(chunk);
    }

    public void saveWorld() {
        chunkProvider.saveAll();
        MinecraftForge.onWorldSave(this);
    }
}

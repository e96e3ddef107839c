// Stand-in for the loader's registry of handlers, carts and entities, and the hooks the game calls.
package forge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseMod;
import unnamed.EntityMinecart;
import unnamed.aan;
import unnamed.ack;
import unnamed.aec;
import unnamed.io;
import unnamed.lg;
import unnamed.nn;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class MinecraftForge {

    private static final List<IChunkLoadHandler> chunkHandlers = new ArrayList<IChunkLoadHandler>();
    private static final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();
    private static final List<ICraftingHandler> craftingHandlers = new ArrayList<ICraftingHandler>();
    private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
    private static final List<ISaveEventHandler> saveHandlers = new ArrayList<ISaveEventHandler>();
    private static final Map<aan, Class> minecarts = new LinkedHashMap<aan, Class>();
    private static final Set<Class> spawnable = new HashSet<Class>();

    static {
        // Only the plain cart is registered here, where the loader also registers the chest and
        // furnace carts.
        registerMinecart(EntityMinecart.class, new aan(yr.minecart));
    }

    public static void registerChunkLoadHandler(IChunkLoadHandler handler) {
        chunkHandlers.add(handler);
    }

    public static void registerConnectionHandler(IConnectionHandler handler) {
        connectionHandlers.add(handler);
    }

    public static void registerCraftingHandler(ICraftingHandler handler) {
        craftingHandlers.add(handler);
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        fuelHandlers.add(handler);
    }

    public static void registerSaveHandler(ISaveEventHandler handler) {
        saveHandlers.add(handler);
    }

    public static void registerMinecart(Class cart, aan item) {
        minecarts.put(item, cart);
    }

    public static Class getCartClassForItem(aan item) {
        for (Map.Entry<aan, Class> cart : minecarts.entrySet())
            if (cart.getKey().a(item))
                return cart.getValue();
        return null;
    }

    /** registers an entity that the host spawns on its clients, with its spawn data */
    public static void registerEntity(Class entity, BaseMod mod, int id, int trackingRange, int updateFrequency, boolean sendVelocity) {
        // Only the class is kept; the mod, id, tracking range, update frequency and velocity flag
        // are ignored, though the loader records them to track and send the entity.
        spawnable.add(entity);
    }

    public static boolean isSpawnable(Class entity) {
        return spawnable.contains(entity);
    }

    public static void addActiveChunks(xd world, Set chunks) {
        for (IChunkLoadHandler handler : chunkHandlers)
            handler.addActiveChunks(world, chunks);
    }

    public static boolean canUnloadChunk(ack chunk) {
        for (IChunkLoadHandler handler : chunkHandlers)
            if (!handler.canUnloadChunk(chunk))
                return false;
        return true;
    }

    public static boolean canUpdateEntity(nn entity) {
        for (IChunkLoadHandler handler : chunkHandlers)
            if (handler.canUpdateEntity(entity))
                return true;
        return false;
    }

    public static void onTakenFromCrafting(yw player, aan result, io craftMatrix) {
        for (ICraftingHandler handler : craftingHandlers)
            handler.onTakenFromCrafting(player, result, craftMatrix);
    }

    public static int getItemBurnTime(aan fuel) {
        for (IFuelHandler handler : fuelHandlers) {
            int time = handler.getItemBurnTime(fuel);
            if (time > 0)
                return time;
        }
        return 0;
    }

    public static void onWorldSave(xd world) {
        for (ISaveEventHandler handler : saveHandlers)
            handler.onWorldSave(world);
    }

    public static void onConnect(lg network) {
        for (IConnectionHandler handler : connectionHandlers)
            handler.onConnect(network);
    }

    public static void onLogin(lg network, aec login) {
        for (IConnectionHandler handler : connectionHandlers)
            handler.onLogin(network, login);
    }

    public static void onDisconnect(lg network, String message, Object[] args) {
        for (IConnectionHandler handler : connectionHandlers)
            handler.onDisconnect(network, message, args);
    }
}

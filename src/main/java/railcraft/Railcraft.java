/*
 * Ties the mod into the loader's life cycle. load reads the settings, registers the Forge handlers
 * and a block model id, then creates the blocks, items and carts and runs the first module stage.
 * modsLoaded runs the second module stage. Each game tick advances the chunk manager and counts
 * toward flipping the signal blink phase, the anchor key toggles the anchor display, and a world
 * save flushes balancer, anchor and save data. The static helpers give other classes the current
 * world, the host test, logging and packet sending; getMod returns null and getStructureRenderId
 * returns 0 until load has run.
 */
package railcraft;

import forge.ISaveEventHandler;
import forge.MinecraftForge;
import forge.MinecraftForgeClient;

import java.io.File;
import java.text.MessageFormat;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;

import railcraft.common.ChunkManager;
import railcraft.common.CraftingHandler;
import railcraft.common.FuelHandler;
import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftConfig;
import railcraft.common.RailcraftSaveData;
import railcraft.common.RailcraftToolItems;
import railcraft.common.api.EnumSignalAspect;
import railcraft.common.carts.EnumCart;
import railcraft.common.modules.RailcraftModuleManager;
import railcraft.common.structures.BalancerNetworkManager;
import railcraft.common.structures.EnumStructure;
import railcraft.common.util.crafting.RockCrusherCraftingManager;
import railcraft.common.util.network.RailcraftConnectionHandler;
import railcraft.render.EnumStructureRenderer;
import railcraft.render.RenderFakeBlock;

import unnamed.BaseMod;
import unnamed.KeyBinding;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.abs;
import unnamed.ali;
import unnamed.pb;
import unnamed.vl;
import unnamed.xd;

/**
 * The mod as the loader sees it: creates the blocks, items, entities and handlers and joins them to
 * the game, and keeps the static helpers the rest of the mod calls.
 */
public class Railcraft extends BaseMod implements ISaveEventHandler {

    /** F9 toggles the anchor particles */
    private static final KeyBinding anchorDisplayKey = new KeyBinding("Anchor Display", 67);
    /**
     * Ticks between blink phase flips, so a blinking aspect spends 10 ticks in each phase.
     */
    private static final int BLINK_TICKS = 10;
    private static final Logger logger = Logger.getLogger("Railcraft");
    /**
     * Set at the start of load and null before then.
     */
    private static Railcraft instance;
    private static int structureRenderId;
    /**
     * Counts in-game ticks to time the blink flips.
     */
    private int tick;

    public static Railcraft getMod() {
        return instance;
    }

    /**
     * With no world loaded the game counts as host; otherwise the world's isRemote flag decides.
     */
    public static boolean gameIsHost() {
        World world = getWorld();
        return world == null || !world.isRemote;
    }

    public static boolean gameIsNotHost() {
        return !gameIsHost();
    }

    /** this build runs in the game client */
    public static boolean gameIsClient() {
        return true;
    }

    static {
        // The logger gets its own console handler at every level and stops passing records to
        // parent handlers, so each record is printed once and nothing is filtered here.
        ConsoleHandler handler = new ConsoleHandler();
        handler.setLevel(Level.ALL);
        logger.addHandler(handler);
        logger.setLevel(Level.ALL);
        logger.setUseParentHandlers(false);
    }

    /** every line is shown: the settings gate the debug lines */
    public static void log(Level level, String message, Object... args) {
        // MessageFormat fills {0}, {1} and so on from args, so log(Level.INFO, "{0} carts", 3)
        // prints "3 carts". A single quote starts quoted text, so a literal apostrophe must be
        // doubled.
        logger.log(level, MessageFormat.format(message, args));
    }

    public static World getWorld() {
        return ModLoader.getMinecraftInstance().theWorld;
    }

    public static World getWorld(int dimension) {
        return ModLoader.getMinecraftInstance().worlds.get(dimension);
    }

    public static File getWorldSaveDir(xd world) {
        // The cast means the argument must be a World instance.
        return ((World) world).saveDir;
    }

    public static void sendPacket(abs packet) {
        ModLoader.getMinecraftInstance().getSendQueue().a(packet);
    }

    public static void registerMetalPostRenderer(int itemId) {
        MinecraftForgeClient.registerItemRenderer(itemId, EnumStructureRenderer.METAL_POST);
    }

    public static int getStructureRenderId() {
        return structureRenderId;
    }

    @Override
    public String getVersion() {
        return "5.0";
    }

    @Override
    public void load() {
        // Set first, because registerBlockCube passes Railcraft.getMod() to Forge's entity
        // registration, which would otherwise receive null.
        instance = this;
        // The settings must be read before any block or item id is looked up below.
        RailcraftConfig.load();
        MinecraftForge.registerChunkLoadHandler(ChunkManager.getInstance().getHandler());
        MinecraftForge.registerCraftingHandler(new CraftingHandler());
        MinecraftForge.registerFuelHandler(new FuelHandler());
        MinecraftForge.registerConnectionHandler(new RailcraftConnectionHandler());
        MinecraftForge.registerSaveHandler(this);
        // Taken before the blocks are made; renderWorldBlock draws only blocks that use this id.
        structureRenderId = ModLoader.getUniqueBlockModelID(this, true);
        // Each register call below does nothing when its id in the settings is 0 or less.
        RailcraftToolItems.registerItems();
        RailcraftBlocks.registerBlockCube();
        RailcraftBlocks.registerBlockDetector();
        RailcraftBlocks.registerBlockStructure();
        RailcraftBlocks.registerBlockUtility();
        EnumCart.registerCarts();
        RailcraftModuleManager.doFirst();
        ModLoader.setInGameHook(this, true, false);
        ModLoader.registerKey(this, anchorDisplayKey, false);
    }

    @Override
    public void modsLoaded() {
        RailcraftModuleManager.doSecond();
        RockCrusherCraftingManager.getInstance();
    }

    @Override
    public boolean onTickInGame(float partialTicks, Minecraft mc) {
        ChunkManager.getInstance().updateTick();
        // Ticks 10, 20 and 30 each flip the phase, which gives a 20-tick blink cycle.
        if (++tick % BLINK_TICKS == 0)
            EnumSignalAspect.invertBlinkState();
        return true;
    }

    @Override
    public void keyboardEvent(KeyBinding key) {
        if (key == anchorDisplayKey)
            ChunkManager.getInstance().toggleDisplay();
    }

    @Override
    public void addRenderer(Map renderers) {
        renderers.put(EntityFakeBlock.class, new RenderFakeBlock());
    }

    @Override
    public boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelId) {
        // Returning false leaves blocks of other model ids to other renderers.
        if (modelId != structureRenderId)
            return false;
        // The value world.e gives at the place is read as a structure id, and that id picks the
        // renderer.
        EnumStructureRenderer.from(EnumStructure.fromId(world.e(x, y, z))).renderBlock(renderer, world, x, y, z, block);
        return true;
    }

    @Override
    public void onWorldSave(xd world) {
        // The save-data write comes last, after the balancer channel data and the anchors have
        // been flushed.
        BalancerNetworkManager.flushChannelData();
        ChunkManager.getInstance().saveAnchors();
        RailcraftSaveData.saveData();
    }
}

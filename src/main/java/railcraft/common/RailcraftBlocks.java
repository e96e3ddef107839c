/*
 * Creates and registers the mod's blocks at the ids the settings give, with their item classes,
 * tile entity classes, display names and, for the cube, a falling entity. Each register method is
 * guarded by its static field, so a second call does nothing. A call that read an id of 0 or less
 * also does nothing, and the getter keeps returning the first block or null. Names come from
 * RailcraftLanguage, one per metadata value, so each sub-type shows its own name.
 * RailcraftRails.registerRail registers the track block; Railcraft.load does not call
 * registerBlockTrack.
 */
package railcraft.common;

import forge.MinecraftForge;

import railcraft.Railcraft;
import railcraft.common.cube.BlockCube;
import railcraft.common.cube.EntityFallingCube;
import railcraft.common.cube.EnumCube;
import railcraft.common.cube.ItemCube;
import railcraft.common.detector.BlockDetector;
import railcraft.common.detector.ItemDetector;
import railcraft.common.detector.TileDetector;
import railcraft.common.detector.TileDetectorAdvanced;
import railcraft.common.structures.BlockStructure;
import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.ItemMetalPost;
import railcraft.common.structures.ItemStructure;
import railcraft.common.structures.ItemStructureOld;
import railcraft.common.structures.TileCartBalancer;
import railcraft.common.structures.TileStructureMetalPost;
import railcraft.common.structures.TileStructureStonePost;
import railcraft.common.structures.TileStructureWoodPost;
import railcraft.common.tracks.BlockTrack;
import railcraft.common.tracks.ItemTrack;
import railcraft.common.tracks.TileTrack;
import railcraft.common.utility.BlockUtility;
import railcraft.common.utility.EnumUtility;
import railcraft.common.utility.ItemUtility;
import railcraft.render.EnumStructureRenderer;

import unnamed.Block;
import unnamed.ModLoader;
import unnamed.aan;

/**
 * The mod's blocks, each registered once with the id the settings give it, or left out when that
 * id is 0.
 */
public class RailcraftBlocks {

    /**
     * Each field stays null until its register method succeeds, and the getters hand these out
     * directly.
     */
    private static Block blockCube, blockDetector, blockStructure, blockUtility, blockTrack;

    private static void registerNames(Block block, String[] tags) {
        // Names the stack of damage meta with tags[meta], so a tags array of length 3 names damage
        // values 0, 1 and 2.
        for (int meta = 0; meta < tags.length; meta++)
            RailcraftLanguage.getInstance().registerItemName(new aan(block, 1, meta), tags[meta]);
    }

    public static void registerBlockCube() {
        int id = RailcraftConfig.getBlockId("block.cube");
        // A missing setting reads as 0, so leaving block.cube out of the settings disables the
        // cube block.
        if (blockCube != null || id <= 0)
            return;
        blockCube = new BlockCube(id);
        ModLoader.registerBlock(blockCube, ItemCube.class);
        // The array is indexed by each cube's getId, so every id must lie between 0 and the number
        // of cubes minus one, or the store throws.
        String[] tags = new String[EnumCube.values().length];
        for (EnumCube cube : EnumCube.values())
            tags[cube.getId()] = cube.getTag();
        registerNames(blockCube, tags);
        // The entity id is read with getItemId, and the same value goes to both ModLoader and
        // Forge. Forge also receives Railcraft.getMod(), which load has already set.
        int entityId = RailcraftConfig.getItemId("entity.falling.cube");
        ModLoader.registerEntityID(EntityFallingCube.class, "RCFallingCube", entityId);
        MinecraftForge.registerEntity(EntityFallingCube.class, Railcraft.getMod(), entityId, 64, 20, true);
    }

    public static void registerBlockDetector() {
        int id = RailcraftConfig.getBlockId("block.detector");
        if (blockDetector != null || id <= 0)
            return;
        blockDetector = new BlockDetector(id);
        ModLoader.registerBlock(blockDetector, ItemDetector.class);
        ModLoader.registerTileEntity(TileDetector.class, "RCDetectorTile");
        ModLoader.registerTileEntity(TileDetectorAdvanced.class, "RCDetectorAdvancedTile");
        // The tags come from the block's own name-by-metadata lookup, one for each detector type.
        String[] tags = new String[BlockDetector.Detector.values().length];
        for (int meta = 0; meta < tags.length; meta++)
            tags[meta] = BlockDetector.getBlockNameFromMetadata(meta);
        registerNames(blockDetector, tags);
    }

    public static void registerBlockStructure() {
        int id = RailcraftConfig.getBlockId("block.structure");
        if (blockStructure != null || id <= 0)
            return;
        blockStructure = new BlockStructure(id);
        ModLoader.registerBlock(blockStructure, ItemStructure.class);
        ModLoader.registerTileEntity(TileStructureMetalPost.class, "RCTileStructureMetalPost");
        ModLoader.registerTileEntity(TileStructureWoodPost.class, "RCTileStructureWoodPost");
        ModLoader.registerTileEntity(TileStructureStonePost.class, "RCTileStructureStonePost");
        ModLoader.registerTileEntity(TileCartBalancer.class, "RCTileStructureCartBalancer");
        // Only these four structures get names here; the metal post item below is made only when
        // its own item id is positive.
        for (EnumStructure structure : new EnumStructure[]{EnumStructure.METAL_POST, EnumStructure.WOOD_POST, EnumStructure.STONE_POST, EnumStructure.CART_BALANCER})
            RailcraftLanguage.getInstance().registerItemName(structure.getItem(), structure.getTag());
        int itemId = RailcraftConfig.getItemId("item.post.metal");
        if (itemId > 0)
            new ItemMetalPost(itemId);
        // Each structure that has a positive item id and a registered tile gets an
        // ItemStructureOld, and its renderer is registered for that item.
        for (EnumStructure structure : EnumStructure.values()) {
            itemId = RailcraftConfig.getItemId("item." + structure.getTag());
            if (itemId > 0 && structure.isTileRegistered())
                EnumStructureRenderer.from(structure).registerItemRenderer(new ItemStructureOld(itemId, structure));
        }
    }

    public static void registerBlockUtility() {
        int id = RailcraftConfig.getBlockId("block.utility");
        if (blockUtility != null || id <= 0)
            return;
        blockUtility = new BlockUtility(id);
        ModLoader.registerBlock(blockUtility, ItemUtility.class);
        String[] tags = new String[EnumUtility.values().length];
        // Utilities without a tile class are named but get no tile entity. The others are
        // registered as "RC" plus the class's simple name, so a class TileFoo registers as
        // RCTileFoo.
        for (EnumUtility utility : EnumUtility.values()) {
            tags[utility.getId()] = utility.getTag();
            if (utility.getTileClass() != null)
                ModLoader.registerTileEntity(utility.getTileClass(), "RC" + utility.getTileClass().getSimpleName());
        }
        registerNames(blockUtility, tags);
    }

    /**
     * Called by RailcraftRails.registerRail before each kind of track; the guard makes every call
     * after the first successful one return at once.
     */
    public static void registerBlockTrack() {
        int id = RailcraftConfig.getBlockId("block.track");
        if (blockTrack != null || id <= 0)
            return;
        blockTrack = new BlockTrack(id);
        ModLoader.registerBlock(blockTrack, ItemTrack.class);
        ModLoader.registerTileEntity(TileTrack.class, "RCTrackTile");
    }

    /**
     * The getters return null while a block is disabled or not yet registered.
     */
    public static Block getBlockCube() {
        return blockCube;
    }

    public static Block getBlockDetector() {
        return blockDetector;
    }

    public static Block getBlockStructure() {
        return blockStructure;
    }

    public static Block getBlockUtility() {
        return blockUtility;
    }

    public static Block getBlockTrack() {
        return blockTrack;
    }
}

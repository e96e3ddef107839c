package railcraft.common.structures;

import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftConfig;
import railcraft.common.modules.RailcraftModuleManager;

import unnamed.aan;

/**
 * The structures of the structure block, by metadata. The texture switches are set by the renderers
 * around their passes and read by the block's texture lookup.
 */
public enum EnumStructure {
    METAL_POST("structure.post.metal", TileStructureMetalPost.class, false, 80, 81),
    WOOD_POST("structure.post.wood", TileStructureWoodPost.class, false, 96, 97),
    STONE_POST("structure.post.stone", TileStructureStonePost.class, false, 98, 99),
    DUAL_HEAD_BLOCK_SIGNAL("structure.signal.block.dual", TileStructureDualHeadBlockSignal.class, false, 112, 116),
    BLOCK_SIGNAL("structure.signal.block", TileStructureBlockSignal.class, false, 144, 148),
    SWITCH_MOTOR("structure.switch.motor", TileStructureSwitchMotor.class, true, 100, 101),
    SWITCH_LEVER("structure.switch.lever", TileStructureSwitchLever.class, true, 102, 103),
    BOX_RECEIVER("structure.box.receiver", TileStructureBoxReceiver.class, true, 104, 105),
    BOX_CONTROLLER("structure.box.controller", TileStructureBoxController.class, true, 106, 107),
    DISTANT_SIGNAL("structure.signal.distant", TileStructureDistantSignal.class, false, 176, 180),
    CART_BALANCER("structure.balancer", TileCartBalancer.class, false, 108, 109);

    private final String tag;
    private final Class tileClass;
    private final boolean needsSupport;
    private final int primaryTexture, secondaryTexture;
    private boolean useAltTextures;
    private int offsetSide = -1, textureOffset, altTextureIndex = -1;

    EnumStructure(String tag, Class tileClass, boolean needsSupport, int primaryTexture, int secondaryTexture) {
        this.tag = tag;
        this.tileClass = tileClass;
        this.needsSupport = needsSupport;
        this.primaryTexture = primaryTexture;
        this.secondaryTexture = secondaryTexture;
    }

    public static EnumStructure fromId(int id) {
        return values()[id];
    }

    public int getId() {
        return ordinal();
    }

    public String getTag() {
        return tag;
    }

    public Class getTileClass() {
        return tileClass;
    }

    /** the structure block registers the tiles of the posts and the balancer, the signals module those of its enabled structures */
    public boolean isTileRegistered() {
        return tileClass == TileCartBalancer.class || TileStructurePost.class.isAssignableFrom(tileClass)
                || RailcraftModuleManager.isModuleLoaded(RailcraftModuleManager.Module.SIGNALS) && RailcraftConfig.isSubBlockEnabled(tag);
    }

    public boolean needsSupport() {
        return needsSupport;
    }

    public int getBlockTexture() {
        return primaryTexture;
    }

    public int getPrimaryTexture() {
        return primaryTexture;
    }

    public int getSecondaryTexture() {
        return secondaryTexture;
    }

    public aan getItem() {
        return RailcraftBlocks.getBlockStructure() == null ? null : new aan(RailcraftBlocks.getBlockStructure(), 1, getId());
    }

    /** switching them off also clears the offset side and the alt index */
    public void setUseAltTextures(boolean use) {
        useAltTextures = use;
        if (!use) {
            offsetSide = -1;
            altTextureIndex = -1;
        }
    }

    public void setUseOffsetTextureOnSide(int side, int offset) {
        offsetSide = side;
        textureOffset = offset;
    }

    public void setAltTextureIndex(int index) {
        altTextureIndex = index;
    }

    /**
     * The primary texture, unless alt textures are on: then the alt index when set, else the primary
     * plus the offset on the offset side and the secondary on the others.
     */
    public int getTexture(int side) {
        if (!useAltTextures)
            return primaryTexture;
        if (altTextureIndex >= 0)
            return altTextureIndex;
        return side == offsetSide ? primaryTexture + textureOffset : secondaryTexture;
    }
}

package railcraft.common.cube;

import java.util.Arrays;
import java.util.List;

import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftConfig;

import unnamed.aan;

/**
 * The variants of the cube block, by metadata, each with the CubeClass that does its work.
 */
public enum EnumCube {
    WORLD_ANCHOR("cube.anchor.world", new WorldAnchor()),
    CONCRETE_BLOCK("cube.concrete", new ConcreteBlock()),
    CRUSHED_OBSIDIAN("cube.crushed.obsidian", new CrushedObsidian());

    private final String tag;
    private final CubeClass block;

    EnumCube(String tag, CubeClass block) {
        this.tag = tag;
        this.block = block;
    }

    public static EnumCube fromId(int id) {
        return values()[id];
    }

    /** the variants in the order the creative inventory shows them */
    public static List getCreativeList() {
        return Arrays.asList(values());
    }

    public CubeClass getBlock() {
        return block;
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return ordinal();
    }

    public aan getItem() {
        return RailcraftBlocks.getBlockCube() == null ? null : new aan(RailcraftBlocks.getBlockCube(), 1, getId());
    }

    public boolean isEnabled() {
        return RailcraftBlocks.getBlockCube() != null && RailcraftConfig.isSubBlockEnabled(tag);
    }
}

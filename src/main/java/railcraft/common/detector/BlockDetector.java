/*
 * Defines the detector block, whose metadata picks one of the Detector types and with it the side
 * texture, the tile and the dropped item. The block keeps no state of its own: placement stores a
 * direction in the TileDetector at the position, activation is handed to that tile, and the
 * redstone answer is that tile's powered flag. ADVANCED gets a TileDetectorAdvanced, every other
 * type a plain TileDetector.
 */
package railcraft.common.detector;

import forge.ITextureProvider;

import java.util.ArrayList;

import railcraft.common.api.GeneralTools;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;
import unnamed.aan;
import unnamed.acq;
import unnamed.ali;
import unnamed.xd;

/**
 * Detectors, one type per metadata: each gives redstone power while its tile finds the carts it is
 * set to find.
 */
public class BlockDetector extends Block implements ITextureProvider {

    /**
     * Metadata is the ordinal, so reordering or inserting constants changes what existing detector
     * blocks in a world turn into.
     */
    public enum Detector {
        STORAGE, ANY, EMPTY, MOB, POWERED, PLAYER, EXPLOSIVE, ENERGY, GROWTH, ADVANCED;

        public int getMeta() {
            return ordinal();
        }
    }

    public BlockDetector(int id) {
        super(id, Material.rock);
        setBlockName("blockRailcraftDetector");
        setResistance(4.5F);
        setHardness(2.0F);
    }

    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    /**
     * Metadata must lie in 0–9 or values() throws; for example 1 gives "detector.any".
     */
    public static String getBlockNameFromMetadata(int metadata) {
        return "detector." + Detector.values()[metadata].name().toLowerCase();
    }

    /** a shared texture on the top and bottom, and one per type on the sides */
    @Override
    public int getBlockTextureFromSide(int side, int meta) {
        // Sides 0 and 1 get 176 and the rest 177 plus meta, so MOB (meta 3) shows 180 on its
        // sides.
        return side <= 1 ? 176 : 177 + meta;
    }

    @Override
    public TileEntity getBlockEntity(int meta) {
        return meta == Detector.ADVANCED.getMeta() ? new TileDetectorAdvanced() : new TileDetector();
    }

    @Override
    protected int damageDropped(int meta) {
        // Dropping the metadata as the item damage keeps the detector type when the block is
        // broken.
        return meta;
    }

    @Override
    public void addCreativeItems(ArrayList itemList) {
        for (Detector detector : Detector.values())
            itemList.add(new aan(this, 1, detector.getMeta()));
    }

    @Override
    public void a(xd world, int x, int y, int z, acq placer) {
        ((TileDetector) world.b(x, y, z)).direction = (byte) GeneralTools.getSideFacingPlacer(placer);
    }

    @Override
    public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
        return ((TileDetector) world.b(x, y, z)).blockActivated(player);
    }

    @Override
    public boolean isPoweringTo(ali world, int x, int y, int z, int side) {
        return ((TileDetector) world.b(x, y, z)).powered;
    }
}

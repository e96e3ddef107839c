/*
 * One block id serves every utility machine; the metadata picks the EnumUtility entry that decides
 * texture, tile, dropped item and screen. The tile is built by reflection from the entry's class,
 * and activation opens the entry's screen through GuiHandler.
 */
package railcraft.common.utility;

import forge.ITextureProvider;

import railcraft.GuiHandler;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

/**
 * The block of the utility machines: makes the tile of the metadata's machine and opens its screen.
 */
public class BlockUtility extends Block implements ITextureProvider {

    public BlockUtility(int id) {
        super(id, Material.rock);
        setBlockName("blockRailcraftUtility");
        setResistance(10.0F);
        setHardness(2.0F);
    }

    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    @Override
    public int getBlockTextureFromSide(int side, int meta) {
        // Same texture on every side, offset by metadata; e.g. metadata 1 uses 49.
        return 48 + meta;
    }

    @Override
    public TileEntity getBlockEntity(int meta) {
        // fromId indexes the enum values directly, so metadata past the last machine throws here.
        Class tileClass = EnumUtility.fromId(meta).getTileClass();
        try {
            // A machine without a tile class, such as ROCK_CRUSHER, gets no tile; the others need
            // a public no-argument constructor, e.g. metadata 1 builds a TileLiquidUnloader.
            return tileClass == null ? null : (TileEntity) tileClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A failed reflective build becomes an unchecked error rather than a missing tile.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected int damageDropped(int meta) {
        // Drops keep the metadata as damage, so the item places the same machine back.
        return meta;
    }

    @Override
    public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
        EnumUtility utility = EnumUtility.fromId(world.getBlockMetadata(x, y, z));
        // Returning false for a machine without a screen leaves the click unhandled.
        if (utility.getGui() == null)
            return false;
        GuiHandler.openGui(utility.getGui(), player, world, x, y, z);
        return true;
    }
}

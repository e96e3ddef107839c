/*
 * Serves as the one block for every structure: the metadata chooses an EnumStructure, which gives
 * the side texture and the tile class. The tile is built by reflection, and nearly every game
 * callback is then passed on to the TileStructure at the position, so behaviour lives in the tiles
 * rather than in the block. A drop comes from removal by a player, which spawns the item itself.
 */
package railcraft.common.structures;

import forge.ITextureProvider;

import java.util.ArrayList;

import railcraft.Railcraft;
import railcraft.common.RailcraftConfig;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.TileEntity;
import unnamed.World;
import unnamed.aan;
import unnamed.acq;
import unnamed.ali;
import unnamed.fq;
import unnamed.wu;
import unnamed.xd;

/**
 * The block of every structure: makes the tile of the metadata's structure and hands the game's
 * callbacks to it.
 */
public class BlockStructure extends Block implements ITextureProvider {

    public BlockStructure(int id) {
        super(id, new MaterialStructure());
        setBlockName("blockRailcraftStructure");
        setResistance(10.0F);
        setHardness(2.0F);
    }

    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    /**
     * Assumes the object world.b gives for the position is a TileStructure; anything else fails
     * the cast with a ClassCastException.
     */
    private static TileStructure tile(ali world, int x, int y, int z) {
        return (TileStructure) world.b(x, y, z);
    }

    @Override
    public int getBlockTextureFromSide(int side, int meta) {
        // Metadata outside the EnumStructure range makes fromId throw.
        return EnumStructure.fromId(meta).getTexture(side);
    }

    @Override
    public TileEntity getBlockEntity(int meta) {
        try {
            // Each tile class needs a public no-argument constructor; a missing or throwing one
            // surfaces as an IllegalStateException wrapping the reflective error.
            return (TileEntity) EnumStructure.fromId(meta).getTileClass().getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A structure drops its item before the player's removal takes its tile: a metal post the metal
     * post item of its colour, where that item exists.
     */
    @Override
    public boolean removeBlockByPlayer(World world, EntityPlayer player, int x, int y, int z) {
        // The tile is read while the block still stands, before super removes it, so the metal
        // post's colour is still available.
        TileStructure tile = tile(world, x, y, z);
        // By default the drop is the structure block with the metadata as damage, e.g. a wood post
        // gives damage 1.
        aan drop = new aan(this, 1, world.getBlockMetadata(x, y, z));
        if (tile instanceof TileStructureMetalPost && ItemMetalPost.getInstance() != null)
            drop = new aan(ItemMetalPost.getInstance(), 1, ((TileStructureMetalPost) tile).getColor());
        world.spawnEntityInWorld(new fq(world, x + 0.5, y + 0.5, z + 0.5, drop));
        return super.removeBlockByPlayer(world, player, x, y, z);
    }

    /**
     * Left empty so the usual drop path adds no second item to the one removeBlockByPlayer spawns.
     */
    @Override
    public void dropBlockAsItem(World world, int x, int y, int z, int meta) {
    }

    @Override
    public void addCreativeItems(ArrayList itemList) {
        // A structure is listed only when its sub-block is enabled and isTileRegistered holds, so
        // signal structures drop out of the list while the signals module is off.
        for (EnumStructure structure : EnumStructure.values())
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag()) && structure.isTileRegistered())
                itemList.add(structure.getItem());
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public int getRenderType() {
        return Railcraft.getStructureRenderId();
    }

    @Override
    public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
        return tile(world, x, y, z).blockActivated(world, x, y, z, player);
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side) {
        // Both placement hooks go to the tile, which must already exist at the position;
        // TileStructureFacing uses the second one to face the placer.
        tile(world, x, y, z).onBlockPlaced(world, x, y, z, side);
    }

    @Override
    public void a(xd world, int x, int y, int z, acq placer) {
        tile(world, x, y, z).onBlockPlacedBy(world, x, y, z, placer);
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int blockId) {
        tile(world, x, y, z).onNeighborBlockChange(world, x, y, z, blockId);
    }

    @Override
    public void onBlockRemoval(World world, int x, int y, int z) {
        tile(world, x, y, z).onBlockRemoval(world, x, y, z);
    }

    @Override
    public void setBlockBoundsBasedOnState(ali world, int x, int y, int z) {
        tile(world, x, y, z).setBlockBoundsBasedOnState(world, x, y, z);
    }

    @Override
    public wu getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        return tile(world, x, y, z).getCollisionBoundingBoxFromPool(world, x, y, z);
    }

    @Override
    public wu getSelectedBoundingBoxFromPool(World world, int x, int y, int z) {
        return tile(world, x, y, z).getSelectedBoundingBoxFromPool(world, x, y, z);
    }

    @Override
    public boolean isBlockSolidOnSide(World world, int x, int y, int z, int side) {
        return tile(world, x, y, z).isBlockSolidOnSide(world, x, y, z, side);
    }

    @Override
    public boolean isPoweringTo(ali world, int x, int y, int z, int side) {
        return tile(world, x, y, z).isPoweringTo(world, x, y, z, side);
    }

    @Override
    public int getLightValue(ali world, int x, int y, int z) {
        TileStructure tile = tile(world, x, y, z);
        // Only tiles implementing ISignalTile give light; every other structure gives 0.
        return tile instanceof ISignalTile ? ((ISignalTile) tile).getLightValue() : 0;
    }
}

/*
 * One block id stands for several cube variants, and the metadata stored at each position picks
 * the variant from EnumCube. Almost every world callback reads that metadata and forwards the
 * call, with the same arguments, to the variant's CubeClass object, so variants such as crushed
 * obsidian carry their own ticking and falling logic. Textures, names, creative listing and
 * explosion resistance are resolved through the same lookup. The constructor turns on random
 * ticking so updateTick reaches the variants even without a scheduled update.
 */
package railcraft.common.cube;

import forge.ISpecialResistance;
import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Material;
import unnamed.World;

public class BlockCube extends Block implements ITextureProvider, ISpecialResistance {
    public BlockCube(int i) {
        super(i, Material.rock);
        setBlockName("blockRailcraftCube");
        setResistance(20.0f);
        setHardness(5.0f);
        setTickRandomly(true);
    }

    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    /**
     * The dropped item's damage equals the block metadata, so the item keeps the variant id and
     * ItemCube places the same variant back.
     */
    protected int damageDropped(int i) {
        return i;
    }

    @Override
    public int getBlockTextureFromSide(int i, int j) {
        // Here j is the metadata and i the side; the variant's CubeClass maps the side to an index
        // in its texture array.
        return EnumCube.fromId(j).getBlock().getBlockTextureFromSide(i);
    }

    public static String getBlockNameFromMetadata(int metadata) {
        return EnumCube.fromId(metadata).getTag();
    }

    @Override
    public void updateTick(World world, int i, int j, int k, Random random) {
        int metadata = world.getBlockMetadata(i, j, k);
        EnumCube.fromId(metadata).getBlock().updateTick(world, i, j, k, random);
    }

    @Override
    public void onBlockPlaced(World world, int i, int j, int k, int l) {
        int metadata = world.getBlockMetadata(i, j, k);
        EnumCube.fromId(metadata).getBlock().onBlockPlaced(world, i, j, k, l);
    }

    @Override
    public void randomDisplayTick(World world, int i, int j, int k, Random random) {
        int metadata = world.getBlockMetadata(i, j, k);
        EnumCube.fromId(metadata).getBlock().randomDisplayTick(world, i, j, k, random);
    }

    @Override
    public void onBlockAdded(World world, int i, int j, int k) {
        int metadata = world.getBlockMetadata(i, j, k);
        EnumCube.fromId(metadata).getBlock().onBlockAdded(world, i, j, k);
    }

    @Override
    public void onNeighborBlockChange(World world, int i, int j, int k, int l) {
        int metadata = world.getBlockMetadata(i, j, k);
        EnumCube.fromId(metadata).getBlock().onNeighborBlockChange(world, i, j, k, l);
    }

    @Override
    public void onBlockRemoval(World world, int i, int j, int k) {
        int metadata = world.getBlockMetadata(i, j, k);
        EnumCube.fromId(metadata).getBlock().onBlockRemoval(world, i, j, k);
    }

    /**
     * Removal is left to the variant; the CubeClass default sets the position to air with
     * notification and returns that result.
     */
    public boolean removeBlockByPlayer(World world, EntityPlayer player, int i, int j, int k) {
        int metadata = world.getBlockMetadata(i, j, k);
        return EnumCube.fromId(metadata).getBlock().removeBlockByPlayer(world, player, i, j, k);
    }

    public void addCreativeItems(ArrayList itemList) {
        // Variants whose isEnabled is false are left out of the creative list.
        for (EnumCube type : (List<EnumCube>) EnumCube.getCreativeList()) {
            if (type.isEnabled()) {
                itemList.add(type.getItem());
            }
        }
    }

    /**
     * Resistance comes from the variant rather than the block-wide 20 set in the constructor:
     * CubeClass gives 20, and crushed obsidian gives 500.
     */
    public float getSpecialExplosionResistance(World world, int x, int y, int z, double sourceX, double sourceY, double sourceZ, Entity source) {
        int metadata = world.getBlockMetadata(x, y, z);
        return EnumCube.fromId(metadata).getBlock().getResistance();
    }
}

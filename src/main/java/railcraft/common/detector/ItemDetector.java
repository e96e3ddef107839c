/*
 * Item form of detectors: the damage value is the detector kind, passed on as block metadata. The
 * icon is the detector block's side-2 texture for that metadata, and the name comes from
 * BlockDetector.
 */
package railcraft.common.detector;

import railcraft.common.RailcraftBlocks;

import unnamed.Item;
import unnamed.ItemStack;

public class ItemDetector extends Item {
    public ItemDetector(int i) {
        super(i);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
    public int getIconFromDamage(int i) {
        return RailcraftBlocks.getBlockDetector().getBlockTextureFromSide(2, i);
    }

    @Override
    public int getMetadata(int i) {
        return i;
    }

    @Override
    public String getItemName(ItemStack itemstack) {
        return BlockDetector.getBlockNameFromMetadata(itemstack.getItemDamage());
    }
}

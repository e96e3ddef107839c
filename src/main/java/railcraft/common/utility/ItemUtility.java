/*
 * Item form of the utility block: damage is the EnumUtility id, passed unchanged as the placed
 * block's metadata, and both icon and name follow that entry, e.g. damage 3 gives WATER_TANK's
 * tag.
 */
package railcraft.common.utility;

import railcraft.common.RailcraftBlocks;

import unnamed.Item;
import unnamed.ItemStack;

public class ItemUtility extends Item {

    public ItemUtility(int i) {
        super(i);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
    public int getIconFromDamage(int i) {
        return RailcraftBlocks.getBlockUtility().getBlockTextureFromSide(2, i);
    }

    @Override
    public int getMetadata(int i) {
        return i;
    }

    @Override
    public String getItemName(ItemStack itemstack) {
        return EnumUtility.fromId(itemstack.getItemDamage()).getTag();
    }
}

/*
 * Item form of the cube variants: the damage value is the variant id, placed as block metadata,
 * and it supplies the icon from the side-2 texture and the variant's tag as its name.
 */
package railcraft.common.cube;

import unnamed.Item;
import unnamed.ItemStack;

public class ItemCube extends Item {
    public ItemCube(int i) {
        super(i);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    public int getIconFromDamage(int i) {
        return EnumCube.fromId(i).getBlock().getBlockTextureFromSide(2);
    }

    @Override
    public int getMetadata(int i) {
        return i;
    }

    @Override
    public String getItemName(ItemStack itemstack) {
        return EnumCube.fromId(itemstack.getItemDamage()).getTag();
    }
}

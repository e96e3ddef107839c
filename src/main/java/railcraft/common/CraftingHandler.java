/*
 * Adjusts crafting results for Railcraft carts. It counts the filled grid slots and remembers a
 * non-basic cart stack. For a tank-to-tank recipe it hands back the filter item and clears bucket
 * slots. When a lone cart becomes a basic cart, it returns the cart type's contents to the player.
 */
package railcraft.common;

import forge.ICraftingHandler;

import railcraft.common.carts.EnumCart;
import railcraft.common.carts.ItemCart;
import railcraft.common.util.liquids.LiquidManager;

import unnamed.aan;
import unnamed.io;
import unnamed.yw;

public class CraftingHandler implements ICraftingHandler {

    @Override
    public void onTakenFromCrafting(yw player, aan result, io craftMatrix) {
        int count = 0;
        aan cartItem = null;
        for (int i = 0; i < craftMatrix.a(); i++) {
            aan stack = craftMatrix.k_(i);
            if (stack != null) {
                count++;
                // Keeps the last matching stack when more than one is present.
                if (stack.a() != null && stack.a() instanceof ItemCart && ItemCart.getCartType(stack) != EnumCart.BASIC) {
                    cartItem = stack;
                }
            }
        }

        if (cartItem != null) {
            if (ItemCart.getCartType(result) == EnumCart.TANK && ItemCart.getCartType(cartItem) == EnumCart.TANK) {
                // A positive i() is treated as a filter id; the resulting item goes into
                // player.ap, or to player.a when ap.a returns false.
                if (cartItem.i() > 0) {
                    aan filter = LiquidManager.getInstance().getItemFromFilterId(cartItem.i());
                    if (!player.ap.a(filter))
                        player.a(filter);
                }
                    for (int i = 0; i < craftMatrix.a(); i++) {
                        aan stack = craftMatrix.k_(i);
                        if (stack != null && LiquidManager.getInstance().isBucket(stack)) {
                            craftMatrix.a(i, null);
                        }
                    }
                return;
            }

            // Applies only when the grid held a single item.
            if (count == 1 && ItemCart.getCartType(result) == EnumCart.BASIC) {
                aan contents = ItemCart.getCartType(cartItem).getContents();
                if (contents != null && !player.ap.a(contents)) {
                    // Puts the contents in the first empty grid slot with a incremented, and falls
                    // back to player.a if no slot is free.
                    for (int j = 0; j < craftMatrix.a(); j++) {
                        aan slot = craftMatrix.k_(j);
                        if (slot == null){
                            contents.a++;
                            craftMatrix.a(j, contents);
                            return;
                        }
                    }
                    player.a(contents);
                }
            }
        }
    }
}

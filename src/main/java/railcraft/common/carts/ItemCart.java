package railcraft.common.carts;

import railcraft.common.ItemRailcraft;
import railcraft.common.api.IMinecartItem;

import unnamed.EntityMinecart;
import unnamed.World;
import unnamed.aan;
import unnamed.aez;
import unnamed.xd;
import unnamed.yw;

/**
 * The item of a cart: places the cart on a rail. A tank cart's damage is its liquid filter.
 */
public class ItemCart extends ItemRailcraft implements IMinecartItem {

    private final EnumCart type;

    public ItemCart(int id, EnumCart type) {
        super(id);
        this.type = type;
        f(1);
        e(type.ordinal() + 160);
    }

    /** the kind of cart a stack makes, or null for a stack that is no cart */
    public static EnumCart getCartType(aan stack) {
        for (EnumCart cart : EnumCart.values()) {
            aan item = cart.getCartItem();
            if (item != null && stack != null && item.c == stack.c)
                return cart;
        }
        return null;
    }

    public boolean canBePlacedByNonPlayer(aan cart) {
        return true;
    }

    @Override
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
        if (!aez.h(world, x, y, z))
            return false;
        try {
            EntityMinecart cart = (EntityMinecart) type.getCartClass().getConstructor(World.class).newInstance(world);
            cart.setPosition(x + 0.5, y + 0.5, z + 0.5);
            if (cart instanceof EntityCartTank)
                ((EntityCartTank) cart).setFilter(stack.i());
            ((World) world).spawnEntityInWorld(cart);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        stack.a--;
        return true;
    }
}

package railcraft.common.api;

import unnamed.aan;

/**
 * An item that places a cart.
 */
public interface IMinecartItem {

    boolean canBePlacedByNonPlayer(aan cart);
}

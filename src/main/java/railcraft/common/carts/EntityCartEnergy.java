package railcraft.common.carts;

import unnamed.EntityMinecart;
import unnamed.World;

/**
 * A cart that carries an energy store.
 */
public class EntityCartEnergy extends EntityMinecart {

    public EntityCartEnergy(World world) {
        super(world);
    }

    @Override
    public boolean canBeRidden() {
        return false;
    }
}

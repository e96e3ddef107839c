package railcraft.common.carts;

import railcraft.Railcraft;
import railcraft.common.ChunkManager;

import unnamed.EntityMinecart;
import unnamed.World;

/**
 * A cart that keeps the chunks around it loaded while it lives.
 */
public class EntityCartAnchor extends EntityMinecart {

    public EntityCartAnchor(World world) {
        super(world);
    }

    @Override
    public boolean canBeRidden() {
        return false;
    }

    @Override
    public void onUpdate() {
        if (Railcraft.gameIsHost())
            ChunkManager.getInstance().registerAnchor(this);
    }
}

package railcraft;

import unnamed.Entity;
import unnamed.World;

/**
 * An entity drawn as a textured box of its size, turned by its rotations.
 */
public class EntityFakeBlock extends Entity {

    public int texture;
    public double sizeX = 1, sizeY = 1, sizeZ = 1;
    public float rotationX, rotationY, rotationZ;
    public float shadowSize;

    public EntityFakeBlock(World world) {
        super(world);
    }
}

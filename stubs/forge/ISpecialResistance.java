// Stand-in for the loader's explosion resistance of a block.
package forge;

import unnamed.Entity;
import unnamed.World;

public interface ISpecialResistance {

    float getSpecialExplosionResistance(World world, int x, int y, int z, double sourceX, double sourceY, double sourceZ, Entity source);
}

/*
 * Extends io with energy level, capacity and a scaled energy bar value.
 */
package railcraft.common;

import unnamed.io;

public interface IEnergyDevice extends io {

    public int getEnergy();

    public int getCapacity();

    public int getEnergyBarScaled(int i);
}

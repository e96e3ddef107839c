/*
 * Declares one getter for a signal tile's light value.
 */
package railcraft.common.structures;

public interface ISignalTile {

    public int getLightValue();
}

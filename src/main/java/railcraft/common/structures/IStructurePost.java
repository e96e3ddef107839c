/*
 * Lets a post decide whether it connects to the block at a side.
 */
package railcraft.common.structures;

public interface IStructurePost {

    public boolean connectToBlockAt(int x, int y, int z, int side);
}

/*
 * An immutable key of dimension and position, equal to another only when all four values match.
 */
package railcraft.common.api;

public class WorldCoordinate {

    public final int dimension, x, y, z;

    public WorldCoordinate(int dimension, int x, int y, int z) {
        this.dimension = dimension;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WorldCoordinate))
            return false;
        WorldCoordinate other = (WorldCoordinate) o;
        return dimension == other.dimension && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        // For example, (0, 1, 2, 3) gives ((0*31 + 1)*31 + 2)*31 + 3 = 1026.
        return ((dimension * 31 + x) * 31 + y) * 31 + z;
    }
}

// Stand-in for the game's world provider: the dimension a world is.
package unnamed;

public class WorldProvider {

    /** dimension */
    public final int g;

    public WorldProvider(int dimension) {
        g = dimension;
    }
}

// Stand-in for the game's side offsets: sides 0 to 5 step -y, +y, -z, +z, -x, +x.
package unnamed;

public class Facing {

    public static final int[] offsetsXForSide = {0, 0, 0, 0, -1, 1};
    public static final int[] offsetsYForSide = {-1, 1, 0, 0, 0, 0};
    public static final int[] offsetsZForSide = {0, 0, -1, 1, 0, 0};
}

// Stand-in for the game's math helper (readable name).
package unnamed;

public class MathHelper extends gk {

    public static int floor_double(double d) {
        return c(d);
    }
}

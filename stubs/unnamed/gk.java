// Stand-in for the game's math helper (obfuscated name); MathHelper extends it.
package unnamed;

public class gk {

    /** floor of a double */
    public static int c(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }
}

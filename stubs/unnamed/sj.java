// Stand-in for the game's chunk coordinate pair (obfuscated name).
package unnamed;

public class sj {

    public final int a, b;

    public sj(int x, int z) {
        a = x;
        b = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof sj && ((sj) o).a == a && ((sj) o).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }
}

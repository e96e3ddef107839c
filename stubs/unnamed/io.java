// Stand-in for the game's inventory interface (obfuscated name).
package unnamed;

public interface io {

    /** size */
    int a();

    /** stack in a slot */
    aan k_(int slot);

    /** takes up to n from a slot */
    aan a(int slot, int n);

    /** sets a slot */
    void a(int slot, aan stack);

    /** name */
    String c();

    /** stack limit */
    int d();

    /** changed */
    void j();

    /** usable by a player */
    boolean a_(yw player);

    /** opened */
    void e();

    /** closed */
    void f();

    /** stack in a slot when the inventory closes */
    aan b(int slot);
}

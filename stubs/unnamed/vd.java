// Stand-in for the game's block item (obfuscated name); placing is done by yr for every block id.
package unnamed;

public class vd extends yr {

    public vd(int i) {
        super(i);
    }
}

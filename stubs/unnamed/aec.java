// Stand-in for the game's login packet (obfuscated name).
package unnamed;

public class aec extends abs {

    public void process(lg net) {
    }
}

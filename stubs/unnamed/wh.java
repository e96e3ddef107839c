// Stand-in for the game's map colour (obfuscated name).
package unnamed;

public class wh {

    public static final wh h = new wh();
}

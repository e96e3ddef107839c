// Stand-in for the game's packet (obfuscated name): handled by the connection end that receives it.
package unnamed;

public abstract class abs {

    /** chunk data packet */
    public boolean q;

    public abstract void process(lg net);
}

// Stand-in for the game's minecart (obfuscated name); EntityMinecart extends it.
package unnamed;

public abstract class ama extends Entity {

    public ama(World world) {
        super(world);
    }
}

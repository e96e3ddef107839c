// Stand-in for the game's living entity (obfuscated name).
package unnamed;

public abstract class acq extends Entity {

    public acq(World world) {
        super(world);
    }
}

// Stand-in for the game's player (readable name).
package unnamed;

public class EntityPlayer extends yw {

    public EntityPlayer(World world) {
        super(world);
    }
}

// Stand-in for an entity kind of the game (obfuscated name) that the mod lets update in anchored chunks.
package unnamed;

public abstract class bc extends Entity {

    public bc(World world) {
        super(world);
    }
}

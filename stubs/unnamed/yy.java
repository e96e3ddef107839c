// Stand-in for an entity kind of the game (obfuscated name) that the mod lets update in anchored chunks.
package unnamed;

public abstract class yy extends Entity {

    public yy(World world) {
        super(world);
    }
}

// Stand-in for the game's rail block (obfuscated name): not replaced by placing, and without a
// collision box.
package unnamed;

public class aez extends Block {

    public aez(int id) {
        super(id, Material.rock);
    }

    /** is this id a rail block */
    public static boolean e(int id) {
        return id > 0 && pb.m[id] instanceof aez;
    }

    /** is there a rail at this place */
    public static boolean h(xd world, int x, int y, int z) {
        return e(world.a(x, y, z));
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public wu getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        return null;
    }
}

// Stand-in for the game's minecart item (obfuscated name): places a plain cart on a rail.
package unnamed;

public class agr extends yr {

    public agr(int i) {
        super(i);
        f(1);
    }

    @Override
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
        if (!aez.h(world, x, y, z))
            return false;
        ((World) world).spawnEntityInWorld(new EntityMinecart((World) world, x + 0.5, y + 0.5, z + 0.5));
        stack.a--;
        return true;
    }
}

// Stand-in for the game's item (obfuscated name); Item extends it. An item whose id is a block's
// places that block, with the metadata the item gives.
package unnamed;

public class yr {

    public static final yr[] itemsList = new yr[32000];
    public static final yr o = new Item(9).a("o");
    public static final yr p = new Item(10).a("p");
    public static final yr aw = new Item(69).a("bucket");
    public static final yr ax = new Item(70).a("bucketWater").f(1).setContainerItem(aw);
    public static final yr ay = new Item(71).a("bucketLava").f(1).setContainerItem(aw);
    public static final yr minecart = new agr(72).a("minecart");
    public static final yr aC = new Item(75).a("aC");
    public static final yr aM = new Item(81).a("aM");
    public static final yr aQ = new Item(89).a("aQ");
    public static final yr aT = new Item(92).a("aT");
    public static final yr aW = new Item(95).a("dyePowder");
    public static final yr bb = new Item(100).a("bb");

    static {
        for (pb block : pb.m)
            if (block != null && itemsList[block.bO] == null)
                new vd(block.bO - 256);
    }

    public final int bQ;
    protected int iconIndex;
    protected int maxStackSize = 64;
    protected String name;
    public yr containerItem;

    public yr(int i) {
        bQ = 256 + i;
        // Replaced silently; the game's constructor also prints a conflict message.
        itemsList[bQ] = this;
    }

    /** icon */
    public yr e(int icon) {
        iconIndex = icon;
        return this;
    }

    /** name */
    public yr a(String name) {
        this.name = name;
        return this;
    }

    /** largest damage */
    public yr g(int maxDamage) {
        // Ignored here; the game stores the largest damage.
        return this;
    }

    /** has subtypes */
    public yr a(boolean subtypes) {
        // Ignored here; the game records that the item has subtypes.
        return this;
    }

    /** largest stack */
    public yr f(int size) {
        maxStackSize = size;
        return this;
    }

    public yr setContainerItem(yr container) {
        containerItem = container;
        return this;
    }

    /** icon for a damage */
    public int b(int damage) {
        return iconIndex;
    }

    /** metadata placed for a damage */
    public int a(int damage) {
        return 0;
    }

    /** name key */
    public String e() {
        return "item." + name;
    }

    /** name key of a stack */
    public String a(aan stack) {
        return e();
    }

    public boolean onItemUseFirst(aan stack, yw player, xd world, int x, int y, int z, int side) {
        return false;
    }

    /** used on a block side */
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
        // Any item with a block's id places it here; the game's base item returns false, leaving
        // placement to its block item.
        if (bQ >= 4096 || pb.m[bQ] == null || stack.a == 0)
            return false;
        int id = world.a(x, y, z);
        if (id != pb.aS.bO && id != pb.bu.bO) {
            x += Facing.offsetsXForSide[side];
            y += Facing.offsetsYForSide[side];
            z += Facing.offsetsZForSide[side];
        }
        if (!world.a(bQ, x, y, z, false, side))
            return false;
        pb block = pb.m[bQ];
        if (world.d(x, y, z, bQ, a(stack.i()))) {
            block.c(world, x, y, z, side);
            block.a(world, x, y, z, player);
            stack.a--;
        }
        return true;
    }
}

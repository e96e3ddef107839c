// Stand-in for the game's item stack (obfuscated name).
package unnamed;

public class aan extends ItemStack {

    public aan(int id, int size, int damage) {
        super(id, size, damage);
    }

    public aan(yr item) {
        this(item.bQ, 1, 0);
    }

    public aan(yr item, int size, int damage) {
        this(item.bQ, size, damage);
    }

    public aan(pb block) {
        this(block.bO, 1, 0);
    }

    public aan(pb block, int size, int damage) {
        this(block.bO, size, damage);
    }

    public int i() {
        return damage;
    }

    public yr a() {
        return yr.itemsList[c];
    }

    public aan k() {
        aan copy = new aan(c, a, damage);
        // Shares the tag object; the game's copy clones the tag.
        copy.tag = tag;
        return copy;
    }

    public aan a(int n) {
        a -= n;
        aan split = new aan(c, n, damage);
        split.tag = tag;
        return split;
    }

    /** largest stack this item forms */
    public int c() {
        return a() == null ? 64 : a().maxStackSize;
    }

    public boolean a(aan other) {
        return other != null && c == other.c && damage == other.damage;
    }

    public ady b(ady data) {
        // Written as ints here; the game writes id and Damage as shorts and Count as a byte.
        data.setInteger("id", c);
        data.setInteger("Count", a);
        data.setInteger("Damage", damage);
        if (tag != null)
            data.a("tag", tag);
        return data;
    }

    public void c(ady data) {
        c = data.getInteger("id");
        a = data.getInteger("Count");
        damage = data.getInteger("Damage");
        tag = data.c("tag") ? data.m("tag") : null;
    }

    public static aan a(ady data) {
        aan stack = new aan(0, 0, 0);
        stack.c(data);
        return stack.a() == null ? null : stack;
    }
}

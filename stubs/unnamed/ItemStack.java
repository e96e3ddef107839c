// Stand-in for the game's item stack (readable name); aan extends it and adds the obfuscated members.
package unnamed;

public class ItemStack {

    /** stack size */
    public int a;
    /** item id */
    public int c;
    protected int damage;
    protected ady tag;

    public ItemStack(int id, int size, int damage) {
        this.c = id;
        this.a = size;
        this.damage = damage;
    }

    public int getItemDamage() {
        return damage;
    }

    public ady getTagCompound() {
        return tag;
    }

    public void setTagCompound(ady tag) {
        this.tag = tag;
    }
}

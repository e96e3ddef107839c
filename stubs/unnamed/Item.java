// Stand-in for the game's item (readable name): readable callbacks bridged to the obfuscated ones.
package unnamed;

public class Item extends yr {

    public Item(int i) {
        super(i);
    }

    public Item setMaxDamage(int damage) {
        g(damage);
        return this;
    }

    public Item setHasSubtypes(boolean subtypes) {
        a(subtypes);
        return this;
    }

    public int getIconFromDamage(int damage) {
        return super.b(damage);
    }

    @Override
    public int b(int damage) {
        return getIconFromDamage(damage);
    }

    public int getMetadata(int damage) {
        return super.a(damage);
    }

    @Override
    public int a(int damage) {
        return getMetadata(damage);
    }

    public String getItemName(ItemStack stack) {
        return super.a((aan) stack);
    }

    @Override
    public String a(aan stack) {
        return getItemName(stack);
    }
}

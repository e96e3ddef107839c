package railcraft.common.carts;

import forge.MinecraftForge;
import forestry.api.liquids.LiquidContainer;

import ic2.api.Items;

import railcraft.common.RailcraftConfig;
import railcraft.common.RailcraftLanguage;
import railcraft.common.api.ItemRegistry;
import railcraft.common.cube.EnumCube;
import railcraft.common.util.liquids.LiquidManager;

import unnamed.EntityMinecart;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public enum EnumCart {
    BASIC("cart.basic", EntityMinecart.class),
    TANK("cart.tank", EntityCartTank.class),
    ANCHOR("cart.anchor", EntityCartAnchor.class),
    ENERGY("cart.energy", EntityCartEnergy.class);

    private final String tag;
    private final Class cartClass;
    private yr item;

    EnumCart(String tag, Class cartClass) {
        this.tag = tag;
        this.cartClass = cartClass;
    }

    public Class getCartClass() {
        return cartClass;
    }

    /** the cart's item, or null when it is not registered */
    public aan getCartItem() {
        if (this == BASIC)
            return new aan(yr.minecart);
        return item == null ? null : new aan(item);
    }

    /** what the cart was built from beside the plain cart, or null */
    public aan getContents() {
        switch (this) {
            case TANK:
                return new aan(pb.glass);
            case ANCHOR:
                return EnumCube.WORLD_ANCHOR.getItem();
            case ENERGY:
                return Items.getItem("batBox");
            default:
                return null;
        }
    }

    /**
     * Registers each cart with its item, its entity and the loader's cart registry, and the recipes
     * the crafting handler answers to: a cart alone crafts back into a plain cart, and a tank cart
     * with a filled container into a tank cart filtered to that liquid.
     */
    public static void registerCarts() {
        for (EnumCart cart : values()) {
            int id = RailcraftConfig.getItemId("item." + cart.tag);
            if (cart == BASIC || cart.item != null || id <= 0)
                continue;
            cart.item = new ItemCart(id, cart).a(cart.tag);
            RailcraftLanguage.getInstance().registerItemName(cart.item, cart.tag);
            ItemRegistry.registerItem(cart.tag, cart.getCartItem());
            ModLoader.registerEntityID(cart.cartClass, cart.tag, id);
            MinecraftForge.registerMinecart(cart.cartClass, cart.getCartItem());
            ModLoader.addShapelessRecipe(BASIC.getCartItem(), new aan(cart.item, 1, -1));
        }
        if (TANK.item != null)
            for (LiquidContainer container : (Iterable<LiquidContainer>) LiquidManager.getInstance().getLiquidContainers())
                ModLoader.addShapelessRecipe(new aan(TANK.item, 1, container.liquid.itemID), new aan(TANK.item, 1, -1), container.filled);
    }
}

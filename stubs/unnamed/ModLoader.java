// Stand-in for the mod loader: loads the mods, registers what they add with the game, and calls
// their hooks.
package unnamed;

import forge.MinecraftForge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ModLoader {

    private static final List<BaseMod> mods = new ArrayList<BaseMod>();
    private static final List<BaseMod> tickHooks = new ArrayList<BaseMod>();
    private static final Map<KeyBinding, BaseMod> keys = new HashMap<KeyBinding, BaseMod>();
    private static final Map<Integer, BaseMod> blockModels = new HashMap<Integer, BaseMod>();

    /** loads the mods of these class names in order, then tells each that all are loaded */
    public static void loadMods(String... classNames) {
        try {
            for (String name : classNames) {
                BaseMod mod = (BaseMod) Class.forName(name).getConstructor().newInstance();
                mods.add(mod);
                mod.load();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (BaseMod mod : mods) {
            mod.modsLoaded();
            mod.addRenderer(RenderManager.entityRenderMap);
        }
    }

    public static Minecraft getMinecraftInstance() {
        return Minecraft.getInstance();
    }

    public static void addRecipe(aan result, Object... recipe) {
        CraftingManager.addRecipe(result, recipe);
    }

    public static void addShapelessRecipe(aan result, Object... recipe) {
        CraftingManager.addShapelessRecipe(result, recipe);
    }

    public static void registerBlock(pb block) {
        new vd(block.bO - 256);
    }

    public static void registerBlock(pb block, Class itemClass) {
        try {
            itemClass.getConstructor(int.class).newInstance(block.bO - 256);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void registerTileEntity(Class tileClass, String id) {
        TileEntity.addMapping(tileClass, id);
    }

    /**
     * The numeric id is ignored, unlike ModLoader, which also registers the class under it.
     */
    public static void registerEntityID(Class entityClass, String name, int id) {
        Entity.register(entityClass, name);
    }

    /** the name shown for an item or a stack */
    public static void addName(Object o, String name) {
        String key = o instanceof aan ? ((aan) o).a().a((aan) o) : ((yr) o).e();
        cy.names.put(key + ".name", name);
    }

    /**
     * The inventory3d flag is not recorded, unlike ModLoader, which keeps it to draw the block in
     * inventories.
     */
    public static int getUniqueBlockModelID(BaseMod mod, boolean inventory3d) {
        int id = 1000 + blockModels.size();
        blockModels.put(id, mod);
        return id;
    }

    public static boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelId) {
        BaseMod mod = blockModels.get(modelId);
        return mod != null && mod.renderWorldBlock(renderer, world, x, y, z, block, modelId);
    }

    /**
     * The useClock flag is ignored, and onTick calls each hooked mod once per tick with a partial
     * tick of 0.
     */
    public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
        if (enable)
            tickHooks.add(mod);
        else
            tickHooks.remove(mod);
    }

    /**
     * The repeat flag is ignored.
     */
    public static void registerKey(BaseMod mod, KeyBinding key, boolean repeat) {
        keys.put(key, mod);
    }

    public static void openGUI(yw player, GuiScreen screen) {
        Minecraft.getInstance().displayGuiScreen(screen);
    }

    /** the furnace's question: burn time of an item */
    public static int addAllFuel(int id, int damage) {
        return MinecraftForge.getItemBurnTime(new aan(id, 1, damage));
    }

    public static void onTick(Minecraft mc) {
        for (BaseMod mod : new ArrayList<BaseMod>(tickHooks))
            if (!mod.onTickInGame(0.0F, mc))
                tickHooks.remove(mod);
    }

    public static void keyPressed(int keyCode) {
        for (Map.Entry<KeyBinding, BaseMod> key : keys.entrySet())
            if (key.getKey().keyCode == keyCode)
                key.getValue().keyboardEvent(key.getKey());
    }
}

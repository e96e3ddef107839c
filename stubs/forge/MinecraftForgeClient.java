// Stand-in for the loader's client registry: item renderers and texture binding.
package forge;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

import unnamed.aan;

public class MinecraftForgeClient {

    private static final Map<Integer, IItemRenderer> itemRenderers = new HashMap<Integer, IItemRenderer>();

    public static void registerItemRenderer(int itemId, IItemRenderer renderer) {
        itemRenderers.put(itemId, renderer);
    }

    /** the renderer the game uses for a stack drawn this way, or null for its own drawing */
    public static IItemRenderer getItemRenderer(aan item, IItemRenderer.ItemRenderType type) {
        IItemRenderer renderer = itemRenderers.get(item.c);
        return renderer != null && renderer.handleRenderType(item, type) ? renderer : null;
    }

    public static void bindTexture(String texture) {
        Minecraft mc = Minecraft.getInstance();
        mc.p.b(mc.p.b(texture));
    }
}

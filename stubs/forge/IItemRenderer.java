// Stand-in for the loader's custom item renderer.
package forge;

import unnamed.aan;

public interface IItemRenderer {

    enum ItemRenderType {
        /** dropped in the world; data: block renderer, dropped item entity */
        ENTITY,
        /** held; data: block renderer, holder */
        EQUIPPED,
        /** on the inventory screen; data: block renderer */
        INVENTORY
    }

    enum ItemRendererHelper {
    }

    boolean handleRenderType(aan item, ItemRenderType type);

    boolean shouldUseRenderHelper(ItemRenderType type, aan item, ItemRendererHelper helper);

    void renderItem(ItemRenderType type, aan item, Object... data);
}

/*
 * Links each EnumStructure to a renderer constant of the same name and forwards block and item
 * rendering to the ICombinedRenderer it wraps. CONCRETE_BLOCK wraps null, so registerItemRenderer
 * skips it, its render calls do nothing, and its handleRenderType and shouldUseRenderHelper return
 * false. from() keeps hits in a static EnumMap shared by all constants.
 */
package railcraft.render;

import forge.IItemRenderer;
import forge.MinecraftForgeClient;

import java.util.EnumMap;
import java.util.Map;

import railcraft.common.api.EnumSignalAspect;
import railcraft.common.structures.EnumStructure;

import unnamed.aan;
import unnamed.ali;
import unnamed.pb;
import unnamed.vl;
import unnamed.yr;

public enum EnumStructureRenderer implements ICombinedRenderer {

    METAL_POST(new RenderMetalPost()),
    WOOD_POST(new RenderStructurePost()),
    STONE_POST(new RenderStonePost()),
    CONCRETE_BLOCK(null),
    DUAL_HEAD_BLOCK_SIGNAL(new RenderDualHeadBlockSignal()),
    BLOCK_SIGNAL(new RenderSignal(EnumStructure.BLOCK_SIGNAL, EnumSignalAspect.GREEN)),
    SWITCH_MOTOR(new RenderSwitch(EnumStructure.SWITCH_MOTOR)),
    SWITCH_LEVER(new RenderSwitch(EnumStructure.SWITCH_LEVER)),
    BOX_RECEIVER(new RenderStructureBox()),
    /**
     * Each box constant gets its own RenderStructureBox instance rather than a shared one.
     */
    BOX_CONTROLLER(new RenderStructureBox()),
    DISTANT_SIGNAL(new RenderSignal(EnumStructure.DISTANT_SIGNAL, EnumSignalAspect.RED)),
    CART_BALANCER(new RenderStructureBalancer());
    private ICombinedRenderer renderer;
    /**
     * Filled only by from(), and only with matches; a structure with no same-named constant is
     * rescanned and yields null on each call.
     */
    private static Map structures = new EnumMap(EnumStructure.class);

    EnumStructureRenderer(ICombinedRenderer renderer) {
        this.renderer = renderer;
    }

    public void registerItemRenderer(yr item) {
        if (renderer != null) {
            // Forge gets the wrapped renderer under item.bQ, not this constant, so item renders
            // for it bypass this enum's null checks.
            MinecraftForgeClient.registerItemRenderer(item.bQ, renderer);
        }
    }

    // Matches by constant name and caches the result
    public static EnumStructureRenderer from(EnumStructure structure) {
        EnumStructureRenderer cached = (EnumStructureRenderer) structures.get(structure);
        if (cached != null) {
            return cached;
        }
        for (EnumStructureRenderer candidate : values()) {
            // Names must match exactly, case included.
            if (candidate.name().equals(structure.name())) {
                structures.put(structure, candidate);
                return candidate;
            }
        }
        return null;
    }

    @Override
    public void renderBlock(vl renderblocks, ali world, int x, int y, int z, pb block) {
        if (renderer != null) {
            renderer.renderBlock(renderblocks, world, x, y, z, block);
        }
    }

    @Override
    public boolean handleRenderType(aan item, IItemRenderer.ItemRenderType type) {
        if (renderer != null) {
            return renderer.handleRenderType(item, type);
        }
        return false;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, aan item,
            IItemRenderer.ItemRendererHelper helper) {
        if (renderer != null) {
            return renderer.shouldUseRenderHelper(type, item, helper);
        }
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, aan item, Object... data) {
        if (renderer != null) {
            renderer.renderItem(type, item, data);
        }
    }
}

package railcraft.render;

import railcraft.common.api.EnumSignalAspect;
import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.TileStructureSignalBase;

import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

/**
 * Draws a signal's body and, on its facing side, its head in the aspect's texture: OFF's for a
 * blinking aspect in the blink-off phase. On the inventory screen the head faces side 3.
 */
public class RenderSignal extends RenderStructureShape {

    private final EnumStructure structure;
    private final EnumSignalAspect itemAspect;

    public RenderSignal(EnumStructure structure, EnumSignalAspect itemAspect) {
        this.structure = structure;
        this.itemAspect = itemAspect;
    }

    private void setHeadTexture(int facing, EnumSignalAspect aspect) {
        if (aspect.isBlinkAspect() && EnumSignalAspect.isBlinkOff())
            aspect = EnumSignalAspect.OFF;
        structure.setUseAltTextures(true);
        structure.setUseOffsetTextureOnSide(facing, 1 + aspect.getTextureOffset());
    }

    @Override
    protected void renderParts(vl renderBlocks, ali world, int x, int y, int z, pb block) {
        TileStructureSignalBase tile = (TileStructureSignalBase) world.b(x, y, z);
        setHeadTexture(tile.getFacing(), tile.getSignalAspect());
        RenderTools.renderBlockSideWithBrightness(renderBlocks, world, block, x, y, z, tile.getFacing(), 210);
        structure.setUseAltTextures(false);
    }

    @Override
    protected void renderItemParts(vl renderBlocks, EnumStructure structure, pb block) {
        setHeadTexture(3, itemAspect);
        RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F, 3);
        this.structure.setUseAltTextures(false);
    }
}

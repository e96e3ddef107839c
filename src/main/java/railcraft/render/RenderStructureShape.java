package railcraft.render;

import railcraft.common.RailcraftBlocks;
import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.ItemStructureOld;
import railcraft.common.structures.TileStructure;

import unnamed.Block;
import unnamed.aan;
import unnamed.ali;
import unnamed.pb;
import unnamed.vl;

/**
 * Draws a structure as the box its tile's bounds give; on the inventory screen, the box of a fresh
 * tile of the stack's structure. The block's bounds end at 0..1.
 */
public abstract class RenderStructureShape extends AbstractRenderer {

    @Override
    public void renderBlock(vl renderBlocks, ali world, int x, int y, int z, pb block) {
        ((TileStructure) world.b(x, y, z)).setBlockBoundsBasedOnState(world, x, y, z);
        renderBlocks.o(block, x, y, z);
        renderParts(renderBlocks, world, x, y, z, block);
        block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /** what the structure draws beside its box in the world */
    protected void renderParts(vl renderBlocks, ali world, int x, int y, int z, pb block) {
    }

    protected EnumStructure getStructure(aan item) {
        return item.a() instanceof ItemStructureOld ? ((ItemStructureOld) item.a()).getStructureType() : EnumStructure.fromId(item.i());
    }

    @Override
    public void renderItem(vl renderBlocks, aan item) {
        EnumStructure structure = getStructure(item);
        Block block = RailcraftBlocks.getBlockStructure();
        ((TileStructure) block.getBlockEntity(structure.getId())).setBlockBoundsBasedOnState(null, 0, 0, 0);
        RenderTools.renderBlockOnInventory(renderBlocks, block, structure.getId(), 1.0F);
        renderItemParts(renderBlocks, structure, block);
        block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /** what the structure draws beside its box on the inventory screen */
    protected void renderItemParts(vl renderBlocks, EnumStructure structure, pb block) {
    }
}

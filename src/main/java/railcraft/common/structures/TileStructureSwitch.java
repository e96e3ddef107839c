package railcraft.common.structures;

import unnamed.ali;

/**
 * A switch lever or motor: a low box beside the track, facing the one who placed it.
 */
public abstract class TileStructureSwitch extends TileStructureFacing {

    protected TileStructureSwitch(EnumStructure structure) {
        super(structure);
    }

    @Override
    public void setBlockBoundsBasedOnState(ali world, int x, int y, int z) {
        getBlock().a(0.2F, 0F, 0.2F, 0.8F, 0.8F, 0.8F);
    }
}

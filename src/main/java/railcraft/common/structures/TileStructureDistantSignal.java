package railcraft.common.structures;

/**
 * A distant signal: shows the aspect its receiver is tuned to.
 */
public class TileStructureDistantSignal extends TileStructureSignalBase {

    public TileStructureDistantSignal() {
        super(EnumStructure.DISTANT_SIGNAL);
    }
}

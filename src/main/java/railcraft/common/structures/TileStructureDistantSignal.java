package railcraft.common.structures;

import railcraft.common.api.EnumSignalAspect;

/**
 * A distant signal: shows the aspect its receiver is tuned to, BLINK_RED until then.
 */
public class TileStructureDistantSignal extends TileStructureSignalBase {

    private EnumSignalAspect aspect = EnumSignalAspect.BLINK_RED;

    public TileStructureDistantSignal() {
        super(EnumStructure.DISTANT_SIGNAL);
    }

    @Override
    public EnumSignalAspect getSignalAspect() {
        return aspect;
    }

    @Override
    protected void setSignalAspect(EnumSignalAspect aspect) {
        this.aspect = aspect;
    }
}

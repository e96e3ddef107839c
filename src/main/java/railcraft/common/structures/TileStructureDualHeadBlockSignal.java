/*
 * Extends the block signal with a second aspect, distantAspect, which starts as BLINK_RED and is
 * sent to clients appended to the signal's packet data.
 */
package railcraft.common.structures;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.common.api.EnumSignalAspect;

/**
 * A block signal with a second head that shows the aspect of the signal ahead.
 */
public class TileStructureDualHeadBlockSignal extends TileStructureBlockSignal {

    private EnumSignalAspect distantAspect = EnumSignalAspect.BLINK_RED;

    public TileStructureDualHeadBlockSignal() {
        super(EnumStructure.DUAL_HEAD_BLOCK_SIGNAL);
    }

    public EnumSignalAspect getDistantSignalAspect() {
        return distantAspect;
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        // The extra byte follows all superclass fields and readPacketData reads it at the same
        // point; changing either order misaligns the stream.
        super.writePacketData(data);
        data.writeByte(distantAspect.getId());
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        super.readPacketData(data);
        distantAspect = EnumSignalAspect.fromId(data.readByte());
    }
}

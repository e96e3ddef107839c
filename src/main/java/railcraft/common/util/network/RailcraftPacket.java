/*
 * Base of the mod's messages: getPacket frames a subclass's payload as one id byte followed by
 * writeData's bytes, sent as a custom payload on the Railcraft channel. The handler reads that
 * byte to pick the subclass and calls readData, so each subclass must read exactly what it writes,
 * in the same order.
 */
package railcraft.common.util.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import unnamed.PacketCustomPayload;
import unnamed.abs;

/**
 * A message of the mod: its id, then its data, on the mod's channel.
 */
public abstract class RailcraftPacket {

    public static final String CHANNEL = "Railcraft";

    public abs getPacket() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        try {
            // writeByte keeps the low eight bits and the handler reads them back signed, so ids
            // must stay within 0..127; e.g. 1 goes out as one byte and comes back as 1.
            data.writeByte(getID());
            writeData(data);
        } catch (IOException e) {
            // A subclass's writeData may throw; rethrowing unchecked lets callers of getPacket
            // skip a throws clause.
            throw new UncheckedIOException(e);
        }
        return new PacketCustomPayload(CHANNEL, bytes.toByteArray());
    }

    public abstract void writeData(DataOutputStream data) throws IOException;

    public abstract void readData(DataInputStream data) throws IOException;

    public abstract int getID();
}

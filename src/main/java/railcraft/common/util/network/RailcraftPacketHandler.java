/*
 * Receives the channel's bytes, reads the leading id byte and builds an empty packet of the
 * matching kind, which then reads the rest itself. Id 0 gives PacketTileEntity and 1 gives
 * PacketGuiReturn; any other id is logged and dropped before the body is read.
 */
package railcraft.common.util.network;

import forge.IPacketHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.logging.Level;

import railcraft.Railcraft;

import unnamed.lg;

/**
 * Reads a message's id and hands the rest to a fresh packet of that kind.
 */
public class RailcraftPacketHandler implements IPacketHandler {

    @Override
    public void onPacketData(lg network, String channel, byte[] bytes) {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
        try {
            // readByte is signed, so a first byte above 127 comes back negative and falls to the
            // default branch.
            int id = data.readByte();
            RailcraftPacket packet;
            switch (id) {
                case 0:
                    packet = new PacketTileEntity();
                    break;
                case 1:
                    packet = new PacketGuiReturn();
                    break;
                default:
                    Railcraft.log(Level.WARNING, "Unknown packet id {0}", id);
                    return;
            }
            packet.readData(data);
        } catch (IOException e) {
            // A short or malformed body ends here with a warning; exceptions other than
            // IOException pass on to the caller.
            Railcraft.log(Level.WARNING, "Bad packet: {0}", e);
        }
    }
}

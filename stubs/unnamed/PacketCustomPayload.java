// Stand-in for the game's custom payload packet: bytes on a named channel, handed to the loader's
// message manager.
package unnamed;

import forge.MessageManager;

public class PacketCustomPayload extends abs {

    public final String channel;
    public final byte[] data;

    public PacketCustomPayload(String channel, byte[] data) {
        this.channel = channel;
        this.data = data;
    }

    public void process(lg net) {
        MessageManager.getInstance().dispatchIncomingMessage(net, channel, data);
    }
}

// Stand-in for the loader's message manager: handlers per connection and channel.
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.lg;

public class MessageManager {

    private static final MessageManager instance = new MessageManager();
    private final Map<lg, Map<String, List<IPacketHandler>>> channels = new HashMap<lg, Map<String, List<IPacketHandler>>>();

    public static MessageManager getInstance() {
        return instance;
    }

    private List<IPacketHandler> handlers(lg network, String channel) {
        return channels.computeIfAbsent(network, n -> new HashMap<String, List<IPacketHandler>>()).computeIfAbsent(channel, c -> new ArrayList<IPacketHandler>());
    }

    public void registerChannel(lg network, IPacketHandler handler, String channel) {
        handlers(network, channel).add(handler);
    }

    public void unregisterChannel(lg network, IPacketHandler handler, String channel) {
        handlers(network, channel).remove(handler);
    }

    public void dispatchIncomingMessage(lg network, String channel, byte[] data) {
        for (IPacketHandler handler : new ArrayList<IPacketHandler>(handlers(network, channel)))
            handler.onPacketData(network, channel, data);
    }
}

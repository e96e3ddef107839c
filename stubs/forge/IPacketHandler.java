// Stand-in for the loader's handler of a message channel.
package forge;

import unnamed.lg;

public interface IPacketHandler {

    void onPacketData(lg network, String channel, byte[] data);
}

// Stand-in for the game's network connection (obfuscated name): one end of a loopback connection
// between a host world and a remote client world. Packets wait at the receiving end until its
// world ticks.
package unnamed;

import forge.MinecraftForge;

import java.util.ArrayList;
import java.util.List;

public class lg {

    public final World world;
    private lg peer;
    private final List<abs> inbound = new ArrayList<abs>();

    private lg(World world) {
        this.world = world;
    }

    /** joins a client world to a host world; the client gets the host's loaded chunks */
    public static lg connect(World host, World client) {
        lg server = new lg(host), remote = new lg(client);
        server.peer = remote;
        remote.peer = server;
        for (lg end : new lg[]{server, remote}) {
            end.world.connections.add(end);
            MinecraftForge.onConnect(end);
            MinecraftForge.onLogin(end, new aec());
        }
        host.sendChunks(server);
        return remote;
    }

    public void disconnect() {
        for (lg end : new lg[]{this, peer}) {
            end.world.connections.remove(end);
            MinecraftForge.onDisconnect(end, "disconnect.closed", new Object[0]);
        }
    }

    /** sends a packet to the other end */
    public void a(abs packet) {
        peer.inbound.add(packet);
    }

    void processReadPackets() {
        List<abs> packets = new ArrayList<abs>(inbound);
        inbound.clear();
        for (abs packet : packets)
            packet.process(this);
    }
}

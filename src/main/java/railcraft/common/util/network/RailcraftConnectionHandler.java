/*
 * Ties the Railcraft packet channel to each connection. On login, one shared
 * RailcraftPacketHandler is registered for RailcraftPacket.CHANNEL on that network, and on
 * disconnect it is unregistered again; onConnect does nothing.
 */
package railcraft.common.util.network;

import forge.IConnectionHandler;
import forge.MessageManager;

import unnamed.aec;
import unnamed.lg;

public class RailcraftConnectionHandler implements IConnectionHandler {

    private RailcraftPacketHandler handler = new RailcraftPacketHandler();

    @Override
    public void onConnect(lg network) {
    }

    @Override
    public void onLogin(lg network, aec login) {
        MessageManager.getInstance().registerChannel(network, handler, RailcraftPacket.CHANNEL);
    }

    @Override
    public void onDisconnect(lg network, String message, Object[] args) {
        MessageManager.getInstance().unregisterChannel(network, handler, RailcraftPacket.CHANNEL);
    }
}

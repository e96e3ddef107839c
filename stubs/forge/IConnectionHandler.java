// Stand-in for the loader's connection handler.
package forge;

import unnamed.aec;
import unnamed.lg;

public interface IConnectionHandler {

    void onConnect(lg network);

    void onLogin(lg network, aec login);

    void onDisconnect(lg network, String message, Object[] args);
}

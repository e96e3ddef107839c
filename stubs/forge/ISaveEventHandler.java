// Stand-in for the loader's world save event.
package forge;

import unnamed.xd;

public interface ISaveEventHandler {

    void onWorldSave(xd world);
}

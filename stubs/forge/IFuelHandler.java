// Stand-in for the loader's fuel handler.
package forge;

import unnamed.aan;

public interface IFuelHandler {

    int getItemBurnTime(aan fuel);
}

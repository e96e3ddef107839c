// Stand-in for the loader's crafting handler, called when a crafting result is taken.
package forge;

import unnamed.aan;
import unnamed.io;
import unnamed.yw;

public interface ICraftingHandler {

    void onTakenFromCrafting(yw player, aan result, io craftMatrix);
}

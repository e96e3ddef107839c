// Stand-in for the IC2 mod's API: an item its tool box may hold.
package ic2.api;

import unnamed.aan;

public interface IBoxable {

    boolean canBeStoredInToolbox(aan itemstack);
}

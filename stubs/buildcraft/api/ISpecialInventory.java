// Stand-in for the BuildCraft mod's API: an inventory that pipes add to and take from.
package buildcraft.api;

import unnamed.aan;

public interface ISpecialInventory {

    boolean addItem(aan stack, boolean doAdd, Orientations from);

    aan extractItem(boolean doRemove, Orientations from);
}

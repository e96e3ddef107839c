// Stand-in for the loader's sided inventory: the slots each side exposes.
package forge;

public interface ISidedInventory {

    int getStartInventorySide(int side);

    int getSizeInventorySide(int side);
}

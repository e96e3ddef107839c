/*
 * Box structures report their signal aspect and type, and decide connections to boxes.
 */
package railcraft.common.structures;

import railcraft.common.api.EnumSignalAspect;

public interface IStructureBox {

    public EnumSignalAspect getBoxSignalAspect();

    public EnumStructure getStructureType();

    public boolean connectToBoxAt(int x, int y, int z, int side);
}

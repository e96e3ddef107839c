/*
 * Gives the box controller structure its enum entry on top of TileStructureBox.
 */
package railcraft.common.structures;

public class TileStructureBoxController extends TileStructureBox {

    public TileStructureBoxController() {
        super(EnumStructure.BOX_CONTROLLER);
    }
}

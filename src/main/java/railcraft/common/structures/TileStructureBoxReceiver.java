/*
 * Gives the box receiver structure its enum entry on top of TileStructureBox.
 */
package railcraft.common.structures;

public class TileStructureBoxReceiver extends TileStructureBox {

    public TileStructureBoxReceiver() {
        super(EnumStructure.BOX_RECEIVER);
    }
}

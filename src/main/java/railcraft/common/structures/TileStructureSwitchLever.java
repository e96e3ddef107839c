/*
 * Lever variant of the switch box, tied to the SWITCH_LEVER structure kind.
 */
package railcraft.common.structures;

public class TileStructureSwitchLever extends TileStructureSwitch {

    public TileStructureSwitchLever() {
        super(EnumStructure.SWITCH_LEVER);
    }
}

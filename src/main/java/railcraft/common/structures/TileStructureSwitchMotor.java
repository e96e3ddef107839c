/*
 * Motor variant of the switch box, tied to the SWITCH_MOTOR structure kind.
 */
package railcraft.common.structures;

public class TileStructureSwitchMotor extends TileStructureSwitch {

    public TileStructureSwitchMotor() {
        super(EnumStructure.SWITCH_MOTOR);
    }
}

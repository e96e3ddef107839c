package railcraft.common;

/**
 * The state of one detector filter button: the states of its mode in turn.
 */
public class DetectorButtonController {

    public enum ButtonMode {
        DISABLED(0, 1), ON_OFF(0, 2);

        /** first texture row of the mode's states */
        public final int sequenceStart;
        private final int numStates;

        ButtonMode(int sequenceStart, int numStates) {
            this.sequenceStart = sequenceStart;
            this.numStates = numStates;
        }
    }

    private final ButtonMode mode;
    private int state;

    public DetectorButtonController(ButtonMode mode, int state) {
        this.mode = mode;
        this.state = state;
    }

    public ButtonMode getMode() {
        return mode;
    }

    public int getState() {
        return state;
    }

    public void incrementState() {
        state = (state + 1) % mode.numStates;
    }
}

/*
 * Passes id, position, width, label and starting state straight to GuiToggleButton, supplying only
 * the height.
 */
package railcraft.gui.buttons;

/**
 * A toggle button 15 high.
 */
public class GuiToggleButtonSmall extends GuiToggleButton {

    public GuiToggleButtonSmall(int id, int x, int y, int width, String label, boolean active) {
        super(id, x, y, width, 15, label, active);
    }
}

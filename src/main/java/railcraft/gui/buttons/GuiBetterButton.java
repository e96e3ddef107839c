package railcraft.gui.buttons;

import unnamed.abp;

/**
 * Base of the mod's buttons, drawn from the mod's own button texture.
 */
public class GuiBetterButton extends abp {

    public GuiBetterButton(int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
    }
}

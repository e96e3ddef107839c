package railcraft.gui;

import unnamed.GuiContainer;
import unnamed.dd;

/**
 * Base of the mod's container screens.
 */
public abstract class GuiContainerFixed extends GuiContainer {

    public GuiContainerFixed(dd container) {
        super(container);
    }
}

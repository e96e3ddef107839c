// Stand-in for the game's container screen: background, buttons, then foreground.
package unnamed;

public abstract class GuiContainer extends GuiScreen {

    public final dd inventorySlots;
    /** x size and y size */
    public int b = 176, c = 166;

    public GuiContainer(dd container) {
        inventorySlots = container;
    }

    /** draws the background */
    protected abstract void a(float partialTicks, int mouseX, int mouseY);

    /** draws the foreground */
    protected void d() {
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        a(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        d();
    }
}

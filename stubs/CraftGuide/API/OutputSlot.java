// Stand-in for the CraftGuide mod's API: a slot that shows an output.
package CraftGuide.API;

public class OutputSlot extends ICraftGuideRecipe.ItemSlot {

    public OutputSlot(int x, int y, int width, int height, int index, boolean drawBackground) {
        super(x, y, width, height, index, drawBackground);
    }
}

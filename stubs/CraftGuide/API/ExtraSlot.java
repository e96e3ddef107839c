// Stand-in for the CraftGuide mod's API: a slot that shows a fixed stack, such as the crafter.
package CraftGuide.API;

import unnamed.aan;

public class ExtraSlot extends ICraftGuideRecipe.ItemSlot {

    public final aan displayed;

    public ExtraSlot(int x, int y, int width, int height, int index, aan displayed) {
        super(x, y, width, height, index, false);
        this.displayed = displayed;
    }
}

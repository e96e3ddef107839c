// Stand-in for the CraftGuide mod's API: a recipe shown in the guide, and a slot of it.
package CraftGuide.API;

public interface ICraftGuideRecipe {

    class ItemSlot {

        public final int x, y, width, height, index;
        public final boolean drawBackground;

        public ItemSlot(int x, int y, int width, int height, int index, boolean drawBackground) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.index = index;
            this.drawBackground = drawBackground;
        }
    }
}

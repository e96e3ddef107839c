package railcraft.gui;

import unnamed.Block;
import unnamed.GuiContainer;

public class GuiTools {

    /**
     * Fills a gauge from its bottom with the liquid's texture from the terrain sheet, as high as the
     * scaled amount, then draws the gauge's marks over it from the screen texture, beside the screen.
     */
    public static void drawLiquidGauge(GuiContainer gui, int texture, int x, int y, int xSize, int gaugeX, int gaugeY, int width, int height, int scaled, int liquidId) {
        if (liquidId > 0 && Block.blocksList[liquidId] != null) {
            int icon = Block.blocksList[liquidId].getBlockTextureFromSide(0, 0);
            gui.p.p.b(gui.p.p.b("/terrain.png"));
            for (int drawn = 0; drawn < scaled; drawn += 16) {
                int part = Math.min(16, scaled - drawn);
                for (int across = 0; across < width; across += 16)
                    gui.b(x + gaugeX + across, y + gaugeY + height - drawn - part, (icon & 15) << 4, (icon & 0xf0) + 16 - part, Math.min(16, width - across), part);
            }
        }
        gui.p.p.b(texture);
        gui.b(x + gaugeX, y + gaugeY, xSize, 0, width, height);
    }
}

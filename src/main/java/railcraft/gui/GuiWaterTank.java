/*
 * Screen for a TileWaterTank that prints the translated tank label and the container.inventory
 * text, then draws the background and a liquid gauge scaled against 47 using the tile's liquid id.
 * Closing on a changed tile comes from TileGui.a(), which compares the object at the tile's j, k,
 * l with the original instance.
 */
package railcraft.gui;

import org.lwjgl.opengl.GL11;

import railcraft.common.RailcraftLanguage;
import railcraft.common.utility.ContainerWaterTank;
import railcraft.common.utility.TileWaterTank;

import unnamed.aak;
import unnamed.cy;

public class GuiWaterTank extends TileGui {

    private static final String label = RailcraftLanguage.translate("gui.tank.water");
    private TileWaterTank tile;

    public GuiWaterTank(aak inventory, TileWaterTank tile) {
        super(tile, new ContainerWaterTank(inventory, tile));
        this.tile = tile;
    }

    @Override
    protected void d() {
        int sWidth = u.a(label);
        int sPos = b / 2 - sWidth / 2;
        u.b(label, sPos, 6, 4210752);
        // The y offset follows c: with c at 166 it is 72.
        u.b(cy.a("container.inventory"), 8, c - 96 + 2, 4210752);
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY) {
        int texture = p.p.b("/railcraft/textures/gui_tank_water.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        p.p.b(texture);
        int x = (q - b) / 2;
        int y = (r - c) / 2;
        b(x, y, 0, 0, b, c);

        int scaledWater = tile.getGaugeScale(47);
        GuiTools.drawLiquidGauge(this, texture, x, y, b, 35, 23, 48, 47, scaledWater, tile.getLiquidId());
    }

}

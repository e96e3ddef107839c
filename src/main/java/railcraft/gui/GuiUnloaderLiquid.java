/*
 * Screen for a TileLiquidUnloader showing its translated label, a filter caption, a liquid gauge
 * and a wait-till-empty toggle. Unlike the energy unloader, the toggle edits only a local copy of
 * the flag read in the constructor. e() writes that copy to the tile and, when
 * Railcraft.gameIsNotHost() is true, sends a PacketGuiReturn.
 */
package railcraft.gui;

import org.lwjgl.opengl.GL11;

import railcraft.Railcraft;
import railcraft.common.RailcraftLanguage;
import railcraft.common.util.network.PacketGuiReturn;
import railcraft.common.utility.ContainerLiquidUnloader;
import railcraft.common.utility.EnumUtility;
import railcraft.common.utility.TileLiquidUnloader;
import railcraft.gui.buttons.GuiToggleButton;
import railcraft.gui.buttons.GuiToggleButtonSmall;

import unnamed.aak;
import unnamed.abp;

public class GuiUnloaderLiquid extends TileGui {

    private static final String LABEL = RailcraftLanguage.translate(EnumUtility.LIQUID_UNLOADER.getTag());
    private static final String FILTER_LABEL = RailcraftLanguage.translate("gui.filters");
    private final TileLiquidUnloader tile;
    /**
     * Pending flag value: seeded once from the tile and pushed back only in e(), so presses in
     * between leave the tile unchanged.
     */
    private boolean waitTillEmpty;

    public GuiUnloaderLiquid(aak inventory, TileLiquidUnloader tile) {
        super(tile, new ContainerLiquidUnloader(inventory, tile));
        this.tile = tile;
        waitTillEmpty = tile.waitTillEmpty();
    }

    @Override
    public void c() {
        super.c();
        if (tile == null) {
            return;
        }
        s.clear();
        int w = (q - b) / 2;
        int h = (r - c) / 2;
        String button0 = RailcraftLanguage.translate("gui.liquid.unloader.empty");
        s.add(new GuiToggleButtonSmall(0, w + 40, h + 60, 40, button0, waitTillEmpty));
    }

    @Override
    protected void d() {
        int sWidth = u.a(LABEL);
        int sPos = b / 2 - sWidth / 2;
        u.b(LABEL, sPos, 6, 4210752);
        u.b(FILTER_LABEL, 50, 25, 4210752);
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY) {
        int texture = p.p.b("/railcraft/textures/gui_liquid_unloader.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        p.p.b(texture);
        int x = (q - b) / 2;
        int y = (r - c) / 2;
        b(x, y, 0, 0, b, c);

        // The same 47 is passed on to drawLiquidGauge, so the scaled level is computed against the
        // value the gauge is given.
        int scaledWater = tile.getGaugeScale(47);
        GuiTools.drawLiquidGauge(this, texture, x, y, b, 17, 23, 16, 47, scaledWater, tile.getLiquidId());
    }

    @Override
    protected void a(abp guibutton) {
        if (tile == null) {
            return;
        }
        if (guibutton.f == 0) {
            waitTillEmpty = !waitTillEmpty;
            ((GuiToggleButton) guibutton).active = waitTillEmpty;
        }
    }

    @Override
    public void e() {
        // The toggle is only applied to the tile when the screen closes
        tile.setWaitTillEmpty(waitTillEmpty);
        // The flag is set before the packet is built from tile, so the packet is made after the
        // tile holds the new value.
        if (Railcraft.gameIsNotHost()) {
            Railcraft.sendPacket(new PacketGuiReturn(tile).getPacket());
        }
    }

}

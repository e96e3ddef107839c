/*
 * Checks the utility machines' screens: the text the energy unloader and the liquid machines draw,
 * the rectangles of their bars and gauges, the scaled sizes behind them, and that a screen closes
 * when its machine is broken. Each test places a machine with preset data, opens its screen by
 * using the block, draws it once, then reads the recorded text in mc.q.drawn and the rectangles in
 * screen.rects. The hand is emptied and the recorded text cleared before every test, so old text
 * cannot satisfy a later check.
 */
package railcraft.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.utility.EnumUtility;
import railcraft.common.utility.TileEnergyUnloader;
import railcraft.common.utility.TileLiquidUtility;

import unnamed.GuiContainer;
import unnamed.ady;
import unnamed.kw;
import unnamed.pb;

public class ScreenTest extends GameTest {

    @Before
    public void emptyHand() {
        player.ap.a(player.ap.c, null);
        mc.q.drawn.clear();
    }

    /**
     * Passes a fresh ady to tile.b, sets key to value and liquidId to pb.D's id in it, then passes
     * it back to tile.a; tests rely on this to start a machine holding value without running it.
     */
    private static kw machine(EnumUtility type, int x, String key, int value) {
        kw tile = place(RailcraftBlocks.getBlockUtility(), type.getId(), x, 4, 6);
        ady data = new ady();
        tile.b(data);
        data.setInteger(key, value);
        data.setInteger("liquidId", pb.D.bO);
        tile.a(data);
        return tile;
    }

    private static GuiContainer open(int x) {
        // Using the block on side 1 must succeed and leave a GuiContainer open; one draw at mouse
        // 0, 0 fills the recorded text and rects.
        assertTrue(player.useItemOn(x, 4, 6, 1));
        GuiContainer screen = (GuiContainer) mc.currentScreen;
        screen.drawScreen(0, 0, 0.0F);
        return screen;
    }

    private static boolean drew(String text) {
        return mc.q.drawn.contains(text);
    }

    @Test
    public void theEnergyUnloaderScreenShowsItsEnergyAndTogglesWaiting() {
        TileEnergyUnloader tile = (TileEnergyUnloader) machine(EnumUtility.ENERGY_UNLOADER, 10, "energy", 500);
        GuiContainer screen = open(10);
        assertTrue(drew("Energy Unloader") && drew("500") && drew("/1000") && drew("Rate: 32"));
        // x and y are half of q - b and of r - c, the origin every rect is offset from.
        int x = (screen.q - screen.b) / 2, y = (screen.r - screen.c) / 2;
        // The bar's width of 12 is 500 of 1000 energy scaled to 24, half of the full 24 that 1000
        // gives below.
        assertArrayEquals(new int[]{x + 31, y + 34, 176, 14, 12, 17}, screen.rects.get(1));
        assertEquals(37, screen.inventorySlots.slots.size());
        // Clicking at x + 80, y + 20 turns on waiting, so waitTillEmpty becomes true.
        screen.mouseClicked(x + 80, y + 20);
        assertTrue(tile.waitTillEmpty());
    }

    /** the background, the liquid in rows of 16 across the gauge, then the gauge's marks */
    private static void assertGauge(GuiContainer screen, int left, int width, int tiles) {
        int x = (screen.q - screen.b) / 2, y = (screen.r - screen.c) / 2;
        assertEquals(2 + tiles, screen.rects.size());
        // The gauge marks come last, at index 1 + tiles, drawn from 176, 0 at height 47.
        assertArrayEquals(new int[]{x + left, y + 23, 176, 0, width, 47}, screen.rects.get(1 + tiles));
    }

    @Test
    public void theLiquidScreensShowTheirLabelsAndGauges() {
        machine(EnumUtility.LIQUID_UNLOADER, 12, "amount", 4000);
        // The unloader's 16-wide gauge is one column, so 2 liquid rects are two rows; the tank's
        // 48-wide gauge is three columns, so 6 rects are also two rows.
        assertGauge(open(12), 17, 16, 2);
        assertTrue(drew("Liquid Unloader") && drew("Filters"));
        machine(EnumUtility.WATER_TANK, 14, "amount", 8000);
        assertGauge(open(14), 35, 48, 6);
        assertTrue(drew("Water Tank") && drew("Inventory"));
    }

    @Test
    public void gaugesAndBarsScaleWithTheAmount() {
        TileLiquidUtility tank = (TileLiquidUtility) machine(EnumUtility.WATER_TANK, 16, "amount", 4000);
        // 4000 in the tank fills 11 of a 47-pixel gauge; 1000 energy fills the whole 24 of the
        // bar.
        assertEquals(11, tank.getGaugeScale(47));
        TileEnergyUnloader unloader = (TileEnergyUnloader) machine(EnumUtility.ENERGY_UNLOADER, 18, "energy", 1000);
        assertEquals(24, unloader.getEnergyBarScaled(24));
    }

    @Test
    public void aScreenWhoseMachineIsBrokenCloses() {
        machine(EnumUtility.WATER_TANK, 20, "amount", 0);
        open(20);
        // Breaking the machine and ticking once must close its open screen.
        player.breakBlock(20, 4, 6);
        tick(1);
        assertNull(mc.currentScreen);
    }
}

/*
 * Screen that edits the advanced detector's eight boolean filters through on/off buttons. The
 * constructor copies each flag into a controller at state 1 or 0; any button action writes all
 * eight states back to the tile and, on the host, marks the block for update. On a client, e()
 * sends the tile's screen data to the host in a PacketGuiReturn.
 */
package railcraft.gui;

import railcraft.Railcraft;
import railcraft.common.DetectorButtonController;
import railcraft.common.detector.TileDetectorAdvanced;
import railcraft.common.util.network.PacketGuiReturn;
import railcraft.gui.buttons.GuiDetectorButton;

import unnamed.GuiScreen;
import unnamed.abp;

/**
 * The advanced detector's filters, one button each: storage, empty, mob, furnace, player, explosive,
 * animal, tank.
 */
public class GuiDetectorAdvanced extends GuiScreen {

    private final TileDetectorAdvanced tile;
    /**
     * Index order is the same in the constructor, the button ids and the write-back; e.g. index 2
     * is mob.
     */
    private final DetectorButtonController[] filters = new DetectorButtonController[8];

    public GuiDetectorAdvanced(TileDetectorAdvanced tile) {
        this.tile = tile;
        boolean[] on = {tile.storage, tile.empty, tile.mob, tile.furnace, tile.player, tile.explosive, tile.animal, tile.tank};
        for (int i = 0; i < on.length; i++)
            filters[i] = new DetectorButtonController(DetectorButtonController.ButtonMode.ON_OFF, on[i] ? 1 : 0);
    }

    @Override
    public void c() {
        // Offsets the 176 by 88 panel by half of what q and r exceed it.
        int x = (q - 176) / 2;
        int y = (r - 88) / 2;
        for (int i = 0; i < filters.length; i++)
            s.add(new GuiDetectorButton(i, x + 16 + i * 20, y + 40, filters[i]));
    }

    @Override
    protected void a(abp button) {
        // Copies every filter, not only the pressed one.
        tile.storage = filters[0].getState() == 1;
        tile.empty = filters[1].getState() == 1;
        tile.mob = filters[2].getState() == 1;
        tile.furnace = filters[3].getState() == 1;
        tile.player = filters[4].getState() == 1;
        tile.explosive = filters[5].getState() == 1;
        tile.animal = filters[6].getState() == 1;
        tile.tank = filters[7].getState() == 1;
        // On a client the changes stay on the screen's tile until e() sends them.
        if (Railcraft.gameIsHost())
            tile.worldObj.markBlockForUpdate(tile.xCoord, tile.yCoord, tile.zCoord);
    }

    @Override
    public void e() {
        if (Railcraft.gameIsNotHost())
            Railcraft.sendPacket(new PacketGuiReturn(tile).getPacket());
    }
}

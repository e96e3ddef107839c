/*
 * Screen for a TileEnergyUnloader showing a wait-till-empty toggle, stored energy over capacity,
 * transfer rate and an energy bar. c() seeds the toggle from the tile, and a(abp) flips the tile's
 * flag at once. e() sends a PacketGuiReturn only when Railcraft.gameIsNotHost() is true. a() swaps
 * in the TileEnergyUnloader that now stands at the tile's coordinates.
 */
package railcraft.gui;

import org.lwjgl.opengl.GL11;

import railcraft.Railcraft;
import railcraft.common.util.network.PacketGuiReturn;
import railcraft.common.utility.ContainerEnergyLoader;
import railcraft.common.utility.TileEnergyUnloader;
import railcraft.gui.buttons.GuiToggleButton;

import unnamed.aak;
import unnamed.abp;
import unnamed.kw;

public class GuiUnloaderEnergy extends TileGui {

    private static final String LABEL = "Energy Unloader";
    private static final String BUTTON1 = "Wait till Empty";
    /**
     * Not final because a() replaces it; this field is separate from the instance TileGui keeps
     * for its own check.
     */
    private TileEnergyUnloader tile;

    public GuiUnloaderEnergy(aak inventory, TileEnergyUnloader tile) {
        super(tile, new ContainerEnergyLoader(inventory, tile));
        this.tile = tile;
    }

    @Override
    public void c() {
        super.c();
        if (tile == null) {
            return;
        }
        s.clear();
        // Half of q minus b, e.g. q 400 and b 176 give 112, so the toggle's x is 187.
        int w = (q - b) / 2;
        int h = (r - c) / 2;
        s.add(new GuiToggleButton(0, w + 75, h + 18, 70, 20, BUTTON1, tile.waitTillEmpty()));
    }

    @Override
    protected void a(abp guibutton) {
        if (tile == null) {
            return;
        }
        if (guibutton.f == 0) {
            // The button's active flag is read back from the tile rather than negated locally, so
            // the drawn state matches whatever the tile holds after the call.
            tile.setWaitTillEmpty(!tile.waitTillEmpty());
            ((GuiToggleButton) guibutton).active = tile.waitTillEmpty();
        }
    }

    @Override
    protected void d() {
        int sWidth = u.a(tile.c());
        int sPos = b / 2 - sWidth / 2;
        u.b(LABEL, sPos, 6, 4210752);
        u.b(Integer.toString(tile.getEnergy()), 30, 55, 4210752);
        u.b("/" + tile.getCapacity(), 28, 65, 4210752);
        u.b("Rate: " + tile.getTransferRate(), 90, 67, 4210752);
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY) {
        int texture = p.p.b("/railcraft/textures/gui_energy_loader.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        p.p.b(texture);
        int x = (q - b) / 2;
        int y = (r - c) / 2;
        b(x, y, 0, 0, b, c);

        // With zero energy no bar is drawn; otherwise its size comes from getEnergyBarScaled
        // against 24.
        if (tile.getEnergy() > 0) {
            int energy = tile.getEnergyBarScaled(24);
            b(x + 31, y + 34, 176, 14, energy, 17);
        }
    }

    @Override
    public void e() {
        if (Railcraft.gameIsNotHost()) {
            Railcraft.sendPacket(new PacketGuiReturn(tile).getPacket());
        }
    }

    @Override
    public void a() {
        super.a();
        // Pick up the current tile instance at this position, or close the screen if it is gone
        kw current = tile.i.b(tile.getX(), tile.getY(), tile.getZ());
        if (current instanceof TileEnergyUnloader) {
            tile = (TileEnergyUnloader) current;
        } else {
            p.h.af();
        }
    }
}

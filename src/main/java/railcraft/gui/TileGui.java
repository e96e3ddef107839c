package railcraft.gui;

import unnamed.dd;
import unnamed.kw;

public abstract class TileGui extends GuiContainerFixed {

    private final kw tile;

    public TileGui(kw tile, dd container) {
        super(container);
        this.tile = tile;
    }

    @Override
    public void a() {
        super.a();
        // Close the screen once the tile at this position has been replaced or removed
        kw current = tile.i.b(tile.j, tile.k, tile.l);
        if (current != tile) {
            p.h.af();
        }
    }
}

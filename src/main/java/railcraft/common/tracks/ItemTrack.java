/*
 * Places a track block one step out from the clicked face and gives it a tile whose instance comes
 * from the registry spec for the stack's track id. Naming reads the same registry, so both naming
 * and placing depend on a spec being registered under that id.
 */
package railcraft.common.tracks;

import railcraft.common.api.tracks.ITrackItem;
import railcraft.common.api.tracks.TrackRegistry;

import unnamed.Facing;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.aan;
import unnamed.xd;
import unnamed.yw;

/**
 * The item of the track block: its damage is the track id. Places a track on a block solid on top.
 */
public class ItemTrack extends Item implements ITrackItem {

    public ItemTrack(int i) {
        super(i);
        setMaxDamage(0);
        // With subtypes on, each damage value stands for its own track kind instead of wear.
        setHasSubtypes(true);
    }

    @Override
    public String getItemName(ItemStack stack) {
        return TrackRegistry.getTrackSpec(stack.getItemDamage()).getTrackTag();
    }

    @Override
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
        // Moves from the clicked block to its neighbour on the clicked side.
        x += Facing.offsetsXForSide[side];
        y += Facing.offsetsYForSide[side];
        z += Facing.offsetsZForSide[side];
        // Both checks come before any change, so a refused click leaves the world and the stack as
        // they were.
        if (!world.a(bQ, x, y, z, false, side) || !world.isBlockSolidOnSide(x, y - 1, z, 1))
            return false;
        // The tile and the decrease of the stack's a field happen only when this call succeeds; if
        // it fails the method still returns true, with nothing placed and nothing spent.
        if (world.d(x, y, z, bQ, 0)) {
            world.a(x, y, z, new TileTrack(TrackRegistry.getTrackSpec(stack.i()).createInstanceFromSpec()));
            world.k(x, y, z);
            stack.a--;
        }
        return true;
    }
}

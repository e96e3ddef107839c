/*
 * Records a pending signal pairing on the surveyor stack's tag compound. Start writes the first
 * signal's dimension and position, get reads them back as a WorldCoordinate, and end removes the
 * tag.
 */
package railcraft.common.api;

import unnamed.aan;
import unnamed.ady;
import unnamed.kw;
import unnamed.yw;

/**
 * A signal block survey, kept on the surveyor stack as the place of its first signal.
 */
public class SignalTools {

    public static void startSignalBlockPairing(yw player, aan item, IBlockSignal signal) {
        // The signal must also be a kw, or the cast throws ClassCastException.
        kw tile = (kw) signal;
        ady pair = new ady();
        pair.a("dim", tile.i.t.g);
        pair.a("x", tile.j);
        pair.a("y", tile.k);
        pair.a("z", tile.l);
        // Replaces any tag the stack already had.
        item.setTagCompound(pair);
    }

    public static WorldCoordinate getSignalBlockPair(yw player, aan item) {
        ady pair = item.getTagCompound();
        // A stack with no tag has no survey in progress.
        if (pair == null)
            return null;
        return new WorldCoordinate(pair.f("dim"), pair.f("x"), pair.f("y"), pair.f("z"));
    }

    public static void endSignalBlockPairing(yw player, aan item) {
        item.setTagCompound(null);
    }
}

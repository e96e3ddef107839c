/*
 * Tool that links two IBlockSignal tiles into a signal block. Using it on a signal with a rail
 * nearby stores that signal through SignalTools as the pending pair. Using it on the same signal
 * again abandons the survey, and using it on a different signal tries attemptToPair and, on
 * success, ends pairing on both signals. All of this runs only when Railcraft.gameIsHost() is
 * true. The method still returns true for any signal tile, and false for other blocks.
 */
package railcraft.common.structures;

import forge.ITextureProvider;

import ic2.api.IBoxable;

import railcraft.Railcraft;
import railcraft.common.api.IBlockSignal;
import railcraft.common.api.SignalTools;
import railcraft.common.api.WorldCoordinate;

import unnamed.aan;
import unnamed.kw;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemSignalBlockSurveyor extends yr implements ITextureProvider, IBoxable {

    public ItemSignalBlockSurveyor(int i) {
        super(i);
        g(0);
        a(true);
        f(1);
        e(2 * 16 + 6 + 3 * 16);
        a("signalBlockSurveyor");
    }

    public boolean onItemUseFirst(aan item, yw player, xd world, int x, int y, int z, int side) {
        kw tileEntity = world.b(x, y, z);
        if (tileEntity != null && tileEntity instanceof IBlockSignal) {
            if (Railcraft.gameIsHost()) {
                IBlockSignal signal = (IBlockSignal) tileEntity;
                WorldCoordinate pairCoord = SignalTools.getSignalBlockPair(player, item);

                // locateRail must run before getRailY is read. A value of -1 is reported to the
                // player as no rail found.
                signal.locateRail();
                if (pairCoord == null && signal.getRailY() > 0) {
                    player.b("Beginning Signal Block Survey");
                    SignalTools.startSignalBlockPairing(player, item, signal);
                    player.ap.a(player.ap.c, item.k());
                } else if (signal.getRailY() == -1) {
                    player.b("No rail found near " + signal.getDescription());
                } else if (x == pairCoord.x && y == pairCoord.y && z == pairCoord.z) {
                    player.b("Signal Block Survey abandoned");
                    signal.endSignalBlockPairing();
                    SignalTools.endSignalBlockPairing(player, item);
                } else {
                    tileEntity = world.b(pairCoord.x, pairCoord.y, pairCoord.z);
                    if (tileEntity != null && tileEntity instanceof IBlockSignal) {
                        IBlockSignal pair = (IBlockSignal) tileEntity;
                        // pair != signal stops a signal from pairing with itself, and a failed
                        // attemptToPair leaves the survey pending.
                        if (pair != signal && signal.attemptToPair(pair)) {
                            pair.endSignalBlockPairing();
                            signal.endSignalBlockPairing();
                            player.b("Successfully defined Signal Block");
                            SignalTools.endSignalBlockPairing(player, item);
                        } else {
                            player.b("Signal Block is not valid");
                        }
                    } else if (world.j(pairCoord.x, pairCoord.y, pairCoord.z)) { // if chunk exists
                        player.b("First Signal no longer exists, abandoning Survey");
                        signal.endSignalBlockPairing();
                        SignalTools.endSignalBlockPairing(player, item);
                    } else {
                        player.b("First Signal is not in a loaded Chunk");
                    }
                }
            }
            return true;
        } else
            return false;
    }

    @Override
    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }

    @Override
    public boolean canBeStoredInToolbox(aan itemstack) {
        return true;
    }

}

/*
 * Checks block signals beside rails: pairing two signals by surveying from one to the other, the
 * chat messages a survey gives for a missing rail, a repeated start, a broken pair or a removed
 * first signal, and the aspect a signal shows when unpaired, when a cart stands between paired
 * signals and when it leaves. A track switch's drop is checked too. Every test builds in its own x
 * column of the shared world at y 4.
 */
package railcraft.common.structures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftConfig;
import railcraft.common.api.EnumSignalAspect;
import railcraft.common.tracks.EnumTrack;

import unnamed.Block;
import unnamed.EntityMinecart;
import unnamed.aan;
import unnamed.fq;
import unnamed.pb;
import unnamed.wu;
import unnamed.yr;

public class SignalTest extends GameTest {

    private static final Block block = RailcraftBlocks.getBlockStructure();
    /**
     * The surveyor is found in yr.itemsList at its configured item id plus 256, the same offset
     * the structure tests use for their items.
     */
    private static final aan surveyor = new aan(yr.itemsList[256 + RailcraftConfig.getItemId("item.surveyor")]);

    /**
     * Lays rail at x + 1 for every z from z1 to z2 inclusive, then places the signal at x, 4, z1;
     * with z1 equal to z2 a single rail piece sits beside the signal.
     */
    private static TileStructureBlockSignal signalBesideTrack(EnumStructure type, int x, int z1, int z2) {
        for (int z = z1; z <= z2; z++)
            world.setBlockWithNotify(x + 1, 4, z, pb.rail.bO);
        return (TileStructureBlockSignal) place(block, type.getId(), x, 4, z1);
    }

    /**
     * Stores the surveyor through player.ap, uses it on side 1 of the block at x, 4, z, and
     * returns the newest chat line, which is how every test reads a survey's outcome.
     */
    private static String survey(int x, int z) {
        player.ap.a(player.ap.c, surveyor);
        player.useItemOn(x, 4, z, 1);
        return player.chat.get(player.chat.size() - 1);
    }

    @Test
    public void theSurveyorPairsTwoSignalsDownTheSameTrack() {
        TileStructureBlockSignal first = signalBesideTrack(EnumStructure.BLOCK_SIGNAL, 30, 30, 40);
        // The second signal needs no rail of its own, because the first call already laid rail at
        // x 31 through z 40, so both signals share one stretch.
        TileStructureBlockSignal second = (TileStructureBlockSignal) place(block, EnumStructure.DUAL_HEAD_BLOCK_SIGNAL.getId(), 30, 4, 40);
        assertEquals("Beginning Signal Block Survey", survey(30, 30));
        assertEquals("Successfully defined Signal Block", survey(30, 40));
        // With no cart on the rails between them, one tick is enough for both paired signals to
        // show GREEN.
        tick(1);
        assertEquals(EnumSignalAspect.GREEN, first.getSignalAspect());
        assertEquals(EnumSignalAspect.GREEN, second.getSignalAspect());
    }

    @Test
    public void aBrokenSwitchDropsItsOwnKind() {
        aan speedSwitch = new aan(RailcraftBlocks.getBlockTrack(), 1, EnumTrack.SPEED_SWITCH.getTrackSpec().getTrackId());
        assertTrue(use(speedSwitch.k(), 50, 3, 30));
        player.breakBlock(50, 4, 30);
        // Gathers the fq entities in the one-cell box 50..51, 4..5, 30..31 around the broken
        // block, where exactly one is expected.
        List drops = world.getEntitiesWithinAABB(fq.class, wu.b(50, 4, 30, 51, 5, 31));
        assertEquals(1, drops.size());
        assertTrue(((fq) drops.get(0)).a.a(speedSwitch));
    }

    @Test
    public void aSurveyNeedsRailsAndAFirstSignalAndEndsOnTheSameSignal() {
        signalBesideTrack(EnumStructure.BLOCK_SIGNAL, 34, 50, 50);
        signalBesideTrack(EnumStructure.BLOCK_SIGNAL, 34, 56, 56);
        // This third signal gets no rail at all.
        place(block, EnumStructure.BLOCK_SIGNAL.getId(), 34, 4, 60);
        // A signal with no rail nearby refuses to start a survey, and the message names its
        // position.
        assertEquals("No rail found near Block Signal at <34, 4, 60>", survey(34, 60));
        survey(34, 50);
        // Using the surveyor again on the signal that began the survey abandons it instead of
        // pairing the signal with itself.
        assertEquals("Signal Block Survey abandoned", survey(34, 50));
        survey(34, 50);
        // Removing the rail beside the first signal makes the pair invalid when the survey ends at
        // z 56.
        world.setBlockWithNotify(35, 4, 50, 0);
        // The invalid result leaves the survey running, which is why the next attempt can still
        // report on the first signal.
        assertEquals("Signal Block is not valid", survey(34, 56));
        world.setBlockWithNotify(34, 4, 50, 0);
        // With the first signal itself removed, ending the survey reports it gone and abandons.
        assertEquals("First Signal no longer exists, abandoning Survey", survey(34, 56));
    }

    @Test
    public void aSignalIsBlinkingRedUnpairedThenRedWhileACartStandsInItsBlock() {
        TileStructureBlockSignal first = signalBesideTrack(EnumStructure.BLOCK_SIGNAL, 36, 30, 40);
        TileStructureBlockSignal second = (TileStructureBlockSignal) place(block, EnumStructure.BLOCK_SIGNAL.getId(), 36, 4, 40);
        tick(1);
        // Unpaired, the signal blinks red after one tick.
        assertEquals(EnumSignalAspect.BLINK_RED, first.getSignalAspect());
        // attemptToPair joins the two signals directly, without a survey.
        assertTrue(first.attemptToPair(second));
        // The cart at x 37.5 stands on the rail laid at x 37, z 35, between the signals at z 30
        // and z 40, so both turn RED.
        EntityMinecart cart = new EntityMinecart(world, 37.5, 4.5, 35.5);
        world.spawnEntityInWorld(cart);
        tick(1);
        assertEquals(EnumSignalAspect.RED, first.getSignalAspect());
        assertEquals(EnumSignalAspect.RED, second.getSignalAspect());
        // Moving the cart to z 45.5, past the second signal, clears the block and the first signal
        // returns to GREEN.
        cart.setPosition(37.5, 4.5, 45.5);
        tick(1);
        assertEquals(EnumSignalAspect.GREEN, first.getSignalAspect());
    }
}

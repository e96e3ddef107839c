/*
 * Checks which items each slot kind accepts through the slot's a(...) check: upgrade slots take
 * IC2 and Railcraft upgrades, cart slots take carts, track slots take tracks and rails, wool slots
 * take any wool, output slots take nothing, and liquid slots take containers, with one kind taking
 * only filled ones. Each slot is built over player.ap with zeros for the other arguments, since
 * only acceptance is checked.
 */
package railcraft.common.util.slots;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ic2.api.Items;

import org.junit.Test;

import railcraft.GameTest;
import railcraft.common.RailcraftBlocks;
import railcraft.common.carts.EnumCart;
import railcraft.common.modules.ModuleIC2;
import railcraft.common.tracks.EnumTrack;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;
import unnamed.yu;

public class SlotTest extends GameTest {

    /**
     * Every slot kind that is tried with it refuses it.
     */
    private static final aan cobblestone = new aan(pb.stone);

    @Test
    public void anUpgradeSlotTakesUpgrades() {
        yu slot = new SlotUpgrade(player.ap, 0, 0, 0);
        assertTrue(slot.a(Items.getItem("overclockerUpgrade")));
        // Railcraft's lapotron upgrade counts as well as the IC2 overclocker.
        assertTrue(slot.a(ModuleIC2.getLapotronUpgrade()));
        assertFalse(slot.a(cobblestone));
    }

    @Test
    public void aMinecartSlotTakesCarts() {
        yu slot = new SlotMinecart(player.ap, 0, 0, 0);
        assertTrue(slot.a(EnumCart.ANCHOR.getCartItem()));
        // A plain minecart passes as well as a Railcraft cart item; a rail does not.
        assertTrue(slot.a(new aan(yr.minecart)));
        assertFalse(slot.a(new aan(pb.rail)));
    }

    @Test
    public void aTrackSlotTakesTracksAndRails() {
        yu slot = new SlotTrack(player.ap, 0, 0, 0);
        // A Railcraft switch track is given by its track id, and the plain rail fits too.
        assertTrue(slot.a(new aan(RailcraftBlocks.getBlockTrack(), 1, EnumTrack.SWITCH.getTrackSpec().getTrackId())));
        assertTrue(slot.a(new aan(pb.rail)));
        assertFalse(slot.a(cobblestone));
    }

    @Test
    public void aWoolSlotTakesWoolOfAnyColour() {
        yu slot = new SlotWool(player.ap, 0, 0, 0);
        // Damage 14 shows a coloured wool is taken, not only the default one.
        assertTrue(slot.a(new aan(pb.ab, 1, 14)));
        assertFalse(slot.a(cobblestone));
    }

    @Test
    public void anOutputSlotTakesNothing() {
        assertFalse(new SlotOutput(player.ap, 0, 0, 0).a(cobblestone));
    }

    @Test
    public void liquidSlotsTakeContainersOrOnlyFilledOnes() {
        assertTrue(new SlotLiquidContainer(player.ap, 0, 0, 0).a(new aan(yr.aw)));
        assertFalse(new SlotLiquidContainer(player.ap, 0, 0, 0).a(cobblestone));
        // The plain container slot takes yr.aw, but the filled-only slot refuses it while taking
        // yr.ay.
        assertTrue(new SlotLiquidContainerFilled(player.ap, 0, 0, 0).a(new aan(yr.ay)));
        assertFalse(new SlotLiquidContainerFilled(player.ap, 0, 0, 0).a(new aan(yr.aw)));
    }
}

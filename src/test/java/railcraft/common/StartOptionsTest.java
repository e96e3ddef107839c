/*
 * Starts the game in a fresh directory with only railcraft.Railcraft as a mod. It does not extend
 * GameTest. The settings file is copied from the bundled defaults with the wooden track module
 * turned off and the distant signal turned off, and the test then checks which tracks, items and
 * recipes got registered.
 */
package railcraft.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import railcraft.common.api.ItemRegistry;
import railcraft.common.api.tracks.TrackRegistry;
import railcraft.common.modules.ModuleIC2;
import railcraft.common.structures.EnumStructure;
import railcraft.common.tracks.EnumTrack;

import unnamed.CraftingManager;
import unnamed.InventoryCrafting;
import unnamed.aan;
import unnamed.yr;

/**
 * A start without the IC2 mod, with the wooden track module and the distant signal turned off in
 * the settings file.
 */
public class StartOptionsTest {

    @Test
    public void theSettingsAndTheModsPresentDecideWhatIsRegistered() throws Exception {
        File dir = Files.createTempDirectory("game").toFile();
        File settings = new File(dir, "config/railcraft.properties");
        settings.getParentFile().mkdirs();
        String defaults = new String(getClass().getResourceAsStream("/railcraft/railcraft.properties").readAllBytes());
        // Turns module.tracks_wood from true to false, and appends a line that turns off the
        // distant signal.
        Files.writeString(settings.toPath(), defaults.replace("module.tracks_wood=true", "module.tracks_wood=false") + "enable.structure.signal.distant=false\n");
        Minecraft.start(dir, "railcraft.Railcraft");
        // The switch track stays registered while the slow switch does not, so turning off the
        // wooden module drops only its own tracks.
        assertNotNull(TrackRegistry.getTrackSpec(EnumTrack.SWITCH.getTrackSpec().getTrackId()));
        assertNull(TrackRegistry.getTrackSpec(EnumTrack.SLOW_SWITCH.getTrackSpec().getTrackId()));
        assertNotNull(ItemRegistry.getItem(EnumTrack.SPEED_SWITCH.getTag()));
        assertNotNull(ItemRegistry.getItem("item.surveyor"));
        // Without IC2 present, no lapotron upgrade is created.
        assertNull(ModuleIC2.getLapotronUpgrade());
        // With the controller circuit the recipe gives BLOCK_SIGNAL. The receiver circuit finds no
        // recipe, because the distant signal is turned off.
        assertEquals(EnumStructure.BLOCK_SIGNAL.getId(), craftSignal("item.circuit.controller").i());
        assertNull(craftSignal("item.circuit.receiver"));
        assertNull(yr.itemsList[256 + RailcraftConfig.getItemId("item.structure.signal.distant")]);
    }

    /** lamp, circuit and iron over black dye and iron */
    private static aan craftSignal(String circuit) {
        InventoryCrafting grid = new InventoryCrafting();
        grid.a(0, ItemRegistry.getItem("part.signal.lamp"));
        grid.a(1, new aan(yr.itemsList[256 + RailcraftConfig.getItemId(circuit)]));
        grid.a(2, new aan(yr.o));
        grid.a(4, new aan(yr.aW, 1, 0));
        grid.a(5, new aan(yr.o));
        return CraftingManager.findMatchingRecipe(grid);
    }
}

/*
 * Keeps two layers of settings: defaults read from the jar when the class loads, and the player's
 * file in the config folder, which load reads over those defaults. Until load runs, the getters
 * read the defaults alone. A numeric key missing from both layers reads as 0, which the block and
 * item registrations treat as disabled, and a missing flag reads as true.
 */
package railcraft.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/**
 * Settings: the shipped file holds the defaults and is copied into the game's config folder, where
 * the player's changes take effect on the next start.
 */
public class RailcraftConfig {

    private static final String FILE = "railcraft.properties";
    private static final Properties defaults = new Properties();
    /**
     * Starts as the defaults, so lookups made before load still answer from the shipped file.
     */
    private static Properties settings = defaults;

    static {
        try (InputStream in = RailcraftConfig.class.getResourceAsStream("/railcraft/" + FILE)) {
            defaults.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void load() {
        File file = new File(Minecraft.getMinecraftDir(), "config/" + FILE);
        // Built over the defaults, so any key the player's file lacks falls back to the shipped
        // value.
        settings = new Properties(defaults);
        try {
            // The shipped file is copied only when no file exists, so the player's edits are not
            // overwritten.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                Files.copy(RailcraftConfig.class.getResourceAsStream("/railcraft/" + FILE), file.toPath());
            }
            try (InputStream in = new FileInputStream(file)) {
                settings.load(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int getInt(String key) {
        // Surrounding spaces are trimmed; text that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(settings.getProperty(key, "0").trim());
    }

    private static boolean getBoolean(String key) {
        // Only "true", in any letter case, gives true and any other text gives false, while an
        // absent key gives true.
        return Boolean.parseBoolean(settings.getProperty(key, "true").trim());
    }

    public static int getBlockId(String tag) {
        return getInt(tag);
    }

    public static int getItemId(String tag) {
        return getInt(tag);
    }

    public static boolean isSubBlockEnabled(String tag) {
        // For example, isSubBlockEnabled("foo") reads the key enable.foo.
        return getBoolean("enable." + tag);
    }

    public static boolean isModuleEnabled(String module) {
        return getBoolean("module." + module);
    }

    public static int printAnchorDebug() {
        return getInt("anchor.debug");
    }

    /** the saved anchors are checked against the cube block, so none load or save without it */
    public static boolean loadAnchorsOnStart() {
        return getBoolean("anchor.load.on.start") && getBlockId("block.cube") > 0;
    }
}

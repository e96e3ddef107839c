/*
 * Loads the shipped English lang file once, on first use, and names items and stacks through
 * ModLoader with the text it holds for each tag.
 */
package railcraft.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.yr;

/**
 * Names of the mod's tags, from the shipped lang file.
 */
public class RailcraftLanguage {

    private static RailcraftLanguage instance;
    private final Properties names = new Properties();

    private RailcraftLanguage() {
        try (InputStream in = getClass().getResourceAsStream("/railcraft/lang/en_US.lang")) {
            names.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static RailcraftLanguage getInstance() {
        // Created on the first call; the file is read then and the result kept.
        if (instance == null)
            instance = new RailcraftLanguage();
        return instance;
    }

    public static String translate(String tag) {
        // A tag with no entry comes back unchanged, so translate("item.coke") gives the file's
        // text or "item.coke" itself.
        return getInstance().names.getProperty(tag, tag);
    }

    public void registerItemName(yr item, String tag) {
        ModLoader.addName(item, translate(tag));
    }

    public void registerItemName(aan stack, String tag) {
        ModLoader.addName(stack, translate(tag));
    }
}

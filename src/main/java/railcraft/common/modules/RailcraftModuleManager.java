/*
 * Runs the doFirst or doSecond phase of each module enabled in the settings, in enum order.
 */
package railcraft.common.modules;

import railcraft.common.RailcraftConfig;

public class RailcraftModuleManager {

    /** the modules, each enabled in the settings; the track modules add nothing here of their own */
    public enum Module {
        SIGNALS(new ModuleSignals()), IC2(new ModuleIC2()), TRACKS_WOOD(null), TRACKS_HIGHSPEED(null);

        private final RailcraftModule module;

        Module(RailcraftModule module) {
            this.module = module;
        }
    }

    public static boolean isModuleLoaded(Module module) {
        // The config key is the lower-cased constant name, so TRACKS_HIGHSPEED checks
        // "tracks_highspeed".
        return RailcraftConfig.isModuleEnabled(module.name().toLowerCase());
    }

    public static void doFirst() {
        // Entries without a module object are skipped even when enabled, which covers the two
        // track entries.
        for (Module module : Module.values())
            if (module.module != null && isModuleLoaded(module))
                module.module.doFirst();
    }

    public static void doSecond() {
        for (Module module : Module.values())
            if (module.module != null && isModuleLoaded(module))
                module.module.doSecond();
    }
}

// Stand-in for the mod loader's base class of a mod: the hooks the loader calls.
package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

public abstract class BaseMod {

    public abstract String getVersion();

    public abstract void load();

    public void modsLoaded() {
    }

    /** each tick while a world is open; false stops the hook */
    public boolean onTickInGame(float partialTicks, Minecraft mc) {
        return false;
    }

    public void keyboardEvent(KeyBinding key) {
    }

    /** adds entity renderers by entity class */
    public void addRenderer(Map renderers) {
    }

    public boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelId) {
        return false;
    }
}

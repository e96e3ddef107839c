/*
 * Creates the signal tuner item and points its textures at the shared Railcraft texture sheet.
 */
package railcraft.common.structures;

import forge.ITextureProvider;

import unnamed.yr;

/**
 * The tuner that pairs signal receivers to controllers.
 */
public class ItemSignalTuner extends yr implements ITextureProvider {

    public ItemSignalTuner(int i) {
        super(i);
        f(1);
        // The argument works out to 2*16 + 7 + 3*16 = 87.
        e(2 * 16 + 7 + 3 * 16);
        a("signalTuner");
    }

    @Override
    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }
}

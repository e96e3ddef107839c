/*
 * Item subclass that reports the Railcraft sprite sheet under /railcraft/textures as its texture
 * file.
 */
package railcraft.common;

import forge.ITextureProvider;

import unnamed.yr;

public class ItemRailcraft extends yr implements ITextureProvider {

    public ItemRailcraft(int i) {
        super(i);
    }

    @Override
    public String getTextureFile() {
        return "/railcraft/textures/railcraft.png";
    }
}

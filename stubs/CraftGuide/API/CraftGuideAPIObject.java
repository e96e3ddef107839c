// Stand-in for the CraftGuide mod's API: every object made is handed to CraftGuide.
package CraftGuide.API;

import CraftGuide.RecipeGenerator;

public abstract class CraftGuideAPIObject {

    public CraftGuideAPIObject() {
        RecipeGenerator.register(this);
    }
}

// Stand-in for the game's block access (obfuscated name): what renderers may read of a world.
package unnamed;

public interface ali {

    int a(int x, int y, int z);

    int e(int x, int y, int z);

    kw b(int x, int y, int z);

    int getBlockLightValue(int x, int y, int z);

    float getLightBrightness(int x, int y, int z);
}

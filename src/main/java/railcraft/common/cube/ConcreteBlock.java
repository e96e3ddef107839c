/*
 * Concrete cube variant with one texture index used on every side.
 */
package railcraft.common.cube;

public class ConcreteBlock extends CubeClass {
    private static final int TEXTURE[] = {
        103
    };

    @Override
    public int[] getTexture() {
        return TEXTURE;
    }
}

// Stand-in for the loader's texture file of a block or item.
package forge;

public interface ITextureProvider {

    String getTextureFile();
}

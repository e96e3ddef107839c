// Stand-in for the game's texture manager: a texture path must be on the classpath.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RenderEngine {

    private final Map<String, Integer> ids = new HashMap<String, Integer>();
    public int bound;

    /** texture id for a path */
    public int b(String path) {
        if (RenderEngine.class.getResource(path) == null)
            throw new IllegalArgumentException("No texture at " + path);
        return ids.computeIfAbsent(path, p -> ids.size() + 1);
    }

    /** binds a texture */
    public void b(int id) {
        bound = id;
    }
}

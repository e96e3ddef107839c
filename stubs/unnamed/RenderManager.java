// Stand-in for the game's entity render manager: the renderer registered for an entity's class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {

    public static final Map<Class, um> entityRenderMap = new HashMap<Class, um>();

    public static void renderEntity(Entity entity, float partialTicks) {
        for (Class type = entity.getClass(); type != null; type = type.getSuperclass()) {
            um renderer = entityRenderMap.get(type);
            if (renderer != null) {
                renderer.a(entity, entity.posX, entity.posY, entity.posZ, entity.rotationYaw, partialTicks);
                return;
            }
        }
    }
}

// Stand-in for the loader's entity spawn packet: the entity's class, position and spawn data.
package unnamed;

import forge.ISpawnHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PacketEntitySpawn extends abs {

    /**
     * Holds the Class itself where the loader's packet sends a registered type id.
     */
    private final Class type;
    private final double x, y, z;
    private final byte[] spawnData;

    public PacketEntitySpawn(Entity entity) {
        type = entity.getClass();
        x = entity.posX;
        y = entity.posY;
        z = entity.posZ;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            if (entity instanceof ISpawnHandler)
                ((ISpawnHandler) entity).writeSpawnData(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        spawnData = bytes.toByteArray();
    }

    public void process(lg net) {
        try {
            Entity entity = (Entity) type.getConstructor(World.class).newInstance(net.world);
            // Only the position is set here; the loader's packet also carries the entity id,
            // rotation and motion.
            entity.setPosition(x, y, z);
            if (entity instanceof ISpawnHandler)
                ((ISpawnHandler) entity).readSpawnData(new DataInputStream(new ByteArrayInputStream(spawnData)));
            net.world.spawnEntityInWorld(entity);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

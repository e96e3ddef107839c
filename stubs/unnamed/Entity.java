// Stand-in for the game's entity (readable name): position, motion with landing on blocks, drops,
// the loader's entity data, and saving by the registered name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class Entity extends nn {

    private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
    private static final Map<Class, String> classToName = new HashMap<Class, String>();

    static {
        register(EntityMinecart.class, "Minecart");
        register(fq.class, "Item");
    }

    public World worldObj;
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, motionX, motionY, motionZ;
    public float width = 0.6F, height = 1.8F, yOffset, rotationYaw;
    public boolean isDead, onGround, preventEntitySpawning;
    public Entity riddenByEntity;
    private ady entityData;
    sj chunk;

    public Entity(World world) {
        worldObj = world;
        k = world;
    }

    public static void register(Class entityClass, String name) {
        nameToClass.put(name, entityClass);
        classToName.put(entityClass, name);
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(double x, double y, double z) {
        posX = o = x;
        posY = p = y;
        posZ = q = z;
    }

    public void setDead() {
        isDead = G = true;
    }

    public void onUpdate() {
    }

    /** moves by the given amount, landing on the top of a block with a collision box below */
    public void moveEntity(double dx, double dy, double dz) {
        // Only downward movement meets blocks, and only in the one column under the new position,
        // unlike the game, which also stops the entity at walls and ceilings and checks its whole
        // bounding box.
        double x = posX + dx, z = posZ + dz;
        double bottom = posY - yOffset, newBottom = bottom + dy;
        onGround = false;
        for (int y = gk.c(bottom); dy < 0 && y >= gk.c(newBottom); y--) {
            wu box = worldObj.getCollisionBox(gk.c(x), y, gk.c(z));
            if (box != null && box.maxY > newBottom && box.maxY <= bottom + 1.0E-7) {
                newBottom = box.maxY;
                onGround = true;
                break;
            }
        }
        setPosition(x, newBottom + yOffset, z);
    }

    public fq entityDropItem(ItemStack stack, float offsetY) {
        fq item = new fq(worldObj, posX, posY + offsetY, posZ, new aan(stack.c, stack.a, stack.getItemDamage()));
        worldObj.spawnEntityInWorld(item);
        return item;
    }

    public NBTTagCompound getEntityData() {
        if (entityData == null)
            entityData = new ady();
        return entityData;
    }

    public wu getBoundingBox() {
        double bottom = posY - yOffset;
        return wu.b(posX - width / 2, bottom, posZ - width / 2, posX + width / 2, bottom + height, posZ + width / 2);
    }

    protected void writeEntityToNBT(NBTTagCompound data) {
    }

    protected void readEntityFromNBT(NBTTagCompound data) {
    }

    /** the entity's save tag, or null for a kind that is not saved */
    ady save() {
        String name = classToName.get(getClass());
        if (name == null || isDead)
            return null;
        ady data = new ady();
        data.setString("id", name);
        data.setDouble("x", posX);
        data.setDouble("y", posY);
        data.setDouble("z", posZ);
        data.a("ForgeData", getEntityData());
        writeEntityToNBT(data);
        return data;
    }

    static Entity load(ady data, World world) {
        try {
            // An id with no registered class throws a NullPointerException here, where the game
            // skips the entity and returns null.
            Entity entity = (Entity) nameToClass.get(data.getString("id")).getConstructor(World.class).newInstance(world);
            entity.setPosition(data.getDouble("x"), data.getDouble("y"), data.getDouble("z"));
            entity.entityData = data.m("ForgeData");
            entity.readEntityFromNBT(data);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

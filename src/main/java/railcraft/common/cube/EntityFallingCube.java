/*
 * An entity that carries a block id and metadata, falls under gravity, and places that block where
 * it lands. CrushedObsidian spawns it on the server. On its first tick it clears the source block,
 * or on the server removes itself if that block is gone. Each tick it adds gravity and drag, then
 * on landing tries to place the block, falling back to dropping it as an item. The block id and
 * metadata go into NBT and into the spawn data so clients show the same block.
 */
package railcraft.common.cube;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.Block;
import unnamed.BlockSand;
import unnamed.Entity;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.NBTTagCompound;
import unnamed.World;

public class EntityFallingCube extends Entity implements ISpawnHandler {

    /**
     * Used when the entity is rebuilt from a save or a spawn packet; blockID stays 0 until
     * readEntityFromNBT or readSpawnData sets it, and onUpdate removes an entity still at 0.
     */
    public EntityFallingCube(World world) {
        super(world);
        fallTime = 0;
        preventEntitySpawning = true;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
        motionX = 0.0D;
        motionY = 0.0D;
        motionZ = 0.0D;
    }

    public EntityFallingCube(World world, double x, double y, double z, int blockId, int meta) {
        super(world);
        fallTime = 0;
        blockID = blockId;
        metadata = meta;
        preventEntitySpawning = true;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
        setPosition(x, y, z);
        motionX = 0.0D;
        motionY = 0.0D;
        motionZ = 0.0D;
        // Setting the previous position to the spawn point keeps the first tick's motion starting
        // from where the entity appears.
        prevPosX = x;
        prevPosY = y;
        prevPosZ = z;
    }

    protected boolean canTriggerWalking() {
        return false;
    }

    protected void entityInit() {
    }

    public boolean canBeCollidedWith() {
        return !isDead;
    }

    public int blockID;
    public int metadata;
    public int fallTime;

    @Override
    public void onUpdate() {
        if (blockID == 0) {
            setDead();
            return;
        }
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        fallTime++;
        // Gravity is applied before the move and drag after it: from rest, motionY becomes -0.04,
        // then -0.0392 after the 0.98 drag.
        motionY -= 0.04F;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.98F;
        motionY *= 0.98F;
        motionZ *= 0.98F;
        int i = MathHelper.floor_double(posX);
        int j = MathHelper.floor_double(posY);
        int k = MathHelper.floor_double(posZ);
        // On the first tick the block the entity came from is cleared, if it is still there.
        if (fallTime == 1) {
            if (worldObj.getBlockId(i, j, k) == blockID) {
                worldObj.setBlockWithNotify(i, j, k, 0);
            } else if (!worldObj.isRemote) {
                setDead();
            }
        }
        if (onGround) {
            motionX *= 0.7F;
            motionZ *= 0.7F;
            // On ground, vertical speed reverses at half strength and horizontal speed is cut to
            // 70 percent.
            motionY *= -0.5D;
            // While the landing spot holds a moving piston block, the entity stays alive and keeps
            // bouncing.
            if (worldObj.getBlockId(i, j, k) != Block.pistonMoving.blockID) {
                setDead();
                // The item drop happens when the block cannot be placed, when the space below is
                // still fallable by sand rules, or when setting the block fails.
                if (!worldObj.canPlaceEntityOnSide(blockID, i, j, k, true, 1) || BlockSand.canFallBelow(worldObj, i, j - 1, k) || !worldObj.setBlockAndMetadataWithNotify(i, j, k, blockID, metadata)) {
                    if (!worldObj.isRemote) {
                        entityDropItem(new ItemStack(blockID, 1, metadata), 0.0F);
                    }
                }
            }
        } else if (fallTime > 100 && !worldObj.isRemote && (j < 1 || j > 256) || fallTime > 600) {
            entityDropItem(new ItemStack(blockID, 1, metadata), 0.0F);
            setDead();
        }
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound nbttagcompound) {
        nbttagcompound.setInteger("blockID", blockID);
        nbttagcompound.setInteger("metadata", metadata);
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound nbttagcompound) {
        blockID = nbttagcompound.getInteger("blockID");
        metadata = nbttagcompound.getInteger("metadata");
    }

    public float getShadowSize() {
        return 0.0F;
    }

    public World getWorld() {
        return worldObj;
    }
    // Spawn Handler
    @Override
    public void writeSpawnData(DataOutputStream data) throws IOException {
        // This order must match readSpawnData: block id, then metadata.
        data.writeInt(blockID);
        data.writeInt(metadata);
    }

    @Override
    public void readSpawnData(DataInputStream data) throws IOException {
        blockID = data.readInt();
        metadata = data.readInt();
    }
}

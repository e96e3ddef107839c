/*
 * Tile entity for detector blocks. The block metadata selects which kind of cart triggers it. On
 * the host, updateEntity tests carts on all sides, and when the result differs from powered it
 * stores the result and notifies neighbors. It also notifies the side given by direction, a facing
 * that a wrench can change. powered and direction are saved to NBT and sent in packets, and the
 * client marks the block for re-render when a packet arrives.
 */
package railcraft.common.detector;

import ic2.api.IWrenchable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import railcraft.Railcraft;
import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftTileEntity;
import railcraft.common.SafeNBTWrapper;
import railcraft.common.api.CartTools;
import railcraft.common.api.GeneralTools;
import railcraft.common.carts.EntityCartEnergy;
import railcraft.common.detector.BlockDetector.Detector;

import unnamed.EntityAnimal;
import unnamed.EntityMinecart;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.NBTTagCompound;

public class TileDetector extends RailcraftTileEntity implements IWrenchable {
    public byte direction = 0;
    public boolean powered = false;
    // Detector
    private int update = GeneralTools.getRand().nextInt();

    /**
     * The metadata selects exactly one test, and the result is true at the first cart that passes
     * it. Metadata that matches no Detector entry returns false.
     */
    public boolean testForCarts() {
        int blockMeta = getBlockMetadata();
        List carts = CartTools.getMinecartsOnAllSides(worldObj, xCoord, yCoord, zCoord, 0.0F);
        if (blockMeta == Detector.STORAGE.getMeta()) {
            for (EntityMinecart cart : (List<EntityMinecart>) carts) {
                if (cart.isStorageCart()) {
                    return true;
                }
            }
        } else if (blockMeta == Detector.ANY.getMeta()) {
            // Any cart at all triggers this kind.
            return !carts.isEmpty();
        } else if (blockMeta == Detector.EMPTY.getMeta()) {
            for (EntityMinecart cart : (List<EntityMinecart>) carts) {
                // The cart must be rideable and have no rider.
                if (cart.canBeRidden() && cart.riddenByEntity == null) {
                    return true;
                }
            }
        } else if (blockMeta == Detector.MOB.getMeta()) {
            for (EntityMinecart cart : (List<EntityMinecart>) carts) {
                if (cart.riddenByEntity != null && cart.riddenByEntity instanceof EntityMob) {
                    return true;
                }
            }
        } else if (blockMeta == Detector.POWERED.getMeta()) {
            for (EntityMinecart cart : (List<EntityMinecart>) carts) {
                if (cart.isPoweredCart()) return true;
            }
        } else if (blockMeta == Detector.PLAYER.getMeta()) {
            for (EntityMinecart cart : (List<EntityMinecart>) carts) {
                if (cart.riddenByEntity instanceof EntityPlayer) return true;
            }
        } else if(blockMeta == Detector.EXPLOSIVE.getMeta()) {
            for(EntityMinecart cart : (List<EntityMinecart>)carts) {
                // The cart must have the boolean "Explosive" set in its entity data.
                if (cart.getEntityData().getBoolean("Explosive")) return true;
            }
        } else if(blockMeta == Detector.ENERGY.getMeta()){
            for (EntityMinecart cart : (List<EntityMinecart>) carts) {
                if (cart instanceof EntityCartEnergy) return true;
            }
        } else if(blockMeta == Detector.GROWTH.getMeta()) {
            for (EntityMinecart cart : (List<EntityMinecart>) carts) {
                if(cart.riddenByEntity instanceof EntityAnimal) {
                    EntityAnimal animal = (EntityAnimal)cart.riddenByEntity;
                    // Only animals that are not adults count.
                    if (!animal.isAdult()) return true;
                }
            }
        }
        
        return false;
    }

    /**
     * Basic detectors have no screen, so activation is not handled.
     */
    public boolean blockActivated(EntityPlayer player) {
        return false;
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        data.setByte("direction", direction);
        data.setBoolean("powered", powered);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        SafeNBTWrapper safe = new SafeNBTWrapper(data);
        direction = safe.getByte("direction");
        // direction is read through SafeNBTWrapper, while powered is read directly.
        powered = data.getBoolean("powered");
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        super.writePacketData(data);
        // The order must match readPacketData: powered first, then direction.
        data.writeBoolean(powered);
        data.writeByte(direction);
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        super.readPacketData(data);
        powered = data.readBoolean();
        direction = data.readByte();
        // After a sync the block is marked for update, so a change in powered or facing shows on
        // the client.
        worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
    }

    public boolean canUpdate() {
        return true;
    }

    @Override
    public void updateEntity() {
        update++;
        if (Railcraft.gameIsNotHost()) {
            return;
        }
        boolean can;
        // An interval of 0 means a test on every tick; with an interval of 20, it tests only when
        // update is a multiple of 20.
        if (getUpdateInterval() == 0 || update % getUpdateInterval() == 0) {
            can = testForCarts();
        } else {
            return;
        }
        // Neighbors are notified only when the result changes: first all adjacent blocks, then the
        // blocks on the facing side.
        if (can != powered) {
            powered = can;
            worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
            worldObj.notifyBlocksOfNeighborChange(xCoord, yCoord, zCoord, RailcraftBlocks.getBlockDetector().blockID);
            GeneralTools.notifyBlocksOfNeighborChangeOnSide(worldObj, xCoord, yCoord, zCoord, RailcraftBlocks.getBlockDetector().blockID, direction);
        }
    }

    protected short getUpdateInterval() {
        return 0;
    }

    @Override
    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
        // The wrench may only set a facing that differs from the current one.
        if (direction == side) {
            return false;
        }
        return true;
    }

    @Override
    public short getFacing() {
        return direction;
    }

    @Override
    public void setFacing(short facing) {
        direction = (byte) facing;
        worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        // A drop rate of 0 means wrench removal is not meant to drop the block.
        return 0f;
    }

    public int getId() {
        return getBlockMetadata();
    }
}

/*
 * A configurable detector with eight boolean filters, each enabling one cart test; it triggers
 * when any cart on any side passes any enabled filter. It keeps TileDetector's tick, power and
 * notification logic and replaces only the cart test, ignoring the metadata-based kinds.
 * Activating it opens the advanced detector screen. The filters are saved to NBT after the base
 * fields and sent in packets after powered and direction. A screen exchanges them alone through
 * writeGuiData and readGuiData, in one fixed order.
 */
package railcraft.common.detector;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import railcraft.GuiHandler;
import railcraft.common.EnumGui;
import railcraft.common.api.CartTools;
import railcraft.common.carts.EntityCartTank;

import unnamed.EntityAnimal;
import unnamed.EntityMinecart;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.NBTTagCompound;

public class TileDetectorAdvanced extends TileDetector {
    public boolean storage, empty, mob, furnace, player, explosive, animal, tank;

    @Override
    public boolean testForCarts() {
        List carts = CartTools.getMinecartsOnAllSides(worldObj, xCoord, yCoord, zCoord, 0.0F);
        for (EntityMinecart cart : (List<EntityMinecart>) carts) {
            if (storage && cart.isStorageCart()) {
                return true;
            }
            if (empty && cart.canBeRidden() && cart.riddenByEntity == null) {
                return true;
            }
            if (mob && cart.riddenByEntity instanceof EntityMob) {
                return true;
            }
            if (furnace && cart.isPoweredCart()) {
                return true;
            }
            if (player && cart.riddenByEntity instanceof EntityPlayer) {
                return true;
            }
            if(explosive && cart.getEntityData().getBoolean("Explosive")) {
                return true;
            }
            // Unlike the basic growth detector, this filter accepts an animal rider of any age.
            if(animal && cart.riddenByEntity instanceof EntityAnimal) {
                return true;
            }
            if(tank && cart instanceof EntityCartTank) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean blockActivated(EntityPlayer player) {
        GuiHandler.openGui(EnumGui.DETECTOR_ADVANCED, player, worldObj, xCoord, yCoord, zCoord);
        // Returning true reports the activation as handled.
        return true;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbttagcompound) {
        super.writeToNBT(nbttagcompound);
        nbttagcompound.setBoolean("storage", storage);
        nbttagcompound.setBoolean("empty", empty);
        nbttagcompound.setBoolean("mob", mob);
        nbttagcompound.setBoolean("furnace", furnace);
        nbttagcompound.setBoolean("player", player);
        nbttagcompound.setBoolean("explosive", explosive);
        nbttagcompound.setBoolean("animal", animal);
        nbttagcompound.setBoolean("tank", tank);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbttagcompound) {
        super.readFromNBT(nbttagcompound);
        storage = nbttagcompound.getBoolean("storage");
        empty = nbttagcompound.getBoolean("empty");
        mob = nbttagcompound.getBoolean("mob");
        furnace = nbttagcompound.getBoolean("furnace");
        player = nbttagcompound.getBoolean("player");
        explosive = nbttagcompound.getBoolean("explosive");
        animal = nbttagcompound.getBoolean("animal");
        tank = nbttagcompound.getBoolean("tank");
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        super.writePacketData(data);
        // Packet layout: the base class writes powered and direction, then the eight filters
        // follow.
        writeGuiData(data);
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        super.readPacketData(data);
        readGuiData(data);
    }

    /** a screen sends back the filters alone */
    @Override
    public void writeGuiData(DataOutputStream data) throws IOException {
        // Eight booleans in this order; readGuiData reads them back in the same order, so both
        // methods must change together.
        data.writeBoolean(storage);
        data.writeBoolean(empty);
        data.writeBoolean(mob);
        data.writeBoolean(furnace);
        data.writeBoolean(player);
        data.writeBoolean(explosive);
        data.writeBoolean(animal);
        data.writeBoolean(tank);
    }

    @Override
    public void readGuiData(DataInputStream data) throws IOException {
        storage = data.readBoolean();
        empty = data.readBoolean();
        mob = data.readBoolean();
        furnace = data.readBoolean();
        player = data.readBoolean();
        explosive = data.readBoolean();
        animal = data.readBoolean();
        tank = data.readBoolean();
    }
}

// Stand-in for the game's player (obfuscated name): inventory, chat, dropping, and the player's
// use and breaking of blocks.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class yw extends acq {

    /** inventory */
    public final aak ap = new aak();
    public final List<String> chat = new ArrayList<String>();

    public yw(World world) {
        super(world);
    }

    /** drops a stack */
    public void a(aan stack) {
        worldObj.spawnEntityInWorld(new fq(worldObj, posX, posY, posZ, stack));
    }

    /** chat message */
    public void b(String message) {
        chat.add(message);
    }

    /** closes the open screen */
    public void af() {
        Minecraft.getInstance().displayGuiScreen(null);
    }

    /** uses the held item on a block side, or activates the block */
    public boolean useItemOn(int x, int y, int z, int side) {
        aan stack = ap.getCurrentItem();
        if (stack != null && stack.a().onItemUseFirst(stack, this, worldObj, x, y, z, side))
            return true;
        Block block = Block.blocksList[worldObj.getBlockId(x, y, z)];
        if (block != null && block.blockActivated(worldObj, x, y, z, (EntityPlayer) this))
            return true;
        if (stack == null)
            return false;
        boolean used = stack.a().a(stack, this, worldObj, x, y, z, side);
        if (stack.a <= 0)
            ap.a(ap.c, null);
        return used;
    }

    /** breaks a block and drops what it drops */
    public void breakBlock(int x, int y, int z) {
        Block block = Block.blocksList[worldObj.getBlockId(x, y, z)];
        int meta = worldObj.getBlockMetadata(x, y, z);
        if (block != null && block.removeBlockByPlayer(worldObj, (EntityPlayer) this, x, y, z))
            block.dropBlockAsItem(worldObj, x, y, z, meta);
    }
}

/*
 * Pairs two block signals through their rails and sets the aspect by searching the box between the
 * two rails for carts. Pairing runs locateRail on both signals and, when both find a rail, records
 * each signal's position in the other. On the host, updateEntity recomputes the aspect each tick
 * through findAspect. Pair and rail positions go to NBT, so a pairing survives a reload.
 */
package railcraft.common.structures;

import railcraft.Railcraft;
import railcraft.common.api.EnumSignalAspect;
import railcraft.common.api.IBlockSignal;

import unnamed.EntityMinecart;
import unnamed.NBTTagCompound;
import unnamed.aez;
import unnamed.kw;
import unnamed.wu;

/**
 * A block signal: BLINK_RED until it is paired; then RED while a cart stands on the rails between it
 * and its pair, else GREEN.
 */
public class TileStructureBlockSignal extends TileStructureSignalBase implements IBlockSignal {

    /**
     * railY of -1 means no rail was found, and pairing is refused while either signal has it.
     */
    private int railX, railY = -1, railZ;
    private boolean paired;
    private int pairX, pairY, pairZ;

    public TileStructureBlockSignal() {
        this(EnumStructure.BLOCK_SIGNAL);
    }

    protected TileStructureBlockSignal(EnumStructure structure) {
        super(structure);
    }

    /** looks for a rail beside the signal, on its level or one below, then under it */
    public void locateRail() {
        int[][] places = {{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {1, -1, 0}, {-1, -1, 0}, {0, -1, 1}, {0, -1, -1}, {0, -1, 0}, {0, -2, 0}};
        // Reset first so a failed search leaves -1 instead of a stale rail.
        railY = -1;
        // Offsets are tried in order and the first hit wins, so a rail beside the signal is chosen
        // over one beneath it.
        for (int[] place : places)
            if (aez.h(i, j + place[0], k + place[1], l + place[2])) {
                railX = j + place[0];
                railY = k + place[1];
                railZ = l + place[2];
                return;
            }
    }

    public int getRailY() {
        return railY;
    }

    public String getDescription() {
        return "Block Signal at <" + j + ", " + k + ", " + l + ">";
    }

    public boolean attemptToPair(IBlockSignal other) {
        if (!(other instanceof TileStructureBlockSignal))
            return false;
        TileStructureBlockSignal pair = (TileStructureBlockSignal) other;
        locateRail();
        // Both rails are searched afresh, so a rail moved since the last pairing is picked up.
        pair.locateRail();
        if (railY == -1 || pair.railY == -1)
            return false;
        // Each side records the other, so either signal can reach its partner later.
        pairWith(pair);
        pair.pairWith(this);
        return true;
    }

    private void pairWith(TileStructureBlockSignal pair) {
        paired = true;
        pairX = pair.j;
        pairY = pair.k;
        pairZ = pair.l;
    }

    /** the survey is over: clients see the signal's state */
    public void endSignalBlockPairing() {
        i.k(j, k, l);
    }

    /** while the chunk of its pair is not loaded, the aspect stays as it is */
    private EnumSignalAspect findAspect() {
        if (paired && !i.j(pairX, pairY, pairZ))
            return aspect;
        kw tile = paired ? i.b(pairX, pairY, pairZ) : null;
        // An unpaired signal, or one whose pair position no longer holds a block signal, shows
        // BLINK_RED.
        if (!(tile instanceof TileStructureBlockSignal))
            return EnumSignalAspect.BLINK_RED;
        TileStructureBlockSignal pair = (TileStructureBlockSignal) tile;
        // The box spans both rails inclusively, e.g. rails at (10,64,5) and (20,64,5) give x
        // 10–21, y 64–65 and z 5–6.
        wu between = wu.b(Math.min(railX, pair.railX), Math.min(railY, pair.railY), Math.min(railZ, pair.railZ),
                Math.max(railX, pair.railX) + 1, Math.max(railY, pair.railY) + 1, Math.max(railZ, pair.railZ) + 1);
        return worldObj.getEntitiesWithinAABB(EntityMinecart.class, between).isEmpty() ? EnumSignalAspect.GREEN : EnumSignalAspect.RED;
    }

    @Override
    public void updateEntity() {
        if (Railcraft.gameIsNotHost())
            return;
        EnumSignalAspect next = findAspect();
        // Within updateEntity, i.k runs only when the aspect changes, so a steady aspect costs no
        // extra call.
        if (next != aspect) {
            aspect = next;
            i.k(j, k, l);
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        data.setBoolean("paired", paired);
        data.setInteger("pairX", pairX);
        data.setInteger("pairY", pairY);
        data.setInteger("pairZ", pairZ);
        data.setInteger("railX", railX);
        data.setInteger("railY", railY);
        data.setInteger("railZ", railZ);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        paired = data.getBoolean("paired");
        pairX = data.getInteger("pairX");
        pairY = data.getInteger("pairY");
        pairZ = data.getInteger("pairZ");
        railX = data.getInteger("railX");
        railY = data.getInteger("railY");
        railZ = data.getInteger("railZ");
    }
}

/*
 * Holds the aspect every signal shows, together with the bounds, post connections and light that
 * follow from it. The aspect travels to clients after the facing byte from TileStructureFacing,
 * and on receipt the client calls i.k at its own position.
 */
package railcraft.common.structures;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.common.api.EnumSignalAspect;

import unnamed.ali;

/**
 * A signal: a body 10/16 wide that shows an aspect, BLINK_RED until it is set, lights while it is
 * on, and joins the posts beside it.
 */
public abstract class TileStructureSignalBase extends TileStructureFacing implements ISignalTile, IStructurePost {

    protected EnumSignalAspect aspect = EnumSignalAspect.BLINK_RED;

    protected TileStructureSignalBase(EnumStructure structure) {
        super(structure);
    }

    public EnumSignalAspect getSignalAspect() {
        return aspect;
    }

    @Override
    public void setBlockBoundsBasedOnState(ali world, int x, int y, int z) {
        // x and z run from 3/16 to 13/16, and y covers the full height.
        getBlock().a(3F / 16F, 0F, 3F / 16F, 13F / 16F, 1F, 13F / 16F);
    }

    @Override
    public boolean connectToBlockAt(int x, int y, int z, int side) {
        // Connects only where the object i.b gives for that position implements IStructurePost,
        // which includes other signals because this class implements it.
        return i.b(x, y, z) instanceof IStructurePost;
    }

    @Override
    public int getLightValue() {
        // Every aspect except OFF, BLINK_RED included, gives light 5.
        return getSignalAspect() == EnumSignalAspect.OFF ? 0 : 5;
    }

    @Override
    public void writePacketData(DataOutputStream data) throws IOException {
        super.writePacketData(data);
        data.writeByte(getSignalAspect().getId());
    }

    @Override
    public void readPacketData(DataInputStream data) throws IOException {
        super.readPacketData(data);
        aspect = EnumSignalAspect.fromId(data.readByte());
        i.k(j, k, l);
    }
}

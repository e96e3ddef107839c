/*
 * Base for box-shaped structure tiles, inset by 0.1 on the four horizontal sides. Each holds a
 * signal aspect that starts at BLINK_RED and travels as one byte after the parent's packet data.
 * Reading a packet restores the aspect through EnumSignalAspect.fromId and then calls i.k(j, k,
 * l).
 */
package railcraft.common.structures;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import railcraft.common.api.EnumSignalAspect;

import unnamed.ali;
import unnamed.wu;
import unnamed.xd;

public abstract class TileStructureBox extends TileStructure implements IStructureBox {

	private static final float bound = 0.1F;
	protected EnumSignalAspect aspect = EnumSignalAspect.BLINK_RED;

	protected TileStructureBox(EnumStructure structure) {
		super(structure);
	}

	@Override
    public void setBlockBoundsBasedOnState(ali world, int x, int y, int z) {
		getBlock().a(bound, 0F, bound, 1F - bound, 0.95F, 1F - bound);
	}

	@Override
    public wu getCollisionBoundingBoxFromPool(xd world, int x, int y, int z) {
		// The top sits at y + 1 - 0.5 × 0.1, so a box at y 10 collides up to 10.95, matching the
		// 0.95 height used above.
		return wu.b(x + bound, y, z + bound, x + 1 - bound, y + 1 - 0.5F * bound, z + 1 - bound);
	}

	@Override
    public wu getSelectedBoundingBoxFromPool(xd world, int x, int y, int z) {
		return wu.b(x + bound, y, z + bound, x + 1 - bound, y + 1 - 0.5F * bound, z + 1 - bound);
	}

    public boolean canUpdate() {
		return true;
	}

	@Override
	public EnumSignalAspect getBoxSignalAspect() {
		return aspect;
	}

	/**
	 * Boxes join the boxes beside them.
	 */
	@Override
	public boolean connectToBoxAt(int x, int y, int z, int side) {
		// Only the tile at the given position matters; side is ignored, and any IStructureBox
		// there counts as a connection.
		return i.b(x, y, z) instanceof IStructureBox;
	}

	@Override
	public boolean isBlockSolidOnSide(xd world, int x, int y, int z, int side) {
		return false;
	}

	@Override
	public void writePacketData(DataOutputStream data) throws IOException {
		super.writePacketData(data);
		// Must mirror readPacketData: parent data first, then the single aspect byte.
		data.writeByte(aspect.getId());
	}

	@Override
	public void readPacketData(DataInputStream data) throws IOException {
		super.readPacketData(data);
		aspect = EnumSignalAspect.fromId(data.readByte());
		i.k(j, k, l);
	}

}

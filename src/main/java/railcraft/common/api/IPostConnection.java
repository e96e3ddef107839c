package railcraft.common.api;

import unnamed.xd;

/**
 * A block of another mod that says whether posts join it.
 */
public interface IPostConnection {

    boolean connectsAt(xd world, int x, int y, int z, int side);
}

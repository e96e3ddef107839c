// Stand-in for the game's axis-aligned bounding box (obfuscated name).
package unnamed;

public class wu {

    /**
     * Final here; the game's boxes can be changed after creation.
     */
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    private wu(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static wu b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new wu(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public boolean intersects(wu o) {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }
}

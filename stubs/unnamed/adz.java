// Stand-in for the game's tessellator (obfuscated name): records each vertex with its texture
// coordinates and the brightness set.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class adz {

    public static final adz a = new adz();

    /** x, y, z, u, v, brightness of each vertex */
    public final List<double[]> vertices = new ArrayList<double[]>();
    public int brightness;

    /** starts drawing quads */
    public void b() {
    }

    /** draws */
    public void a() {
    }

    /** colour */
    public void a(float r, float g, float b) {
    }

    /** brightness */
    public void b(int brightness) {
        this.brightness = brightness;
    }

    /** vertex with texture coordinates */
    public void a(double x, double y, double z, double u, double v) {
        vertices.add(new double[]{x, y, z, u, v, brightness});
    }
}

package railcraft.render;

/**
 * Draws a signal box.
 */
public class RenderStructureBox extends RenderStructureShape {
}

package railcraft.render;

/**
 * Draws the cart balancer.
 */
public class RenderStructureBalancer extends RenderStructureShape {
}

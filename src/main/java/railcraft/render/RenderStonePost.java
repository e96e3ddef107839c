package railcraft.render;

/**
 * Draws a stone post.
 */
public class RenderStonePost extends RenderStructurePost {
}

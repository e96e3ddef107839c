// Stand-in for the game's recipe list: shaped recipes (rows, then a character and its item, block or
// stack for each) and shapeless ones. An item or block matches any damage, a stack its own damage
// unless that is -1.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftingManager {

    private static final List<Object[]> recipes = new ArrayList<Object[]>();

    private static aan ingredient(Object o) {
        if (o instanceof yr)
            return new aan((yr) o, 1, -1);
        if (o instanceof pb)
            return new aan((pb) o, 1, -1);
        return (aan) o;
    }

    public static void addRecipe(aan result, Object... recipe) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (recipe[i] instanceof String)
            rows.add((String) recipe[i++]);
        Map<Character, aan> keys = new HashMap<Character, aan>();
        for (; i < recipe.length; i += 2)
            keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
        int width = rows.get(0).length();
        aan[] pattern = new aan[width * rows.size()];
        for (int r = 0; r < rows.size(); r++)
            for (int c = 0; c < width; c++)
                pattern[r * width + c] = keys.get(rows.get(r).charAt(c));
        recipes.add(new Object[]{result, width, pattern});
    }

    public static void addShapelessRecipe(aan result, Object... recipe) {
        List<aan> ingredients = new ArrayList<aan>();
        for (Object o : recipe)
            ingredients.add(ingredient(o));
        recipes.add(new Object[]{result, 0, ingredients});
    }

    private static boolean matches(aan ingredient, aan stack) {
        if (ingredient == null || stack == null)
            return ingredient == stack;
        return ingredient.c == stack.c && (ingredient.i() == -1 || ingredient.i() == stack.i());
    }

    /** the result of the 3x3 grid, or null */
    public static aan findMatchingRecipe(io grid) {
        // No tool repair is tried first, unlike the game's manager, which merges two damaged items
        // of one kind before its recipe list.
        for (Object[] recipe : recipes)
            if ((Integer) recipe[1] == 0 ? matchesShapeless((List<aan>) recipe[2], grid) : matchesShaped((Integer) recipe[1], (aan[]) recipe[2], grid))
                return ((aan) recipe[0]).k();
        return null;
    }

    private static boolean matchesShapeless(List<aan> ingredients, io grid) {
        List<aan> left = new ArrayList<aan>(ingredients);
        for (int i = 0; i < 9; i++) {
            aan stack = grid.k_(i);
            if (stack == null)
                continue;
            aan found = null;
            for (aan ingredient : left)
                if (matches(ingredient, stack))
                    found = ingredient;
            if (found == null)
                return false;
            left.remove(found);
        }
        return left.isEmpty();
    }

    private static boolean matchesShaped(int width, aan[] pattern, io grid) {
        int height = pattern.length / width;
        // Each offset is tried but the pattern is never mirrored, while the game's shaped recipes
        // also match the left-right flip.
        for (int ox = 0; ox + width <= 3; ox++)
            for (int oy = 0; oy + height <= 3; oy++) {
                boolean all = true;
                for (int i = 0; i < 9 && all; i++) {
                    int x = i % 3 - ox, y = i / 3 - oy;
                    aan want = x >= 0 && y >= 0 && x < width && y < height ? pattern[y * width + x] : null;
                    all = matches(want, grid.k_(i));
                }
                if (all)
                    return true;
            }
        return false;
    }
}

package railcraft.common.api.crafting;

import java.util.List;
import java.util.Map;

import unnamed.aan;

/**
 * A rock crusher recipe: its input and its outputs, each with its chance.
 */
public interface IRockCrusherRecipe {

    aan getInput();

    Map getOutputs();

    List getPossibleOuput();

    List getRandomizedOuput();
}

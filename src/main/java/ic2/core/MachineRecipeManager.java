package ic2.core;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one machine's recipes in a map that callers register into.
 */
public class MachineRecipeManager implements IMachineRecipeManager {
	@Override
	public Map<IRecipeInput, RecipeOutput> getRecipes() {
		return recipes;
	}

	private final Map<IRecipeInput, RecipeOutput> recipes = new HashMap<IRecipeInput, RecipeOutput>();
}

package ic2.api.recipe;

import java.util.Map;

/**
 * The recipes of one machine; the map is where recipes are registered and read.
 */
public interface IMachineRecipeManager {
	Map<IRecipeInput, RecipeOutput> getRecipes();
}

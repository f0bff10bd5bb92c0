package ic2.core;

import ic2.api.recipe.Recipes;
import ic2.core.uu.UuIndex;

/**
 * The class the game calls to start the mod.
 */
public class Ic2Mod {
	public void load() {
		Recipes.macerator = new MachineRecipeManager();
		Recipes.oreWashing = new MachineRecipeManager();
		UuIndex.instance.load();
	}
}

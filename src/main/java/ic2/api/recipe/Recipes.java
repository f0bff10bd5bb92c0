package ic2.api.recipe;

/**
 * The mod's machine recipe managers, set when the mod starts.
 */
public class Recipes {
	public static IMachineRecipeManager macerator;
	public static IMachineRecipeManager oreWashing;
}

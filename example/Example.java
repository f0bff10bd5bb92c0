/*
 * Starts the mod, gives three items base values, registers crafting, furnace and machine recipes
 * that chain from them, then prints the value UuIndex gives each of nine products. Ic2Mod.load
 * must run first because it creates the macerator and ore-washing managers that the machine
 * recipes are put into. The names and items arrays pair up by index.
 */
import ic2.api.recipe.ItemStackRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.AdvRecipe;
import ic2.core.Ic2Mod;
import ic2.core.uu.UuIndex;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Plays the game's part: starts the mod, registers a few recipes, seeds base values and prints the
 * values of what the recipes make.
 */
public class Example {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		// Without this, Recipes.macerator and Recipes.oreWashing are still null when the machine
		// recipes are put.
		new Ic2Mod().load();

		ItemStack log = new ItemStack(17, 1, 0), plank = new ItemStack(5, 1, 0), cobblestone = new ItemStack(4, 1, 0);
		ItemStack ore = new ItemStack(15, 1, 0), crushed = new ItemStack(4000, 1, 0), purified = new ItemStack(4001, 1, 0);
		ItemStack ingot = new ItemStack(265, 1, 0);
		// Values are per item, and by the pricing the tests check: a log at 8 makes four planks at
		// 2, two planks make four sticks at 1, ore at 64 makes two crushed ore at 32 each, that
		// value carries through purified ore to the ingot, and eight ingots make the machine block
		// at 256.
		UuIndex.instance.add(log, 8);
		UuIndex.instance.add(cobblestone, 1);
		UuIndex.instance.add(ore, 64);

		// The crafting list comes back as a raw List, hence the unchecked warning suppressed on
		// main.
		List crafting = CraftingManager.func_77594_a().func_77592_b();
		crafting.add(new ShapelessRecipes(new ItemStack(5, 4, 0), Arrays.asList(log)));
		crafting.add(new ShapedRecipes(new ItemStack[] { plank, null, plank }, new ItemStack(280, 4, 0)));
		// a chest from planks of either kind; only kind 0 has a value
		Object planks = Arrays.asList(plank, new ItemStack(5, 1, 1));
		crafting.add(new ShapedOreRecipe(new ItemStack(54, 1, 0), planks, planks, planks, planks, null, planks, planks, planks, planks));
		crafting.add(new AdvRecipe(new ItemStack(250, 1, 0), ingot, ingot, ingot, ingot, null, ingot, ingot, ingot, ingot));
		FurnaceRecipes.func_77602_a().func_77599_b().put(4, new ItemStack(1, 1, 0));
		FurnaceRecipes.func_77602_a().getMetaSmeltingList().put(Arrays.asList(17, 0), new ItemStack(263, 1, 1));
		FurnaceRecipes.func_77602_a().func_77599_b().put(4001, ingot);
		Recipes.macerator.getRecipes().put(new ItemStackRecipeInput(ore, 1), new RecipeOutput(new ItemStack(4000, 2, 0), new ItemStack(13, 1, 0)));
		Recipes.oreWashing.getRecipes().put(new ItemStackRecipeInput(crushed, 1), new RecipeOutput(purified, new ItemStack(4002, 2, 0)));

		String[] names = { "plank", "stick", "chest", "stone", "charcoal", "crushed ore", "purified ore", "iron ingot", "machine block" };
		ItemStack[] items = { plank, new ItemStack(280, 1, 0), new ItemStack(54, 1, 0), new ItemStack(1, 1, 0), new ItemStack(263, 1, 1), crushed, purified, ingot, new ItemStack(250, 1, 0) };
		for (int i = 0; i < items.length; i++) {
			System.out.println(names[i] + " = " + UuIndex.instance.get(items[i]));
		}
	}
}

/*
 * Lists the furnace recipes that produce a requested size-1 stack, each as a one-slot
 * RecipeTransformation whose alternatives come from AdvRecipe.expand of the smelted input.
 * Damage-specific recipes are searched first, then plain ones.
 */
package ic2.core.uu;

import ic2.core.AdvRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class VanillaSmeltingResolver implements IRecipeResolver {
	@Override
	public List<RecipeTransformation> getTransformations(ItemStack output) {
		assert (output.field_77994_a == 1) : output;

		List<RecipeTransformation> ret = new ArrayList<RecipeTransformation>();

		// metadata-specific smelting recipes, keyed by [id, damage]
		for (Map.Entry<List<Integer>, ItemStack> entry : FurnaceRecipes.func_77602_a().getMetaSmeltingList().entrySet()) {
			if (matches(entry.getValue(), output)) {
				// The input is built with size 1, so one smelted item is charged per output stack.
				ItemStack input = new ItemStack(entry.getKey().get(0).intValue(), 1,
						entry.getKey().get(1).intValue());
				ret.add(new RecipeTransformation(Arrays.asList(new List[] { AdvRecipe.expand(input) }),
						entry.getValue()));
			}
		}

		// plain smelting recipes, keyed by item id only
		for (Map.Entry<Integer, ItemStack> entry : FurnaceRecipes.func_77602_a().func_77599_b().entrySet()) {
			if (matches(entry.getValue(), output)) {
				// Damage 32767 makes the input a wildcard, which UuIndex resolves to the cheapest
				// known damage of that id.
				ItemStack input = new ItemStack(entry.getKey().intValue(), 1, 32767);
				ret.add(new RecipeTransformation(Arrays.asList(new List[] { AdvRecipe.expand(input) }),
						entry.getValue()));
			}
		}

		return ret;
	}

	private boolean matches(ItemStack offer, ItemStack requirement) {
		return (offer.field_77993_c == requirement.field_77993_c) && ((requirement.func_77960_j() == 32767)
				|| (offer.func_77960_j() == requirement.func_77960_j()));
	}
}

package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the game's shapeless recipe: the result and the list of input stacks.
 */
public class ShapelessRecipes implements IRecipe {
	public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
		this.output = output;
		this.field_77579_b = inputs;
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public final List<ItemStack> field_77579_b;
	private final ItemStack output;
}

package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the game's shaped recipe: the grid, with null for an empty cell, and the result.
 */
public class ShapedRecipes implements IRecipe {
	public ShapedRecipes(ItemStack[] grid, ItemStack output) {
		this.field_77574_d = grid;
		this.output = output;
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public final ItemStack[] field_77574_d;
	private final ItemStack output;
}

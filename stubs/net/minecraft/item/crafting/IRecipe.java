package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the game's crafting recipe type.
 */
public interface IRecipe {
	ItemStack func_77571_b();
}

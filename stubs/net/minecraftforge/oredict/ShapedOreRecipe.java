package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * Stand-in for Forge's shaped ore recipe: each grid cell is an ItemStack, a List of ItemStack
 * alternatives, or null when empty.
 */
public class ShapedOreRecipe implements IRecipe {
	public ShapedOreRecipe(ItemStack output, Object... input) {
		this.output = output;
		this.input = input;
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public Object[] getInput() {
		return input;
	}

	private final ItemStack output;
	private final Object[] input;
}

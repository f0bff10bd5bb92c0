package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * Stand-in for Forge's shapeless ore recipe: each input is an ItemStack or a List of ItemStack
 * alternatives.
 */
public class ShapelessOreRecipe implements IRecipe {
	public ShapelessOreRecipe(ItemStack output, Object... input) {
		this.output = output;
		this.input = new ArrayList<Object>(Arrays.asList(input));
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public ArrayList<Object> getInput() {
		return input;
	}

	private final ItemStack output;
	private final ArrayList<Object> input;
}

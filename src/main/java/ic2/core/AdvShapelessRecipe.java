package ic2.core;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * The mod's shapeless crafting recipe: each input an ItemStack or a List of ItemStack alternatives.
 */
public class AdvShapelessRecipe implements IRecipe {
	public AdvShapelessRecipe(ItemStack output, Object... input) {
		this.output = output;
		this.input = input;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	private final ItemStack output;
	public final Object[] input;
}

package ic2.api.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The stacks a machine recipe yields.
 */
public class RecipeOutput {
	public RecipeOutput(ItemStack... items) {
		this.items = Arrays.asList(items);
	}

	public final List<ItemStack> items;
}

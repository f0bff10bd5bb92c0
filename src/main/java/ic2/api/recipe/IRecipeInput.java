package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The stacks a machine recipe accepts, and how many of them it takes.
 */
public interface IRecipeInput {
	List<ItemStack> getInputs();

	int getAmount();
}

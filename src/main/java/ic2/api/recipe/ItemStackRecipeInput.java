package ic2.api.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * A machine recipe input of one stack, taken amount times.
 */
public class ItemStackRecipeInput implements IRecipeInput {
	public ItemStackRecipeInput(ItemStack input, int amount) {
		this.input = input;
		this.amount = amount;
	}

	@Override
	public List<ItemStack> getInputs() {
		return Arrays.asList(input);
	}

	@Override
	public int getAmount() {
		return amount;
	}

	private final ItemStack input;
	private final int amount;
}

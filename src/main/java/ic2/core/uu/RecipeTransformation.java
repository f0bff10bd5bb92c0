package ic2.core.uu;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * One recipe as UuIndex prices it: one list of alternatives per input slot, the output, and the
 * other outputs made alongside it.
 */
public class RecipeTransformation {
	public RecipeTransformation(List<List<ItemStack>> inputs, ItemStack output) {
		this(inputs, output, null);
	}

	public RecipeTransformation(List<List<ItemStack>> inputs, ItemStack output, List<ItemStack> byproducts) {
		this.inputs = inputs;
		this.output = output;
		this.byproducts = byproducts;
	}

	public final List<List<ItemStack>> inputs;
	public final ItemStack output;
	public final List<ItemStack> byproducts;
	public int outputMultiplier = 1;
}

package ic2.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * The mod's shaped crafting recipe: the grid cells, each an ItemStack, a List of ItemStack
 * alternatives, or null when empty.
 */
public class AdvRecipe implements IRecipe {
	public AdvRecipe(ItemStack output, Object... input) {
		this.output = output;
		this.input = input;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	/**
	 * The stacks that one input accepts: the stack itself, or its list of alternatives.
	 */
	@SuppressWarnings("unchecked")
	public static List<ItemStack> expand(Object o) {
		if (o instanceof List) {
			return (List<ItemStack>) o;
		}
		return Arrays.asList((ItemStack) o);
	}

	/**
	 * One list of accepted stacks per non-empty slot, so an empty cell costs nothing.
	 */
	@SuppressWarnings("unchecked")
	public static List<ItemStack>[] expandArray(Object[] array) {
		List<List<ItemStack>> ret = new ArrayList<List<ItemStack>>();

		for (Object o : array) {
			if (o != null) {
				ret.add(expand(o));
			}
		}
		return ret.toArray(new List[ret.size()]);
	}

	private final ItemStack output;
	public final Object[] input;
}

package ic2.core.util;

import net.minecraft.item.ItemStack;

public class StackUtil {
	/**
	 * A copy of the stack, tag included, with the given size.
	 */
	public static ItemStack copyWithSize(ItemStack stack, int size) {
		ItemStack ret = new ItemStack(stack.field_77993_c, size, stack.func_77960_j());

		ret.tag = stack.tag;
		return ret;
	}
}

package ic2.core.uu;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Lists the recipes that make the requested item, as transformations UuIndex can price.
 */
public interface IRecipeResolver {
	List<RecipeTransformation> getTransformations(ItemStack output);
}

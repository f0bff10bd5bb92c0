/*
 * Collects IC2's own shaped and shapeless crafting recipes (AdvRecipe, AdvShapelessRecipe) whose
 * output matches a size-1 request, as RecipeTransformations for UuIndex. AdvRecipe.expandArray
 * expands each recipe's input into per-slot alternative lists, which are passed on without
 * resizing. Because of this, UuIndex.get2 values an alternative with field_77994_a of 2 at twice
 * its per-unit value.
 */
package ic2.core.uu;

import ic2.core.AdvRecipe;
import ic2.core.AdvShapelessRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class Ic2CraftingResolver implements IRecipeResolver {
    @SuppressWarnings("unchecked")
    @Override
    public List<RecipeTransformation> getTransformations(ItemStack output) {
        assert output.field_77994_a == 1 : output;

        List<RecipeTransformation> ret = new ArrayList<RecipeTransformation>();
        for (IRecipe recipe : (List<IRecipe>) CraftingManager.func_77594_a().func_77592_b()) {
            if (recipe instanceof AdvRecipe) {
                AdvRecipe shapedRecipe = (AdvRecipe) recipe;
                if (matches(shapedRecipe.func_77571_b(), output)) {
                    ret.add(new RecipeTransformation(Arrays.asList(AdvRecipe.expandArray(shapedRecipe.input)),
                            shapedRecipe.func_77571_b()));
                }
            } else if (recipe instanceof AdvShapelessRecipe) {
                AdvShapelessRecipe shapelessRecipe = (AdvShapelessRecipe) recipe;
                if (matches(shapelessRecipe.func_77571_b(), output)) {
                    ret.add(new RecipeTransformation(Arrays.asList(AdvRecipe.expandArray(shapelessRecipe.input)),
                            shapelessRecipe.func_77571_b()));
                }
            }
        }

        return ret;
    }

    /**
     * The ids must be equal. The damage values must also match, unless the request carries 32767,
     * in which case any damage of that id is accepted.
     */
    private boolean matches(ItemStack offer, ItemStack requirement) {
        return offer.field_77993_c == requirement.field_77993_c
                && (requirement.func_77960_j() == 32767 || offer.func_77960_j() == requirement.func_77960_j());
    }
}

/*
 * Finds vanilla shaped and shapeless crafting recipes whose output matches a size-1 request and
 * returns them as RecipeTransformations. AdvRecipe.expandArray expands the stored ingredients into
 * per-slot alternative lists, and fixSize brings each alternative to size 1. The recipe output is
 * kept as it is, so UuIndex.get2 can divide slot costs by its field_77994_a.
 */
package ic2.core.uu;

import ic2.core.AdvRecipe;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;

public class VanillaCraftingResolver implements IRecipeResolver {
    @SuppressWarnings("unchecked")
    @Override
    public List<RecipeTransformation> getTransformations(ItemStack output) {
        assert output.field_77994_a == 1 : output;

        List<RecipeTransformation> ret = new ArrayList<RecipeTransformation>();
        // Recipes of any other class are ignored here.
        for (IRecipe recipe : (List<IRecipe>) CraftingManager.func_77594_a().func_77592_b()) {
            if (recipe instanceof ShapedRecipes) {
                ShapedRecipes shapedRecipe = (ShapedRecipes) recipe;
                if (matches(shapedRecipe.func_77571_b(), output)) {
                    ret.add(new RecipeTransformation(fixSize(AdvRecipe.expandArray(shapedRecipe.field_77574_d)),
                            shapedRecipe.func_77571_b()));
                }
            } else if (recipe instanceof ShapelessRecipes) {
                ShapelessRecipes shapelessRecipe = (ShapelessRecipes) recipe;
                if (matches(shapelessRecipe.func_77571_b(), output)) {
                    ret.add(new RecipeTransformation(fixSize(AdvRecipe.expandArray(shapelessRecipe.field_77579_b.toArray())),
                            shapelessRecipe.func_77571_b()));
                }
            }
        }

        return ret;
    }

    /**
     * A recipe output whose damage is 32767 matches only a request with that same damage, because
     * the wildcard applies from the request side only.
     */
    private boolean matches(ItemStack offer, ItemStack requirement) {
        return offer.field_77993_c == requirement.field_77993_c
                && (requirement.func_77960_j() == 32767 || offer.func_77960_j() == requirement.func_77960_j());
    }

    @SuppressWarnings("unchecked")
    private List<List<ItemStack>> fixSize(List<ItemStack>[] x) {
        // Example: a slot holding a stack whose field_77994_a is 2 becomes a size-1 copy, so one
        // crafting is charged one unit per slot.
        List<ItemStack>[] ret = new List[x.length];
        for (int i = 0; i < x.length; i++) {
            ret[i] = new ArrayList<ItemStack>();
            for (ItemStack stack : x[i]) {
                if (stack.field_77994_a == 1) {
                    ret[i].add(stack);
                } else {
                    ret[i].add(StackUtil.copyWithSize(stack, 1));
                }
            }
        }
        return Arrays.asList(ret);
    }
}

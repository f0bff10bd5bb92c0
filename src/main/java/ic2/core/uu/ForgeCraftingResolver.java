/*
 * Finds every Forge ore-dictionary crafting recipe, shaped or shapeless, whose output matches a
 * requested stack and turns each one into a RecipeTransformation for UuIndex's value search.
 * AdvRecipe.expandArray expands the inputs into one list of alternative stacks per slot. Each
 * alternative is then cut down to size 1, so a slot costs one item. The recipe output is passed on
 * unchanged, so its field_77994_a can divide the cost later.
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
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ForgeCraftingResolver implements IRecipeResolver {
    @SuppressWarnings("unchecked")
    @Override
    public List<RecipeTransformation> getTransformations(ItemStack output) {
        // Callers must pass a request of size 1; UuIndex.get2 makes sure of this through its own
        // fixSize before it asks any resolver.
        assert output.field_77994_a == 1 : output;

        List<RecipeTransformation> ret = new ArrayList<RecipeTransformation>();
        // Recipes of any other class are skipped here and left to the other resolvers.
        for (IRecipe recipe : (List<IRecipe>) CraftingManager.func_77594_a().func_77592_b()) {
            if (recipe instanceof ShapedOreRecipe) {
                ShapedOreRecipe shapedRecipe = (ShapedOreRecipe) recipe;
                if (matches(shapedRecipe.func_77571_b(), output)) {
                    ret.add(new RecipeTransformation(fixSize(AdvRecipe.expandArray(shapedRecipe.getInput())),
                            shapedRecipe.func_77571_b()));
                }
            } else if (recipe instanceof ShapelessOreRecipe) {
                ShapelessOreRecipe shapelessRecipe = (ShapelessOreRecipe) recipe;
                if (matches(shapelessRecipe.func_77571_b(), output)) {
                    ret.add(new RecipeTransformation(fixSize(AdvRecipe.expandArray(shapelessRecipe.getInput().toArray())),
                            shapelessRecipe.func_77571_b()));
                }
            }
        }

        return ret;
    }

    // 32767 in the requirement acts as a damage wildcard
    private boolean matches(ItemStack offer, ItemStack requirement) {
        return offer.field_77993_c == requirement.field_77993_c
                && (requirement.func_77960_j() == 32767 || offer.func_77960_j() == requirement.func_77960_j());
    }

    @SuppressWarnings("unchecked")
    private List<List<ItemStack>> fixSize(List<ItemStack>[] x) {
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

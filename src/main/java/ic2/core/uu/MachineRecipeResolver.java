/*
 * Turns the recipes of one IMachineRecipeManager into RecipeTransformations for a requested stack.
 * It scans each recipe's output list, and the first output that matches gives one transformation.
 * That transformation's single slot lists every accepted input, sized to the recipe amount, and
 * the recipe's remaining outputs are attached as byproducts.
 */
package ic2.core.uu;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class MachineRecipeResolver implements IRecipeResolver {
    public MachineRecipeResolver(IMachineRecipeManager manager) {
        this.manager = manager;
    }

    @Override
    public List<RecipeTransformation> getTransformations(ItemStack output) {
        List<RecipeTransformation> ret = new ArrayList<RecipeTransformation>();
        Map<IRecipeInput, RecipeOutput> recipes = manager.getRecipes();

        for (Map.Entry<IRecipeInput, RecipeOutput> entry : recipes.entrySet()) {
            List<ItemStack> outputs = entry.getValue().items;

            // Because of the break after a match, each recipe contributes at most one
            // transformation, even when several of its outputs match.
            for (int i = 0; i < outputs.size(); i++) {
                ItemStack realOutput = outputs.get(i);

                if (matches(realOutput, output)) {
                    List<ItemStack> inputs = entry.getKey().getInputs();

                    // Recipes with no listed inputs yield nothing; with no break taken, the scan
                    // just moves on to the recipe's next output.
                    if (!inputs.isEmpty()) {
                        int amount = entry.getKey().getAmount();
                        List<ItemStack> byproducts = null;

                        // every other output of the recipe counts as a byproduct
                        if (outputs.size() > 1) {
                            // Example: outputs [A, B, C] matched at index 1 give byproducts [A,
                            // C]; a recipe with a single output leaves byproducts null.
                            byproducts = new ArrayList<ItemStack>(outputs.size() - 1);

                            for (int j = 0; j < outputs.size(); j++) {
                                if (j != i) {
                                    byproducts.add(outputs.get(j));
                                }
                            }
                        }

                        ret.add(new RecipeTransformation(fixSizeExpand(inputs, amount), realOutput, byproducts));
                        break;
                    }
                }
            }
        }

        return ret;
    }

    private boolean matches(ItemStack offer, ItemStack requirement) {
        return offer.field_77993_c == requirement.field_77993_c
                && (requirement.func_77960_j() == 32767 || offer.func_77960_j() == requirement.func_77960_j());
    }

    /**
     * The listed inputs become the alternatives of a single slot, each sized to the recipe amount;
     * with an amount of 2, an input of size 1 is copied to size 2 and so costs twice its per-item
     * value.
     */
    @SuppressWarnings("unchecked")
    private List<List<ItemStack>> fixSizeExpand(List<ItemStack> x, int size) {
        // A one-element array: all inputs become alternatives of one slot rather than separate
        // slots, so the cheapest input alone sets the value.
        List<ItemStack>[] ret = new List[] { new ArrayList<ItemStack>(x.size()) };

        for (int i = 0; i < x.size(); i++) {
            ItemStack stack = x.get(i);

            if (stack.field_77994_a == size) {
                ret[0].add(stack);
            } else {
                ret[0].add(StackUtil.copyWithSize(stack, size));
            }
        }

        return Arrays.asList(ret);
    }

    /**
     * The manager is queried through getRecipes on every getTransformations call rather than read
     * once at construction.
     */
    private final IMachineRecipeManager manager;
}

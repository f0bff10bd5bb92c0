/*
 * Checks the prices UuIndex gives against seeded base values and each recipe source it reads:
 * vanilla and Forge ore crafting, the mod's own recipes, both furnace maps, the two machine
 * managers and added resolvers. The mod loads once per class so those managers exist, and every
 * shared registry is emptied after each test. Asserts use a zero delta, so prices must be exact.
 */
package ic2.core.uu;

import static org.junit.Assert.assertEquals;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.ItemStackRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.AdvRecipe;
import ic2.core.AdvShapelessRecipe;
import ic2.core.Ic2Mod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class UuIndexTest {
	@BeforeClass
	public static void start() {
		new Ic2Mod().load();
	}

	@After
	public void clear() {
		// The index and the registries are static singletons, so without this one test's recipes
		// would price items in the next; load runs only once, so the machine maps are emptied, not
		// replaced.
		index.clear();
		CraftingManager.func_77594_a().func_77592_b().clear();
		FurnaceRecipes.func_77602_a().func_77599_b().clear();
		FurnaceRecipes.func_77602_a().getMetaSmeltingList().clear();
		Recipes.macerator.getRecipes().clear();
		Recipes.oreWashing.getRecipes().clear();
	}

	@Test
	public void startRegistersMachineRecipes() {
		index.add(stack(1, 1, 0), 6);
		Recipes.macerator.getRecipes().put(new ItemStackRecipeInput(stack(1, 1, 0), 1), new RecipeOutput(stack(2, 2, 0)));
		Recipes.oreWashing.getRecipes().put(new ItemStackRecipeInput(stack(2, 1, 0), 1), new RecipeOutput(stack(3, 1, 0)));
		// 6 spread over an output of size 2 gives 3, and washing one item into one keeps 3.
		assertEquals(3, index.get(stack(2, 1, 0)), 0);
		assertEquals(3, index.get(stack(3, 1, 0)), 0);
	}

	@Test
	public void baseValues() {
		index.add(stack(1, 1, 0), 1.5);
		// Values are per item, so 1.5 × 4 = 6; an item with no value or recipe, or one whose value
		// was cleared, reads positive infinity.
		assertEquals(6, index.get(stack(1, 4, 0)), 0);
		assertEquals(Double.POSITIVE_INFINITY, index.get(stack(2, 1, 0)), 0);
		index.clear();
		assertEquals(Double.POSITIVE_INFINITY, index.get(stack(1, 1, 0)), 0);
	}

	@Test
	public void vanillaCrafting() {
		index.add(stack(1, 1, 0), 8);
		recipe(new ShapelessRecipes(stack(2, 4, 0), Arrays.asList(stack(1, 1, 0))));
		// The size-3 cell counts as one item and the null cell as none, so 2 + 2 over 4 sticks
		// gives 1.
		recipe(new ShapedRecipes(new ItemStack[] { stack(2, 1, 0), null, stack(2, 3, 0) }, stack(3, 4, 0)));
		assertEquals(2, index.get(stack(2, 1, 0)), 0);
		assertEquals(1, index.get(stack(3, 1, 0)), 0);
	}

	@Test
	public void furnace() {
		index.add(stack(1, 1, 0), 5);
		index.add(stack(2, 1, 3), 7);
		index.add(stack(2, 1, 4), 2);
		FurnaceRecipes.func_77602_a().getMetaSmeltingList().put(Arrays.asList(1, 0), stack(3, 1, 1));
		// The id-only key accepts any damage, so the cheaper of 7 and 2 is used.
		FurnaceRecipes.func_77602_a().func_77599_b().put(2, stack(4, 1, 0));
		assertEquals(5, index.get(stack(3, 1, 1)), 0);
		assertEquals(2, index.get(stack(4, 1, 0)), 0);
	}

	@Test
	public void ic2Crafting() {
		index.add(stack(1, 1, 0), 2);
		recipe(new AdvRecipe(stack(2, 1, 0), stack(1, 1, 0), null, stack(1, 1, 0)));
		// Shaped cells count once each, 2 + 2 = 4, but the shapeless input's size 3 counts: 3 × 2
		// = 6.
		recipe(new AdvShapelessRecipe(stack(3, 1, 0), stack(1, 3, 0)));
		assertEquals(4, index.get(stack(2, 1, 0)), 0);
		assertEquals(6, index.get(stack(3, 1, 0)), 0);
	}

	@Test
	public void oreCrafting() {
		index.add(stack(1, 1, 0), 3);
		index.add(stack(1, 1, 1), 1);
		List<ItemStack> planks = Arrays.asList(stack(1, 1, 0), stack(5, 1, 0), stack(1, 1, 1));
		// The cheapest valued alternative is used, 1 from damage 1, since id 5 has no value; the
		// fixed cell counts once, giving 1 + 3 = 4, and the shapeless recipe gives (1 + 1) / 2 =
		// 1.
		recipe(new ShapedOreRecipe(stack(2, 1, 0), planks, null, stack(1, 2, 0)));
		recipe(new ShapelessOreRecipe(stack(3, 2, 0), planks, planks));
		assertEquals(4, index.get(stack(2, 1, 0)), 0);
		assertEquals(1, index.get(stack(3, 1, 0)), 0);
	}

	@Test
	public void machineRecipes() {
		index.add(stack(1, 1, 0), 3);
		// The input cost 3 × 2 = 6 goes in full to each output, over that output's own size: 6,
		// and 6 / 3 = 2.
		Recipes.macerator.getRecipes().put(new ItemStackRecipeInput(stack(1, 1, 0), 2), new RecipeOutput(stack(2, 1, 0), stack(3, 3, 0)));
		assertEquals(6, index.get(stack(2, 1, 0)), 0);
		assertEquals(2, index.get(stack(3, 1, 0)), 0);
		index.add(stack(4, 1, 0), 1);
		Recipes.oreWashing.getRecipes().put(new IRecipeInput() {
			@Override
			public List<ItemStack> getInputs() {
				return Arrays.asList(stack(1, 1, 0), stack(4, 1, 0));
			}

			@Override
			public int getAmount() {
				return 2;
			}
		}, new RecipeOutput(stack(5, 1, 0)));
		// Cheapest alternative times the amount: 1 × 2 = 2.
		assertEquals(2, index.get(stack(5, 1, 0)), 0);
	}

	@Test
	public void addedResolver() {
		index.add(stack(1, 1, 0), 4);
		index.addResolver(new IRecipeResolver() {
			@Override
			public List<RecipeTransformation> getTransformations(ItemStack output) {
				List<RecipeTransformation> ret = new ArrayList<RecipeTransformation>();

				if (output.field_77993_c == 900) {
					// Answers only for id 900: one item at 4 making two gives 2 each.
					ret.add(new RecipeTransformation(Arrays.asList(Arrays.asList(stack(1, 1, 0))), stack(900, 2, 0)));
				}
				return ret;
			}
		});
		assertEquals(2, index.get(stack(900, 1, 0)), 0);
	}

	@Test
	public void cyclicRecipesEndFinite() {
		ItemStack[] nine = new ItemStack[9];
		Arrays.fill(nine, stack(1, 1, 0));
		recipe(new ShapedRecipes(nine, stack(2, 1, 0)));
		recipe(new ShapelessRecipes(stack(1, 9, 0), Arrays.asList(stack(2, 1, 0))));
		index.add(stack(3, 1, 0), 4);
		FurnaceRecipes.func_77602_a().func_77599_b().put(3, stack(1, 1, 0));
		// The cycle between ids 1 and 2 still ends in finite prices; id 1 costs 4 through the
		// furnace, so nine make 36, and after clear the same prices come back when asked in the
		// other order.
		assertEquals(36, index.get(stack(2, 1, 0)), 0);
		index.clear();
		index.add(stack(3, 1, 0), 4);
		assertEquals(4, index.get(stack(1, 1, 0)), 0);
		assertEquals(36, index.get(stack(2, 1, 0)), 0);
	}

	@Test
	public void wildcardRequests() {
		index.add(stack(1, 1, 2), 5);
		index.add(stack(1, 1, 3), 3);
		// Damage 32767 gets the cheapest damage of the id, 3 rather than 5, also for an id priced
		// through a recipe.
		assertEquals(3, index.get(stack(1, 1, 32767)), 0);
		recipe(new ShapelessRecipes(stack(2, 1, 6), Arrays.asList(stack(1, 1, 3))));
		assertEquals(3, index.get(stack(2, 1, 32767)), 0);
		assertEquals(3, index.get(stack(2, 1, 6)), 0);
	}

	@Test
	public void replacingValues() {
		index.add(stack(1, 1, 0), 2);
		index.add(stack(1, 1, 0), 5);
		assertEquals(5, index.get(stack(1, 1, 0)), 0);
		index.add(stack(2, 1, 0), 3);
		// The later add replaced the earlier one, and a recipe can undercut a base value: id 1
		// falls from 5 to 3 through id 2.
		recipe(new ShapelessRecipes(stack(1, 1, 0), Arrays.asList(stack(2, 1, 0))));
		recipe(new ShapelessRecipes(stack(2, 1, 0), Arrays.asList(stack(1, 1, 0))));
		assertEquals(3, index.get(stack(1, 1, 0)), 0);
		assertEquals(3, index.get(stack(2, 1, 0)), 0);
	}

	@Test
	public void tagsArePricedApart() {
		ItemStack tagged = stack(1, 2, 0);
		tagged.tag = "charged";
		index.add(stack(1, 1, 0), 1);
		index.add(tagged, 4);
		assertEquals(1, index.get(stack(1, 1, 0)), 0);
		// The tagged stack of size 2 sets 4 per item and reads back 4 × 2 = 8, apart from the
		// untagged one.
		assertEquals(8, index.get(tagged), 0);
	}

	private static ItemStack stack(int id, int size, int damage) {
		return new ItemStack(id, size, damage);
	}

	@SuppressWarnings("unchecked")
	private static void recipe(IRecipe recipe) {
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	private static final UuIndex index = UuIndex.instance;
}

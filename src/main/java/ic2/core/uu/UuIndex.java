/*
 * Computes and caches a value for each item stack, either seeded through add or derived from
 * recipes that the registered IRecipeResolvers report. index maps a stack's field_77993_c to an
 * IdEntry, and each IdEntry maps damage values to a shared IndexValue; a wildcard request (damage
 * 32767) reads the cheapest damage entry. get2 recurses into the inputs of every matching
 * transformation, takes the cheapest alternative per slot and the cheapest transformation overall,
 * and writes the result back into the cached IndexValue.
 */
package ic2.core.uu;

import ic2.api.recipe.Recipes;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class UuIndex {
	private UuIndex() {
	}

	public void addResolver(IRecipeResolver resolver) {
		resolvers.add(resolver);
	}

	public void add(ItemStack stack, double value) {
		// Seeded values are not weak and are forced in, so they replace any existing entry for
		// that damage, even a lower one.
		add(stack, new IndexValue(value, false), true);
	}

	private void add(ItemStack stack, IndexValue value, boolean force) {
		if (stack.func_77960_j() == 32767) {
			throw new IllegalArgumentException("wildcard ItemStacks must not be added");
		}
		IdEntry idEntry = getIdEntry(stack);

		idEntry.add(stack, value, force);
	}

	public double get(ItemStack request) {
		// Runs get2 up to four times, and marks every cached value weak between the first three
		// passes so that each pass recomputes entries from values settled earlier. The last call
		// follows the third with no re-marking, so it returns the value the third pass cached for
		// the request.
		System.out.println("1: " + get2(request));

		// mark every cached value weak so the next pass recomputes it
		for (IdEntry idEntry : index.values()) {
			for (IndexValue value : idEntry.damageValues.values()) {
				value.weak = true;
			}
		}

		System.out.println("2: " + get2(request));

		for (IdEntry idEntry : index.values()) {
			for (IndexValue value : idEntry.damageValues.values()) {
				value.weak = true;
			}
		}

		System.out.println("3: " + get2(request));
		return get2(request);
	}

	private double get2(ItemStack request) {
		ItemStack stack = fixSize(request);
		IdEntry idEntry = getIdEntry(stack);
		IndexValue ret = idEntry.get(stack);

		if ((ret == null) || ret.weak) {
			boolean needsBlockingEntry = ret == null;

			// an infinite placeholder stops recursion through cyclic recipes
			if (needsBlockingEntry) {
				ret = new IndexValue(Double.POSITIVE_INFINITY, false);
				idEntry.add(stack, ret, true);
			} else {
				// Clearing weak before recursing makes a nested request for this same stack return
				// the current value instead of computing it again.
				ret.weak = false;
			}
			ItemStack minStack = null;
			List<ItemStack> byproducts = null;

			for (IRecipeResolver resolver : resolvers) {
				List<RecipeTransformation> transformations = resolver.getTransformations(stack);

				for (RecipeTransformation transformation : transformations) {
					assert (transformation.output.field_77993_c == stack.field_77993_c);
					assert (!transformation.inputs.isEmpty());

					double value = 0;

					for (List<ItemStack> inputs : transformation.inputs) {
						double minValue = Double.POSITIVE_INFINITY;

						for (ItemStack input : inputs) {
							// Each input's value is divided by the output's field_77994_a times
							// outputMultiplier. Example: cheapest slot values 2, 3 and 7, output
							// size 4 and multiplier 1 give 2/4 + 3/4 + 7/4 = 3.
							double cValue = get2(input)
									/ (transformation.output.field_77994_a * transformation.outputMultiplier);

							if (cValue < minValue) {
								minValue = cValue;
							}
						}

						value += minValue;
					}

					// ret is the object stored in the index, so lowering its value here updates
					// the cache in place. The strict comparison keeps the first of several equally
					// cheap transformations, in resolver order.
					if (value < ret.value) {
						ret.value = value;
						minStack = fixSize(transformation.output);
						byproducts = transformation.byproducts;
					}
				}
			}

			if (minStack != null) {
				// For a wildcard request, the value found moves from the wildcard key to the
				// concrete damage of the cheapest output.
				if (stack.func_77960_j() == 32767) {
					idEntry.remove(stack);
					idEntry.add(minStack, ret, true);
				} else {
					assert (stack.func_77960_j() == minStack.func_77960_j()) : stack + " <-> " + minStack;
				}
			}
		}
		// The cache holds a per-unit value; for example, 3 per unit for a request of size 5
		// returns 15.
		return ret.value * request.field_77994_a;
	}

	public void load() {
		// Each call appends another set of resolvers, so calling load twice registers every
		// resolver twice.
		addResolver(new VanillaCraftingResolver());
		addResolver(new VanillaSmeltingResolver());
		addResolver(new Ic2CraftingResolver());
		addResolver(new ForgeCraftingResolver());
		addResolver(new MachineRecipeResolver(Recipes.macerator));
		addResolver(new MachineRecipeResolver(Recipes.oreWashing));
	}

	public void save() {
	}

	public void clear() {
		// Only cached values are dropped; registered resolvers stay.
		index.clear();
	}

	private IdEntry getIdEntry(ItemStack stack) {
		IdEntry ret = index.get(Integer.valueOf(stack.field_77993_c));

		if (ret == null) {
			ret = new IdEntry();
			index.put(Integer.valueOf(stack.field_77993_c), ret);
		}
		return ret;
	}

	private ItemStack fixSize(ItemStack stack) {
		if (stack.field_77994_a == 1) {
			return stack;
		}
		return StackUtil.copyWithSize(stack, 1);
	}

	private final Map<Integer, IdEntry> index = new HashMap<Integer, IdEntry>();
	private final List<IRecipeResolver> resolvers = new ArrayList<IRecipeResolver>();
	public static final UuIndex instance = new UuIndex();

	static class IdEntry {
		void add(ItemStack stack, UuIndex.IndexValue value, boolean force) {
			UuIndex.StackDamageWrapper key = new UuIndex.StackDamageWrapper(stack);
			UuIndex.IndexValue oldValue = this.damageValues.get(key);

			// A new value is stored when no value exists yet, when it is lower, or when forced.
			// wildcardValue is reset in every case.
			if ((oldValue == null) || (value.value < oldValue.value) || force) {
				this.damageValues.put(key, value);

				// a concrete damage value replaces any wildcard entry
				if (stack.func_77960_j() != 32767) {
					remove(new ItemStack(stack.field_77993_c, 1, 32767));
				} else {
					assert (this.damageValues.size() == 1) : stack + " -> " + this.damageValues.keySet();
				}
			}
			this.wildcardValue = null;
		}

		void remove(ItemStack stack) {
			this.damageValues.remove(new UuIndex.StackDamageWrapper(stack));
			this.wildcardValue = null;
		}

		UuIndex.IndexValue get(ItemStack stack) {
			// a wildcard request yields the cheapest known damage value
			if (stack.func_77960_j() == 32767) {
				// Computed lazily and kept until the next add or remove; it stays null when no
				// damage entry exists.
				if (this.wildcardValue == null) {
					for (UuIndex.IndexValue value : this.damageValues.values()) {
						if ((this.wildcardValue == null) || (value.value < this.wildcardValue.value)) {
							this.wildcardValue = value;
						}
					}
				}

				return this.wildcardValue;
			}
			return this.damageValues.get(new UuIndex.StackDamageWrapper(stack));
		}

		UuIndex.IndexValue wildcardValue;
		Map<UuIndex.StackDamageWrapper, UuIndex.IndexValue> damageValues = new HashMap<UuIndex.StackDamageWrapper, UuIndex.IndexValue>();
	}

	static class StackDamageWrapper {
		ItemStack stack;

		public StackDamageWrapper(ItemStack stack) {
			this.stack = stack;
		}

		@Override
		public boolean equals(Object obj) {
			if ((obj instanceof StackDamageWrapper)) {
				UuIndex.StackDamageWrapper x = (UuIndex.StackDamageWrapper) obj;
				// hashCode uses only the damage value, which equal wrappers always share, so
				// equals and hashCode agree.
				return (x.stack.func_77960_j() == this.stack.func_77960_j())
						&& (ItemStack.func_77970_a(x.stack, this.stack));
			}
			return false;
		}

		@Override
		public int hashCode() {
			return this.stack.func_77960_j();
		}

		@Override
		public String toString() {
			return this.stack.toString();
		}
	}

	static class IndexValue {
		IndexValue(double value, boolean weak) {
			this.value = value;
			this.weak = weak;
		}

		double value;
		boolean weak;
	}
}

/*
 * Furnace results keyed by item id alone or by id and damage.
 */
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the game's furnace registry: results by input id, and by [id, damage].
 */
public class FurnaceRecipes {
	public static FurnaceRecipes func_77602_a() {
		return instance;
	}

	public Map<Integer, ItemStack> func_77599_b() {
		return smeltingList;
	}

	public Map<List<Integer>, ItemStack> getMetaSmeltingList() {
		return metaSmeltingList;
	}

	private final Map<Integer, ItemStack> smeltingList = new HashMap<Integer, ItemStack>();
	private final Map<List<Integer>, ItemStack> metaSmeltingList = new HashMap<List<Integer>, ItemStack>();
	private static final FurnaceRecipes instance = new FurnaceRecipes();
}

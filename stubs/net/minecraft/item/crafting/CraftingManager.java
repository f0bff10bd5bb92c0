package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's crafting registry: one instance holding the live recipe list.
 */
public class CraftingManager {
	public static CraftingManager func_77594_a() {
		return instance;
	}

	public List func_77592_b() {
		return recipes;
	}

	private final List recipes = new ArrayList();
	private static final CraftingManager instance = new CraftingManager();
}

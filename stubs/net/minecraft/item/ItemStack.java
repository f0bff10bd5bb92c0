package net.minecraft.item;

/**
 * Stand-in for the game's item stack: an item id, a stack size, a damage value and an optional tag.
 */
public class ItemStack {
	public ItemStack(int id, int size, int damage) {
		this.field_77993_c = id;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public int func_77960_j() {
		return damage;
	}

	/**
	 * Whether the two stacks carry equal tags; no tag on either side counts as equal.
	 */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
	}

	public int field_77993_c;
	public int field_77994_a;
	private int damage;
	public Object tag;
}

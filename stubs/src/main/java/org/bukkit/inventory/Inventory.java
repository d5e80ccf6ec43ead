// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {

	/**
	 * Fixed at nine slots here.
	 */
	private final ItemStack[] items = new ItemStack[9];

	public int getSize() { return items.length; }

	public ItemStack getItem(int index) { return items[index]; }

	public void setItem(int index, ItemStack item) { items[index] = item; }
}

// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
	ItemStack[] items;
	String title;
	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return slot < 0 || slot >= items.length ? null : items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Fills only the first empty slot and silently drops the item when full; Bukkit also merges
	 * stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int s = 0; s < items.length; s++) if (items[s] == null) { items[s] = item; return; }
	}
}

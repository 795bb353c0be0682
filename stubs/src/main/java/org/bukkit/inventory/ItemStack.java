// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	short damage;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = type; }
	/**
	 * The amount is ignored here; Bukkit stores it.
	 */
	public ItemStack(Material type, int amount, short damage) { this.type = type; this.damage = damage; }
	public Material getType() { return type; }
	/**
	 * Returns the live meta object, while Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public boolean isSimilar(ItemStack o) { return toString().equals(o.toString()); }
	public String toString() { return type + ":" + damage + " " + meta.getDisplayName(); }
}

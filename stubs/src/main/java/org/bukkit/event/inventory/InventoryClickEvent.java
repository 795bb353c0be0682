// Stand-in for Bukkit's InventoryClickEvent; the stand-in never moves a clicked item.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player player;
	ItemStack item;
	public InventoryClickEvent(Player player, ItemStack item) { this.player = player; this.item = item; }
	public Player getWhoClicked() { return player; }
	public Inventory getInventory() { return player.getOpenInventory(); }
	public ItemStack getCurrentItem() { return item; }
	public void setCancelled(boolean cancel) {}
}

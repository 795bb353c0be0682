// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	String name;
	List<String> permissions;
	Scoreboard scoreboard = new Scoreboard();
	Inventory open;
	public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	/**
	 * Only nodes given on the join line count here; Bukkit also grants operators and plugin.yml
	 * defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public Inventory getOpenInventory() { return open; }
	public void sendMessage(String message) { System.out.println(name + " sees: " + message); }
	/**
	 * Also prints the title and each filled slot among the first 54, which Bukkit does not do.
	 */
	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage(inventory.getTitle());
		for (int s = 0; s < 54; s++) if (inventory.getItem(s) != null) System.out.println(s + ": " + inventory.getItem(s));
	}
	public void closeInventory() {
		open = null;
		System.out.println(name + " closed the menu");
	}
}

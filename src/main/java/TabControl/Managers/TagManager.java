/*
 * Builds a tag chooser menu and handles clicks in it. getTagMenu places exit and reset items, then
 * one item per TagList entry built from its "material:damage" string. The click handler recognises
 * the menu only by its title, rebuilds each tag item the same way and compares with isSimilar; the
 * chosen key is saved under UUID.Tag in data.yml, which ChatManager reads.
 */
package TabControl.Managers;

import TabControl.Loader;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TagManager implements Listener {

	private static FileConfiguration cf = Loader.getInstance().getConfig();
	
	public static Inventory getTagMenu() {
		String title = ChatColor.translateAlternateColorCodes('&', cf.getString("Tags.InventoryTitle"));
		Inventory inv = Bukkit.getServer().createInventory(null, 54, title);
		
		ItemStack quitItem = new ItemStack(Material.BARRIER);
		ItemMeta quitItemM = quitItem.getItemMeta();
		quitItemM.setDisplayName(ChatColor.RED + "Exit Menu");
		quitItem.setItemMeta(quitItemM);
		// In 54 slots (six rows of nine) slot 49 is the middle of the bottom row; 53 is the last
		// slot.
		inv.setItem(49, quitItem);
		
		ItemStack resetItem = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta resetItemM = resetItem.getItemMeta();
		resetItemM.setDisplayName(ChatColor.RED + "Reset Tag");
		resetItem.setItemMeta(resetItemM);
		inv.setItem(53, resetItem);
		
		for (String key : cf.getConfigurationSection("Tags.TagList").getKeys(false)) {
			// Item must contain a colon, e.g. "WOOL:14" gives material WOOL, damage 14; without
			// one item[1] throws ArrayIndexOutOfBoundsException.
			String[] item = cf.getString("Tags.TagList." + key + ".Item").split(":");
			Material mat = Material.matchMaterial(item[0]);
			int damage = Integer.valueOf(item[1]);
			String name = ChatColor.translateAlternateColorCodes('&', cf.getString("Tags.TagList." + key + ".Tag"));
			
			ItemStack i = new ItemStack(mat, 1, (short) damage);
			ItemMeta iM = i.getItemMeta();
			iM.setDisplayName(name);
			i.setItemMeta(iM);
			
			// addItem fills the first empty slots from 0, skipping 49 and 53, so at most 52 tags
			// fit; extra items are not placed.
			inv.addItem(i);
		}
		
		return inv;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		// Any inventory with this exact title is treated as the menu.
		if (!event.getInventory().getTitle().equals(ChatColor.translateAlternateColorCodes('&', cf.getString("Tags.InventoryTitle")))) {
			return;
		}
		// Cancelling stops items from being taken out of or moved within the menu.
		event.setCancelled(true);
		// Clicks outside the inventory window have no item
		if (event.getCurrentItem() == null) {
			return;
		}
		if (event.getCurrentItem().getType() == Material.BARRIER) {
			player.closeInventory();
		}
		
		if (event.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
			// Reloading first picks up edits made to data.yml on disk, so saving does not write
			// back a stale copy.
			Loader.dataFile.reloadConfig();
			Loader.dataFile.set(player.getUniqueId().toString() + ".Tag", "NONE");
			Loader.dataFile.saveConfig();
			player.sendMessage(ChatColor.GREEN + "Your tag has been reset.");
			return;
		}
		
		for (String key : cf.getConfigurationSection("Tags.TagList").getKeys(false)) {
			String[] item = cf.getString("Tags.TagList." + key + ".Item").split(":");
			Material mat = Material.matchMaterial(item[0]);
			int damage = Integer.valueOf(item[1]);
			String name = ChatColor.translateAlternateColorCodes('&', cf.getString("Tags.TagList." + key + ".Tag"));
			
			// Built exactly as in getTagMenu so isSimilar, which compares type, damage and meta
			// but not amount, matches the clicked stack.
			ItemStack i = new ItemStack(mat, 1, (short) damage);
			ItemMeta iM = i.getItemMeta();
			iM.setDisplayName(name);
			i.setItemMeta(iM);
			
			if (event.getCurrentItem().isSimilar(i)) {
				if (player.hasPermission("tabcontrol.tag." + key)) {
					Loader.dataFile.reloadConfig();
					Loader.dataFile.set(player.getUniqueId().toString() + ".Tag", key);
					Loader.dataFile.saveConfig();
					player.sendMessage(ChatColor.GREEN + "Your tag is now " + ChatColor.translateAlternateColorCodes('&', cf.getString("Tags.TagList." + key + ".Tag")));
					// Keeps scanning; a later entry with an identical item would match again and
					// overwrite the saved key.
					continue;
				}
				player.sendMessage(ChatColor.DARK_RED + "You don't have permission to use this tag.");
				// Stops at the first matching tag the player lacks permission for.
				return;
			}
		}
		
	}
}

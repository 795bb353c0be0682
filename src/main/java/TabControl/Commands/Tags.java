/*
 * Handles the tag command by refusing senders that are not players with a red message, and
 * otherwise opening the inventory that TagManager.getTagMenu returns for the player.
 */
package TabControl.Commands;

import TabControl.Managers.TagManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tags implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			// Both paths return true, so Bukkit never follows up with the command's usage text.
			return true;
		}
		((Player) sender).openInventory(TagManager.getTagMenu());
		return true;
	}
}

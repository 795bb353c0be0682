/*
 * Rewrites each chat message's format from the ChatFormat template, filling in tag, prefix, name
 * and message placeholders for every prefix group the player holds permission for.
 */
package TabControl.Managers;

import TabControl.Loader;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatManager implements Listener {
	
	private FileConfiguration cf = Loader.getInstance().getConfig();
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		// Each permitted group calls setFormat and overwrites the previous one, so the last
		// permitted key in config order wins.
		for (String key : cf.getConfigurationSection("Prefixes").getKeys(false)) {
			String path = "Prefixes." + key + ".";
			String prefix = ChatColor.translateAlternateColorCodes('&', cf.getString(path + "ChatPrefix"));
			String nameColor = ChatColor.translateAlternateColorCodes('&', cf.getString(path + "NameColor"));
			String chatColor = ChatColor.translateAlternateColorCodes('&', cf.getString(path + "ChatColor"));
			String format = cf.getString("ChatFormat");
			
			String tag = "";
			// Null when never set, or "NONE" after a reset; unless a TagList key equals it, tag
			// stays empty and [TAG] becomes blank.
			String playerTag = Loader.dataFile.getString(player.getUniqueId().toString() + ".Tag");
			for (String s : cf.getConfigurationSection("Tags.TagList").getKeys(false)) {
				
				if (s.equals(playerTag)) {
					tag = cf.getString("Tags.TagList." + s + ".Tag");
				}
			}
			
			// Codes are translated before the name and message are inserted, so & in player names
			// stays literal.
			format = ChatColor.translateAlternateColorCodes('&', format);
			format = format.replace("[TAG]", ChatColor.translateAlternateColorCodes('&', tag));
			format = format.replace("[PREFIX]", prefix);
			format = format.replace("[NAME]", nameColor + player.getName());
			format = format.replace("[DISPLAY_NAME]", nameColor + player.getDisplayName());
			// %2$s is the message argument of Bukkit's chat format string.
			format = format.replace("[MESSAGE]", chatColor + "%2$s");

			if (player.hasPermission("tabcontrol.prefix." + key)) {
				event.setFormat(format);
			}
		}
	}

}

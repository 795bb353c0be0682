// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings here, unlike Bukkit, where these are ChatColor enum constants.
	 */
	public static final String DARK_RED = "\u00a74", GREEN = "\u00a7a", RED = "\u00a7c";
	public static String translateAlternateColorCodes(char c, String s) { return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(c, s); }
}

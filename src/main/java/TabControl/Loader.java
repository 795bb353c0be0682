/*
 * Bukkit plugin entry point that writes default config, opens data.yml, registers the tags command
 * and the chat and menu listeners, then starts the tab-list scoreboard. The static plugin and
 * dataFile are shared with the managers, which read them through Loader.
 */
package TabControl;

import TabControl.Commands.Tags;
import TabControl.Managers.ChatManager;
import TabControl.Managers.TabManager;
import TabControl.Managers.TagManager;
import TabControl.Setup.SimpleConfig;
import TabControl.Setup.SimpleConfigManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Loader extends JavaPlugin {

	private static Plugin plugin;
	private SimpleConfigManager manager;
	public static SimpleConfig dataFile;
	
	public void onEnable() {
		// Set first: the managers read Loader.getInstance().getConfig() in their field
		// initializers, which run when they are constructed or loaded below.
		plugin = this;
		
		// Merges bundled defaults into the loaded config; saveDefaultConfig writes config.yml only
		// when none exists.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		manager = new SimpleConfigManager(this);
		// Per-player store keyed by UUID: TagManager writes each player's chosen tag key and
		// ChatManager reads it.
		dataFile = manager.getNewConfig("data.yml");
		
		getCommand("tags").setExecutor(new Tags());
		
		Bukkit.getPluginManager().registerEvents(new TagManager(), this);
		
		Bukkit.getPluginManager().registerEvents(new ChatManager(), this);
		
		TabManager.scoreboard();
		
		Bukkit.getConsoleSender().sendMessage(ChatColor.BLUE + "TabControl" + ChatColor.DARK_GRAY + " is now " + ChatColor.GREEN + "enabled");
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.BLUE + "TabControl" + ChatColor.DARK_GRAY + " is now " + ChatColor.RED + "disabled");
	}
	
	public static Plugin getInstance() {
		return plugin;
	}
	
	
}

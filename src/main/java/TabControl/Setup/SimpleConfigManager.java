/*
 * Creates a SimpleConfig for a file name inside the plugin's data folder, so that file is loaded
 * or created at once.
 */
package TabControl.Setup;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class SimpleConfigManager {

	private JavaPlugin plugin;
	
	public SimpleConfigManager(JavaPlugin plugin) {
		this.plugin = plugin;
	}
	
	public SimpleConfig getNewConfig(String name) {
		return new SimpleConfig(new File(plugin.getDataFolder(), name));
	}
}

/*
 * Binds a YAML configuration to one file: construction loads the file if it exists, or else saves
 * the still empty contents to create it. Load and save failures are printed and never thrown, so
 * callers see no error.
 */
package TabControl.Setup;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class SimpleConfig extends YamlConfiguration {

	private File file;
	
	public SimpleConfig(File file) {
		this.file = file;
		if (file.exists()) {
			reloadConfig();
		} else {
			saveConfig();
		}
	}
	
	public void reloadConfig() {
		try {
			load(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void saveConfig() {
		try {
			save(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public File dataFolder;
	FileConfiguration config;
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
	public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }
	InputStream jarConfig() { return getClass().getClassLoader().getResourceAsStream("config.yml"); }
	public FileConfiguration getConfig() {
		File f = new File(dataFolder, "config.yml");
		// Reads only the data folder file when it exists, without the jar's config.yml behind it
		// as defaults, as Bukkit would add.
		if (config == null) try (InputStream in = f.exists() ? new FileInputStream(f) : jarConfig()) {
			config = YamlConfiguration.loadConfiguration(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return config;
	}
	public void saveDefaultConfig() {
		File f = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if (!f.exists()) Files.copy(jarConfig(), f.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}

// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map map = new LinkedHashMap();
	public FileConfiguration options() { return this; }
	/**
	 * Does nothing here; Bukkit copies the defaults into the configuration.
	 */
	public void copyDefaults(boolean value) {}
	public FileConfiguration getConfigurationSection(String path) {
		FileConfiguration c = new FileConfiguration();
		c.map = (Map) get(path);
		return c;
	}
	/**
	 * The deep flag is ignored, so only top-level keys are returned.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	Object get(String path) {
		Object o = map;
		for (String k : path.split("\\.")) o = o instanceof Map ? ((Map) o).get(k) : null;
		return o;
	}
	public String getString(String path) { return Objects.toString(get(path), null); }
	public void set(String path, Object value) {
		Map m = map;
		String[] k = path.split("\\.");
		for (int i = 0; i < k.length - 1; i++) m = (Map) m.computeIfAbsent(k[i], x -> new LinkedHashMap());
		m.put(k[k.length - 1], value);
	}
	public static FileConfiguration loadConfiguration(InputStream in) {
		FileConfiguration c = new FileConfiguration();
		c.map = Optional.ofNullable((Map) new Yaml().load(in)).orElse(new LinkedHashMap());
		return c;
	}
	public void load(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) { map = loadConfiguration(in).map; }
	}
	public void save(File file) throws IOException {
		try (Writer w = Files.newBufferedWriter(file.toPath())) { new Yaml().dump(map, w); }
	}
}

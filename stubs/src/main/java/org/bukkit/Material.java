// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	BARRIER, REDSTONE_BLOCK, WOOL;
	/**
	 * Only an exact name, ignoring case, matches here; Bukkit also accepts spaces for underscores.
	 */
	public static Material matchMaterial(String name) {
		for (Material m : values()) if (m.name().equalsIgnoreCase(name)) return m;
		return null;
	}
}

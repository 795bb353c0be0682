// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable {
	long next, period;
	/**
	 * Scheduling twice is not refused here, unlike Bukkit, which throws.
	 */
	public void runTaskTimer(org.bukkit.plugin.Plugin plugin, long delay, long period) {
		next = Bukkit.getServer().now + delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
	}
	public void tick() {
		if (next == Bukkit.getServer().now) {
			next += period;
			run();
		}
	}
}

/*
 * Builds one scoreboard with a team per prefix key, each team prefix being TabPrefix followed by
 * NameColor. A repeating task puts every online player on that scoreboard and into each team they
 * have permission for; the created teams are also collected in the public teams list.
 */
package TabControl.Managers;

import TabControl.Loader;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class TabManager {

	private static FileConfiguration cf = Loader.getInstance().getConfig();
	
	public static ArrayList<Team> teams = new ArrayList<Team>();
	
	public static void scoreboard() {
		Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// Dummy objective placed in the PLAYER_LIST slot, on the same scoreboard the teams are
		// registered on.
		Objective ob = sb.registerNewObjective("Prefixs", "dummy");
		ob.setDisplaySlot(DisplaySlot.PLAYER_LIST);
		
		for (String key : cf.getConfigurationSection("Prefixes").getKeys(false)) {
			Team t = sb.registerNewTeam(key);
			teams.add(t);
	
			String prefix = ChatColor.translateAlternateColorCodes('&', cf.getString("Prefixes." + key + ".TabPrefix"));
			String nameColor = ChatColor.translateAlternateColorCodes('&', cf.getString("Prefixes." + key + ".NameColor"));
			t.setPrefix(prefix + nameColor);
			
			// Created inside the key loop, so one task is started per key. Each first runs after 1
			// tick, then every 200 ticks (10 seconds at 20 ticks per second), so permission
			// changes reach the tab list within that interval.
			new BukkitRunnable() {
				public void run() {
					for (Player player : Bukkit.getOnlinePlayers()) {
						player.setScoreboard(sb);
						for (String key : cf.getConfigurationSection("Prefixes").getKeys(false)) {
							if (player.hasPermission("tabcontrol.prefix." + key)) {
								sb.getTeam(key).addPlayer(player);
							}
						}
					}
				}
			}.runTaskTimer(Loader.getInstance(), 1, 200);		
		}
	}
}

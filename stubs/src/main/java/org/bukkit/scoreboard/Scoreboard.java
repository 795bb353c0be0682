// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.entity.Player;

public class Scoreboard {
	Map<String, Team> teams = new HashMap<>();
	Map<Player, Team> players = new HashMap<>();
	public Objective registerNewObjective(String name, String criteria) { return new Objective(); }
	/**
	 * Returns the existing team for a taken name, whereas Bukkit throws.
	 */
	public Team registerNewTeam(String name) { return teams.computeIfAbsent(name, n -> new Team(this)); }
	public Team getTeam(String name) { return teams.get(name); }
	public Team getPlayerTeam(Player player) { return players.get(player); }
}

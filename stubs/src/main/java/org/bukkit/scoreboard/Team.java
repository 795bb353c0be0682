// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

public class Team {
	Scoreboard scoreboard;
	String prefix = "";
	Team(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	/**
	 * Unlike Bukkit, a null prefix is accepted without an exception.
	 */
	public void setPrefix(String prefix) { this.prefix = prefix; }
	public String getPrefix() { return prefix; }
	public void addPlayer(Player player) { scoreboard.players.put(player, this); }
}

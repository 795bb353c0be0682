// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public class Command {
	/**
	 * Stays null until setExecutor is called, whereas Bukkit's PluginCommand defaults to its
	 * owning plugin.
	 */
	CommandExecutor executor;
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public CommandExecutor getExecutor() { return executor; }
}

// Stand-in for Bukkit's API and a Minecraft server, with its console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.bukkit.scoreboard.*;

public class Bukkit {
	static Bukkit server = new Bukkit();
	static CommandSender console = m -> System.out.println(net.md_5.bungee.api.ChatColor.stripColor(m));
	public Map<String, Command> commands = new HashMap<>();
	public List<BukkitRunnable> tasks = new ArrayList<>();
	public long now;
	List<Listener> listeners = new ArrayList<>();
	List<JavaPlugin> plugins = new ArrayList<>();
	Map<String, Player> players = new LinkedHashMap<>();
	public static Bukkit getServer() { return server; }
	public static Bukkit getPluginManager() { return server; }
	public static Bukkit getScoreboardManager() { return server; }
	public static CommandSender getConsoleSender() { return console; }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	/**
	 * The holder is ignored and the size is unchecked; Bukkit keeps the holder and rejects chest
	 * sizes that are not multiples of nine.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public Scoreboard getNewScoreboard() { return new Scoreboard(); }
	public static void enable(ClassLoader loader, File folder) throws Exception {
		FileConfiguration y = YamlConfiguration.loadConfiguration(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin p = (JavaPlugin) loader.loadClass(y.getString("main")).newInstance();
		p.dataFolder = new File(folder, y.getString("name"));
		for (String c : y.getConfigurationSection("commands").getKeys(false)) server.commands.put(c, new Command());
		server.plugins.add(p);
		p.onEnable();
	}
	public static void dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" ");
		Command c = server.commands.get(a[0]);
		// The executor's result is dropped, so returning false shows no usage message as it would
		// in Bukkit.
		if (c == null) sender.sendMessage("Unknown command");
		else c.getExecutor().onCommand(sender, c, a[0], Arrays.copyOfRange(a, 1, a.length));
	}
	public static void callEvent(Object event) throws Exception {
		// Handlers run in registration order with no priorities or cancellation checks, unlike
		// Bukkit's event system.
		for (Listener l : server.listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
	}
	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		for (String a : args) enable(new URLClassLoader(new URL[] { new File(a).toURI().toURL() }, Bukkit.class.getClassLoader()), new File(a).getParentFile());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !l.equals("stop");) {
			String[] w = l.split(" ", 2);
			Player p = server.players.get(w[0]);
			try {
				if (w[0].equals("join")) {
					String[] a = w[1].split(" ");
					server.players.put(a[0], new Player(a[0], Arrays.asList(a).subList(1, a.length)));
				} else if (w[0].equals("tick")) {
					for (int n = Integer.parseInt(w[1]); n > 0; n--) {
						// Time advances only on console tick lines, one step each, not on a
						// running server clock.
						server.now++;
						for (BukkitRunnable t : server.tasks) t.tick();
					}
				} else if (l.equals("tab")) {
					for (Player q : getOnlinePlayers()) {
						Team t = q.getScoreboard().getPlayerTeam(q);
						System.out.println((t == null ? "" : t.getPrefix()) + q.getName());
					}
				} else if (p == null) dispatchCommand(console, l);
				else if (w[1].startsWith("/")) dispatchCommand(p, w[1].substring(1));
				else if (w[1].startsWith("click ")) callEvent(new InventoryClickEvent(p, p.getOpenInventory().getItem(Integer.parseInt(w[1].substring(6)))));
				else {
					AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p);
					callEvent(e);
					System.out.println(String.format(e.getFormat(), p.getDisplayName(), w[1]));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (JavaPlugin p : server.plugins) p.onDisable();
	}
}

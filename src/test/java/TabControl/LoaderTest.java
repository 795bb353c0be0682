/*
 * Boots the console server in org.bukkit.Bukkit twice over target/classes as a restart, feeding
 * lines through standard input and capturing all output in one buffer, then appends data.yml to
 * that buffer. Each test only checks that the buffer contains a passage, so every test relies on
 * run() and on the printing order.
 */
package TabControl;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

// Two console runs, as a restart.
public class LoaderTest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	static void start(String lines) throws Exception {
		// main builds its reader from System.in, so the input is replaced before each run.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Bukkit.main(new String[] { "target/classes" });
	}
	
	static void has(String s) {
		assertTrue(s, out.toString().contains(s));
	}
	
	@BeforeClass
	public static void run() throws Exception {
		// Deleting both files makes the first run start from defaults, so the tag seen after the
		// restart can only come from the first run.
		new File("target/TabControl/config.yml").delete();
		new File("target/TabControl/data.yml").delete();
		System.setOut(new PrintStream(out));
		// A can use the Red tag, B holds both prefix permissions but not the tag, and C has none;
		// the bare "tags" line runs as the console.
		start("join A tabcontrol.prefix.Member tabcontrol.tag.Red\njoin B tabcontrol.prefix.Member tabcontrol.prefix.Admin\njoin C\ntick 1\ntab\n"
				+ "tags\nA /tags\nA click 0\nB /tags\nB click 0\nB click 53\nB click 49\nA 1% &c\nC 1%\n");
		// A now holds only the Admin prefix, so the second run's chat shows both the saved tag and
		// the new prefix.
		start("join A tabcontrol.prefix.Admin\nA hi\n");
		out.write(Files.readAllBytes(Paths.get("target/TabControl/data.yml")));
	}
	
	@Test
	public void enablesAndDisables() {
		// This passage spans the restart: C's last chat line, then the disable message, then the
		// second run's enable message.
		has("1%\nTabControl is now disabled\nTabControl is now enabled\n");
		assertTrue(new File("target/TabControl/config.yml").exists());
	}
	
	@Test
	public void tabList() {
		has("\n§7[Member] §fA\n§c[Admin] §cB\nC\n");
	}
	
	@Test
	public void tags() {
		has("Only players can use this command.\nA sees: §8Choose a tag\n0: WOOL:14 §c[Red] \n1: WOOL:11 §9[Blue] \n49: BARRIER:0 §cExit Menu\n53: REDSTONE_BLOCK:0 §cReset Tag\n");
	}
	
	@Test
	public void menuClicks() {
		has("A sees: §aYour tag is now §c[Red] \n");
		has("B sees: §4You don't have permission to use this tag.\nB sees: §aYour tag has been reset.\nB closed the menu\n");
		has("{Tag: Red}");
		has("{Tag: NONE}");
	}
	
	@Test
	public void chat() {
		// A's "%" and "&c" come back as typed, and C, with no tag or prefix, keeps the default
		// chat format.
		has("\n§c[Red] §7[Member] §fA§7: §f1% &c\n<C> 1%\n");
	}
	
	@Test
	public void tagKeptAcrossRestart() {
		has("\n§c[Red] §c[Admin] §cA§7: §ehi\n");
	}
}

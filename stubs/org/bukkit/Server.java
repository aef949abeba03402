// Stand-in for a Minecraft server: one player and a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class instead loads, enables and drives the single plugin
 * named in plugin.yml.
 */
public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final Player player = new Player();
	private final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception
	{
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		plugin.onEnable();
	}
	public static void main(String[] args) throws Exception
	{
		new Server(new File("plugins")).run(new InputStreamReader(System.in));
	}
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public void run(Reader console) throws Exception
	{
		BufferedReader in = new BufferedReader(console);
		for(String line; (line = in.readLine()) != null && !line.equals("stop");)
		{
			String[] words = line.split(" ");
			try
			{
				switch(words[0])
				{
					case "op":
						player.op = true;
						break;
					case "level":
						player.level = Integer.parseInt(words[1]);
						break;
					case "hold":
						player.hand = Integer.parseInt(words[1]);
						break;
					case "use":
					case "wear":
						Event event = words[0].equals("use") ? new PlayerInteractEvent(player) : new InventoryClickEvent(player, SlotType.ARMOR, Integer.parseInt(words[1]));
						pluginManager.callEvent(event);
						System.out.println(event.isCancelled() ? "Cancelled." : "Done.");
						break;
					default:
						CommandSender sender = line.startsWith("/") ? player : System.out::println;
						String label = words[0].replace("/", "");
						// A command absent from plugin.yml is silently ignored here, where Bukkit
						// would report it as unknown.
						String usage = description.getString("commands." + label + ".usage");
						if(usage != null && !plugin.onCommand(sender, () -> label, label, Arrays.copyOfRange(words, 1, words.length)))
						{
							sender.sendMessage(usage.replace("<command>", label));
						}
				}
			}
			catch(Exception e)
			{
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}
}

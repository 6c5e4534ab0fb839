// Minecraft server stand-in; no registry here serves it. Console lines:
// "join NAME [PERMISSION...]", "NAME COMMAND [ARGS...]", "quit NAME".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> jugadores = new LinkedHashMap<String, Player>();
	private final PluginManager manager = new PluginManager();

	public PluginManager getPluginManager() {
		return manager;
	}

	/**
	 * Bukkit's Server is an interface with no main; here main loads plugin.yml, enables the
	 * plugin, replays stdin lines as joins, quits and commands, then disables it.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> comandos = (Map<?, ?>) yml.get("commands");
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(server, (String) yml.get("name"));
		plugin.onEnable();
		BufferedReader consola = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String linea; (linea = consola.readLine()) != null;) {
			String[] p = linea.trim().split(" +");
			if (p.length < 2) {
				continue;
			} else if (p[0].equals("join")) {
				server.jugadores.put(p[1], new Player(p[1], Arrays.asList(p).subList(2, p.length)));
			} else if (!server.jugadores.containsKey(p[p[0].equals("quit") ? 1 : 0])) {
				System.out.println("Unknown player: " + linea);
			} else if (p[0].equals("quit")) {
				server.manager.callEvent(new PlayerQuitEvent(server.jugadores.remove(p[1])));
			} else if (comandos.containsKey(p[1])) {
				plugin.onCommand(server.jugadores.get(p[0]), new Command(p[1]), p[1], Arrays.copyOfRange(p, 2, p.length));
			} else {
				System.out.println("Unknown command: " + p[1]);
			}
		}
		plugin.onDisable();
	}
}

// Bukkit API stand-in; no registry here serves it.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static void broadcastMessage(String message) {
		for (Player jugador : server.jugadores.values()) {
			jugador.sendMessage(message);
		}
	}
}

// Bukkit API stand-in; no registry here serves it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
	private final Player jugador;

	public PlayerQuitEvent(Player jugador) {
		this.jugador = jugador;
	}

	public Player getPlayer() {
		return jugador;
	}
}

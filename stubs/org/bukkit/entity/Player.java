// Bukkit API stand-in; no registry here serves it.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String nombre;
	private final List<String> permisos;

	public Player(String nombre, List<String> permisos) {
		this.nombre = nombre;
		this.permisos = permisos;
	}

	public String getName() {
		return nombre;
	}

	/**
	 * Only listed strings count; Bukkit also weighs op status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permisos.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + nombre + "] " + message);
	}
}

// Bukkit API stand-in; no registry here serves it.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colours exist in this stub.
	 */
	RED('c'), GOLD('6'), BLUE('9');

	private final char codigo;

	ChatColor(char codigo) {
		this.codigo = codigo;
	}

	public String toString() {
		return "\u00a7" + codigo;
	}
}

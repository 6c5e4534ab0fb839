// Bukkit API stand-in; no registry here serves it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private FileConfiguration config;

	public void init(Server server, String name) throws Exception {
		this.server = server;
		config = new FileConfiguration(new File("plugins/" + name, "config.yml"));
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Unlike Bukkit, no bundled config.yml is read as defaults; only the file on disk is used.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}

// Bukkit API stand-in; no registry here serves it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final ArrayList<Listener> oyentes = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		oyentes.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener oyente : oyentes) {
			for (Method metodo : oyente.getClass().getMethods()) {
				// Handlers run in registration order; Bukkit also orders them by priority.
				if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes()[0].isInstance(event)) {
					metodo.invoke(oyente, event);
				}
			}
		}
	}
}

// Bukkit API stand-in (no registry here serves it): config.yml through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File archivo;
	private Map<String, Object> valores = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();

	public FileConfiguration(File archivo) throws IOException {
		this.archivo = archivo;
		if (archivo.exists()) {
			Map<String, Object> leidos = new Yaml().load(new String(Files.readAllBytes(archivo.toPath()), StandardCharsets.UTF_8));
			valores = leidos != null ? leidos : valores;
		}
	}

	// Admin.Duty.On is On under Duty under Admin.
	@SuppressWarnings("unchecked")
	private Map<String, Object> seccion(String path) {
		Map<String, Object> mapa = valores;
		String[] partes = path.split("\\.");
		for (int i = 0; i < partes.length - 1; i++) {
			if (!(mapa.get(partes[i]) instanceof Map)) {
				mapa.put(partes[i], new LinkedHashMap<String, Object>());
			}
			mapa = (Map<String, Object>) mapa.get(partes[i]);
		}
		return mapa;
	}

	private static String clave(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	public String getString(String path) {
		Object valor = seccion(path).get(clave(path));
		valor = valor != null ? valor : defaults.get(path);
		return valor == null ? null : valor.toString();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * The flag is ignored here; in Bukkit copyDefaults(true) decides whether defaults are copied,
	 * but this stub's save always writes every unset default.
	 */
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}

	public void save() {
		for (Map.Entry<String, Object> d : defaults.entrySet()) {
			seccion(d.getKey()).putIfAbsent(clave(d.getKey()), d.getValue());
		}
		DumperOptions opciones = new DumperOptions();
		opciones.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		archivo.getParentFile().mkdirs();
		try {
			Files.write(archivo.toPath(), new Yaml(opciones).dump(valores).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

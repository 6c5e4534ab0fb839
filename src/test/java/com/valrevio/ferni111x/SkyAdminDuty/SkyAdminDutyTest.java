/*
 * Runs the plugin named in plugin.yml end to end through the Server stub. Each test scripts
 * console lines in which players join with permissions, run duty or admins, and quit, and then
 * checks what the players were sent. Each run starts without a config file or with one written for
 * that test.
 */
package com.valrevio.ferni111x.SkyAdminDuty;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class SkyAdminDutyTest {
	File config = new File("plugins/SkyAdminDuty/config.yml");

	String servidor(String sesion) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(sesion.getBytes("UTF-8")));
		System.setOut(new PrintStream(salida, true, "UTF-8"));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The § colour prefix is two bytes in UTF-8, so the output must be decoded with the same
		// charset the PrintStream used.
		return salida.toString("UTF-8");
	}

	@Test
	public void duty() throws Exception {
		config.delete();
		String s = servidor("join a skyadmin.duty.admin\njoin m skyadmin.duty.mod\njoin d skyadmin.duty.mod skyadmin.duty.admin\n"
				+ "join n\na duty\na duty\nm duty\nd duty\nn duty\nn admins\n");
		String aviso = "Use /duty to update duty status.\n";
		assertTrue(s.contains("[n] §6An§c Admin §6is on duty.\n[a] " + aviso));
		assertTrue(s.contains("[n] §6An§c Admin §6is not on duty. \n[a] " + aviso));
		assertTrue(s.contains("[n] §6A§9 mod §6is on duty.\n[m] " + aviso));
		// d holds both permissions and is announced as an Admin, not a mod.
		assertTrue(s.contains("[n] §6An§c Admin §6is on duty.\n[d] " + aviso));
		// n has neither permission, so duty is refused, but admins still lists who is on duty.
		assertTrue(s.endsWith("[n] §cYou are not an admin/mod.\n[n] §6Admins on duty: 1\n[n] ->d\n[n] §6Mods on duty: 1\n[n] ->m\n"));
	}

	@Test
	public void admins() throws Exception {
		config.delete();
		String s = servidor("join a skyadmin.duty.admin\njoin m skyadmin.duty.mod\nm admins\na duty\nm duty\nm admins\nquit a\nm admins\n");
		assertTrue(s.startsWith("[m] §6No admins on duty.\n[m] §6No mods on duty.\n"));
		// After quit a, a is no longer listed while m stays on duty.
		assertTrue(s.endsWith("[m] §6Admins on duty: 1\n[m] ->a\n[m] §6Mods on duty: 1\n[m] ->m\n"
				+ "[m] §6No admins on duty.\n[m] §6Mods on duty: 1\n[m] ->m\n"));
	}

	@Test
	public void config() throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "List:\n  Admins:\n    Icon: '*'\n".getBytes());
		final List<String> log = new ArrayList<String>();
		// list.add returns true, so each record is still logged as well as collected.
		SkyAdminDuty.log.setFilter(r -> log.add(r.getMessage()));
		assertTrue(servidor("join a skyadmin.duty.admin\na duty\na admins\n").endsWith("[a] *a\n[a] §6No mods on duty.\n"));
		assertEquals(Arrays.asList("Plugin SkyAdminDuty Activado", "Plugin SkyAdminDuty Desactivado"), log);
		List<String> lineas = Files.readAllLines(config.toPath());
		assertTrue(lineas.contains("    Icon: '*'"));
		// The saved file keeps the user's Icon and adds the other defaults, giving 21 lines.
		assertEquals(21, lineas.size());
	}
}

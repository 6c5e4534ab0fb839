/*
 * Tracks which staff members have declared themselves on duty on a Bukkit server and lets anyone
 * list them. On enable, the plugin registers itself as its own event listener and writes default
 * message texts into its config. The /duty command toggles the sender's name in an admin list or a
 * mod list and broadcasts the change. The /admins command reads both lists and sends their
 * contents to the sender. Quitting players are dropped from both lists, so the lists only hold
 * names of players who joined this session.
 */
package com.valrevio.ferni111x.SkyAdminDuty;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SkyAdminDuty extends JavaPlugin implements Listener {
	public static final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Set true by any on-duty toggle and false by any off-duty toggle, so it holds only the most
	 * recent change by any sender, not a per-player state.
	 */
	public boolean deServicio = false;
	/**
	 * Names of on-duty senders with the admin permission; serviciomod below holds mods. Plain
	 * names are stored, so an entry stays until the quit handler or another /duty removes it.
	 */
	ArrayList<String> servicio = new ArrayList<String>();
	ArrayList<String> serviciomod = new ArrayList<String>();
	
	public void onEnable() {  
		this.getServer().getPluginManager().registerEvents(this, this);
		log.log(Level.INFO, "Plugin SkyAdminDuty Activado");
       
		FileConfiguration config = getConfig();
		
		config.addDefault("Mensaje.Noadmin", ChatColor.RED+"You are not an admin/mod.");
		
		config.addDefault("Admin.Duty.On", ChatColor.GOLD+"An" + ChatColor.RED +" Admin "+ ChatColor.GOLD +"is on duty." );
		config.addDefault("Admin.Duty.Off", ChatColor.GOLD+"An" + ChatColor.RED +" Admin "+ ChatColor.GOLD +"is not on duty. " );
		config.addDefault("Admin.Duty.Aviso", "Use /duty to update duty status." );
		
		config.addDefault("Mod.Duty.On", ChatColor.GOLD+"A" + ChatColor.BLUE +" mod "+ ChatColor.GOLD +"is on duty." );
		config.addDefault("Mod.Duty.Off", ChatColor.GOLD+"A" + ChatColor.BLUE +" mod "+ ChatColor.GOLD +"is not on duty." );
		config.addDefault("Mod.Duty.Aviso", "Use /duty to update duty status." );
		
		config.addDefault("List.Admins.List", ChatColor.GOLD + "Admins on duty: " );
		config.addDefault("List.Mods.List", ChatColor.GOLD + "Mods on duty: " );
		config.addDefault("List.Admins.Icon", "->" );
		config.addDefault("List.Mods.Icon", "->" );
		config.addDefault("List.Admins.Empty", ChatColor.GOLD + "No admins on duty." );
		config.addDefault("List.Mods.Empty", ChatColor.GOLD + "No mods on duty." );
		
		// Together with saveConfig, this writes any keys missing from config.yml while keeping
		// values already edited there, so every message text can be changed by operators.
		config.options().copyDefaults(true);
		this.saveConfig();
	}

	public void onDisable() {
		log.log(Level.INFO, "Plugin SkyAdminDuty Desactivado");
	}
	
	
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    	
            if(cmd.getName().equals("duty")){
            	// Senders holding neither permission get only the refusal message and no list
            	// changes.
            	if (!sender.hasPermission("skyadmin.duty.admin") && !sender.hasPermission("skyadmin.duty.mod")){
            		sender.sendMessage(this.getConfig().getString("Mensaje.Noadmin"));
            		return true;
            	}
            	
            	// The admin permission is checked first, so a sender holding both permissions is
            	// toggled only in the admin list and never appears among mods.
            	if (sender.hasPermission("skyadmin.duty.admin")){
            		// Presence in the list decides the direction, so repeated /duty calls
            		// alternate on and off, and the contains check keeps a name from being added
            		// twice.
            		if (!servicio.contains(sender.getName())){
            			deServicio = true;
            			Bukkit.broadcastMessage(this.getConfig().getString("Admin.Duty.On"));
            			sender.sendMessage(this.getConfig().getString("Admin.Duty.Aviso"));
            			servicio.add(sender.getName());
            		}
            		else{
            			deServicio = false;
            			Bukkit.broadcastMessage(this.getConfig().getString("Admin.Duty.Off"));
            			sender.sendMessage(this.getConfig().getString("Admin.Duty.Aviso"));
            			servicio.remove(sender.getName());	
            		}
            	}
            	else if (sender.hasPermission("skyadmin.duty.mod")){
                	if (!serviciomod.contains(sender.getName())){
                		deServicio = true;
                		Bukkit.broadcastMessage(this.getConfig().getString("Mod.Duty.On"));
                		sender.sendMessage(this.getConfig().getString("Mod.Duty.Aviso"));
                		serviciomod.add(sender.getName());
                	}
                	else{
                		deServicio = false;
                		Bukkit.broadcastMessage(this.getConfig().getString("Mod.Duty.Off"));
                		sender.sendMessage(this.getConfig().getString("Mod.Duty.Aviso"));
                		serviciomod.remove(sender.getName());	
                	}
            	}
    	}
            // Not an else-if: this block is reached after the duty block too, but the names
            // differ, so at most one block runs per command.
            if(cmd.getName().equals("admins")){
            	if(!servicio.isEmpty()){
            		// The count is appended right after the configured header, e.g. "Admins on
            		// duty: 2" when two names are stored.
            		sender.sendMessage(this.getConfig().getString("List.Admins.List") + servicio.size());
            		for (String jugador : servicio) {
            		    
            		    sender.sendMessage(this.getConfig().getString("List.Admins.Icon")+ jugador );
            		    }
            	}
            	else{
            		sender.sendMessage(this.getConfig().getString("List.Admins.Empty"));
            	}
            
            	if(!serviciomod.isEmpty()){
            		sender.sendMessage(this.getConfig().getString("List.Mods.List")+serviciomod.size());
            		for (String jugador : serviciomod) {
            		    
            		    sender.sendMessage(this.getConfig().getString("List.Mods.Icon") + jugador );
            		    }
            	}
            	else{
            		sender.sendMessage(this.getConfig().getString("List.Mods.Empty"));
            	}
            }
    		
    	// Returning true for every command, matched or not, means Bukkit never prints the
    	// command's usage text.
    	return true;
    }
    @EventHandler
    public void eventoDesconectar(PlayerQuitEvent event){
    	// Removing the name from both lists puts a quitting player off duty without any broadcast,
    	// so they start off duty if they rejoin.
    	if(servicio.contains(event.getPlayer().getName()) || serviciomod.contains(event.getPlayer().getName()))
    	{
    		servicio.remove(event.getPlayer().getName());
    		serviciomod.remove(event.getPlayer().getName());
    	}
    	}
   
}

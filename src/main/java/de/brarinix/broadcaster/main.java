/*
 * Plugin entry point: on enable it records itself in a static field, prints a startup banner to
 * the console, starts the broadcast timer and binds the four commands to their handlers.
 */
package de.brarinix.broadcaster;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

  private static main plugin;

  public void onEnable(){
    // getPlugin returns null until this assignment runs.
    plugin = this;
    Bukkit.getConsoleSender().sendMessage("§7___________________________________________");
    Bukkit.getConsoleSender().sendMessage("§r");
    Bukkit.getConsoleSender().sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
    Bukkit.getConsoleSender().sendMessage("§2Plugin codet by Example Dev");
    Bukkit.getConsoleSender().sendMessage("§2https://plugins.example/resources/authors/exampledev/");
    Bukkit.getConsoleSender().sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
    Bukkit.getConsoleSender().sendMessage("§r");
    Bukkit.getConsoleSender().sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
    Bukkit.getConsoleSender().sendMessage("§dLoading config file...");
    Bukkit.getConsoleSender().sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
    Bukkit.getConsoleSender().sendMessage("§7___________________________________________");

    // Constructing broadcaster seeds the default messages and saves the config before the timer
    // starts.
    new broadcaster(this).startBroadcast();
    // getCommand returns null for names missing from plugin.yml, so each name here must be
    // declared there.
    getCommand("bcinfo").setExecutor(new help());
    getCommand("bc").setExecutor(new bc());
    getCommand("bcuser").setExecutor(new bcuser());
    getCommand("bcadmin").setExecutor(new bcadmin());
  }
  public static main getPlugin() {
    return plugin;
  }
}

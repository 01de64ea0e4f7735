/*
 * Broadcasts a random entry from a config message list to all players on a repeating timer, after
 * seeding three defaults when the list key is absent.
 */
package de.brarinix.broadcaster;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class broadcaster {

  private main plugin;
  private FileConfiguration config;
  /**
   * Period in server ticks: 500 at 20 ticks per second is 25 seconds between broadcasts.
   */
  private final long MESSAGE_DELAY = 500L;
  private final String ROOT = "BroadCast Messages";

  public broadcaster(main plugin) {
    this.plugin = plugin;
    config = plugin.getConfig();
    createDefaults();
  }

  public void startBroadcast() {
    // Runs on the main thread from tick zero, then every MESSAGE_DELAY ticks.
    Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
      @Override
      public void run() {
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', pickMessage()));
      }
    }, 0L, MESSAGE_DELAY);
  }

  private void createDefaults() {
    if(config.contains(ROOT)){
      return;
    }
    List<String> defaults = new ArrayList<>();
    for(int i = 0; i < 3; i++){
      defaults.add("&7[&6&lBroad&f&lCaster&7]&b This is the text Message &6Nr. " + i +"&b. You can change it in the Config");
    }
    config.set(ROOT, defaults);
    plugin.saveConfig();
  }
 private String pickMessage() {
   List<String> messages = config.getStringList(ROOT);
   // Needs a non-empty list, since nextInt throws on zero; three entries yield index 0, 1 or 2.
   int random = new Random().nextInt(messages.size());
   return messages.get(random);
 }
}

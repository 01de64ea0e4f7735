// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private File configFile;
  private FileConfiguration config;

  public void onEnable() {
  }

  /**
   * The config is read from the file alone, without the config.yml defaults from the plugin jar
   * that Bukkit attaches.
   */
  public FileConfiguration getConfig() {
    if(config == null){
      config = new FileConfiguration();
      config.load(configFile);
    }
    return config;
  }

  public void saveConfig() {
    getConfig().save(configFile);
  }

  public PluginCommand getCommand(String name) {
    return commands.get(name);
  }

  public static JavaPlugin load(File serverFolder) throws ReflectiveOperationException {
    Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.configFile = new File(serverFolder, "plugins/" + description.get("name") + "/config.yml");
    for(Object name : ((Map<?, ?>) description.get("commands")).keySet()){
      plugin.commands.put((String) name, new PluginCommand());
    }
    plugin.onEnable();
    return plugin;
  }
}

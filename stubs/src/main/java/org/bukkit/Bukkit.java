// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
  private static final ConsoleCommandSender console = message -> System.out.println(message);
  private static final Map<String, Player> players = new LinkedHashMap<>();
  private static final List<Runnable> tasks = new ArrayList<>();
  private static long tick;
  private static JavaPlugin plugin;

  private static final BukkitScheduler scheduler = (owner, task, delay, period) -> {
    long first = tick + delay;
    tasks.add(() -> {
      if(tick >= first && (tick - first) % period == 0){
        task.run();
      }
    });
    return tasks.size();
  };

  public static ConsoleCommandSender getConsoleSender() {
    return console;
  }

  public static BukkitScheduler getScheduler() {
    return scheduler;
  }

  /**
   * Sends to every online player whatever their permissions, while Bukkit sends broadcasts only to
   * holders of bukkit.broadcast.user.
   */
  public static int broadcastMessage(String message) {
    for(Player player : players.values()){
      player.sendMessage(message);
    }
    console.sendMessage(message);
    return players.size() + 1;
  }

  public static void start(File serverFolder, String... online) throws ReflectiveOperationException {
    players.clear();
    tasks.clear();
    tick = 0;
    for(String arg : online){
      List<String> parts = Arrays.asList(arg.split("[:,]"));
      players.put(parts.get(0), new Player() {
        public void sendMessage(String message) {
          System.out.println("[" + parts.get(0) + "] " + message);
        }

        public boolean hasPermission(String name) {
          return parts.subList(1, parts.size()).contains(name);
        }
      });
    }
    plugin = JavaPlugin.load(serverFolder);
  }

  public static void tick() {
    for(Runnable task : new ArrayList<>(tasks)){
      task.run();
    }
    tick++;
  }

  public static void dispatch(String line) {
    String[] words = line.trim().split("\\s+");
    int at = words[0].startsWith("/") ? 0 : 1;
    CommandSender sender = at == 0 ? console : players.get(words[0]);
    String label = words.length > at ? words[at].substring(1) : "";
    PluginCommand command = plugin.getCommand(label);
    if(sender == null || command == null){
      console.sendMessage("Unknown player or command: " + line);
      return;
    }
    command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
  }

  public static void main(String[] args) throws Exception {
    BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    start(new File("."), args);
    while(true){
      while(input.ready()){
        dispatch(input.readLine());
      }
      tick();
      Thread.sleep(50);
    }
  }
}

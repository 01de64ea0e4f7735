/*
 * Shows players holding bc.admin a panel of the broadcast settings for /bcadmin with no arguments;
 * players without it get a permission notice, and non-players a refusal.
 */
package de.brarinix.broadcaster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bcadmin implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if(sender instanceof Player){
      Player p = (Player) sender;
      if(args.length == 0){
        // Extra arguments get the usage hint before any permission check.
        if(p.hasPermission("bc.admin")){
          p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
          // Fixed text, not read from config: 25s matches the 500-tick broadcast period at 20
          // ticks per second, and 3 matches the default message count.
          p.sendMessage("§6Messages Delay: §825s");
          p.sendMessage("§6Messages Size: §83");
          p.sendMessage("§6Messages Config: §8plugins/broadcaster/config.yml");
          p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
        } else {
          p.sendMessage("§7[§6§lBroad§f§lCaster§7]§b You need the permissions §6bc.admin §bfor this command!");
        }
      } else {
        p.sendMessage("§7[§6§lBroad§f§lCaster§7]§b Please use §6/bcadmin");
      }
    } else {
      sender.sendMessage("Only Players can use this command!");
    }
    return false;
  }
}

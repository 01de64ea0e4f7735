/*
 * Handles /bcuser by showing players a short panel about the broadcasts, whose second line depends
 * on the bc.admin permission; non-players get a refusal and any argument gets a usage hint.
 */
package de.brarinix.broadcaster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bcuser implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
  if(sender instanceof Player){
    Player p = (Player) sender;
    if(args.length == 0){
      // Both branches print the same frame and first line; only the Change Messages line differs,
      // telling admins they may edit the config.
      if(p.hasPermission("bc.admin")){
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
        p.sendMessage("§6Messages §7- §8You can see the Messages in every World");
        p.sendMessage("§6Change Messages §7- §8You can change it in the Config (Your are an Admin)");
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
      } else {
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
        p.sendMessage("§6Messages §7- §8You can see the Messages in every World");
        p.sendMessage("§6Change Messages §7- §8Only Admin can change the Messages-Text");
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
      }

    } else {
      // The argument check comes before the permission check, so extra arguments give this hint to
      // everyone.
      p.sendMessage("§7[§6§lBroad§f§lCaster§7]§b Please use §6/bcuser");
    }
  } else {
    sender.sendMessage("Only Players can use this command!");
  }
  return false;
  }
}

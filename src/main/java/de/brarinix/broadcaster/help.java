/*
 * Answers /bcinfo, which main binds to this class, with a short plugin info panel for players;
 * non-players get a refusal.
 */
package de.brarinix.broadcaster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class help implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if(sender instanceof Player){
      Player p = (Player) sender;
      // Any argument swaps the panel for a hint naming /bcinfo.
      if(args.length == 0){
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
        p.sendMessage("§6Messages §7- §8You can change your Messages in the Config File");
        p.sendMessage("§6Plugin by §7- §8Example Dev");
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
      } else {
        p.sendMessage("§7[§6§lBroad§f§lCaster§7]§b Please use §6/bcinfo");
      }
    } else {
      sender.sendMessage("Only Players can use this command!");
    }
    return false;
  }
}

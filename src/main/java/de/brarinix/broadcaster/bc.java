/*
 * Answers the /bc command with a fixed list of the plugin's commands, shown only to players;
 * console and other non-player senders get a plain refusal.
 */
package de.brarinix.broadcaster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bc implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    // The cast below is only reached when the sender is a Player, so it cannot fail.
    if(sender instanceof Player){
      Player p = (Player) sender;
      if(args.length == 0){
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
        p.sendMessage("§6/bcinfo §7- §8So you can see the Plugin info");
        p.sendMessage("§6/bcadmin §7- §8So you can see the Admin-Panel");
        p.sendMessage("§6/bc §7- §8So you can see this Message");
        p.sendMessage("§6/bcuser §7- §8So you can see the User-Panel");
        p.sendMessage("§b----------§7[§6§lBroad§f§lCaster§7]§b----------");
      } else {
        // Any argument at all, as in /bc foo, skips the list and points to /help instead.
        p.sendMessage("§7[§6§lBroad§f§lCaster§7]§b Please use §6/help");
      }
    } else {
      sender.sendMessage("Only Players can use this command!");
    }
    return false;
  }
}

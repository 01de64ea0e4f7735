// Stand-in for the Bukkit server.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}

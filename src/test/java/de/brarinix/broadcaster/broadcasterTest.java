/*
 * Checks the broadcaster plugin end to end on the stub server, with standard output captured so
 * that player chat, console text and the startup banner can all be compared as strings. Each test
 * starts from a fresh temporary server folder with Steve and Alex online. The `run` helper
 * dispatches command lines, then advances server ticks, and returns only what was printed during
 * that call. The tests cover the config file written on first start, the broadcast timing, and
 * each command's replies to players, to the console and to senders without permission.
 */
package de.brarinix.broadcaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class broadcasterTest {
  /**
   * Kept so that restore() can put it back; otherwise later tests would keep printing into this
   * buffer.
   */
  private final PrintStream stdout = System.out;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  @TempDir
  Path server;

  @BeforeEach
  void start() throws Exception {
    // Autoflush is on so that each println lands in the buffer before it is read, and output is
    // redirected before start() so the startup banner is captured.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    // The stub splits each entry on ':' or ',' into a name followed by permissions, so Alex holds
    // bc.admin and Steve holds nothing.
    Bukkit.start(server.toFile(), "Steve", "Alex:bc.admin");
  }

  @AfterEach
  void restore() {
    System.setOut(stdout);
  }

  /**
   * A line such as "Steve /bc" is sent by that player, and a line starting with "/" is sent by the
   * console; the buffer is reset first so earlier output is not counted.
   */
  private String run(int ticks, String... lines) throws Exception {
    out.reset();
    for(String line : lines){
      Bukkit.dispatch(line);
    }
    for(int i = 0; i < ticks; i++){
      Bukkit.tick();
    }
    return out.toString("UTF-8");
  }

  private String read(Path file) throws Exception {
    return new String(Files.readAllBytes(file), "UTF-8");
  }

  @Test
  void startPrintsBanner() throws Exception {
    assertTrue(out.toString("UTF-8").contains("§2Plugin codet by"));
  }

  @Test
  void firstStartWritesThreeDefaultsAndKeepsOwnMessages() throws Exception {
    Path config = server.resolve("plugins/broadcaster/config.yml");
    // Three occurrences of the default text split the file into 4 parts.
    assertEquals(4, read(config).split("This is the text Message &6Nr").length);
    String own = "BroadCast Messages:\n- '&aHello &lall'\n";
    Files.write(config, own.getBytes("UTF-8"));
    // Restarting with only Steve online makes the plugin read the edited file, so each broadcast
    // prints one player line and one console line.
    Bukkit.start(server.toFile(), "Steve");
    assertEquals("[Steve] §aHello §lall\n§aHello §lall\n", run(1));
    assertEquals(own, read(config));
  }

  @Test
  void broadcastsAtFirstTickThenEvery500Ticks() throws Exception {
    // run(1) executes tick 0, and run(500) executes ticks 1 to 500, so the test expects broadcasts
    // at ticks 0 and 500 and nothing from 501 to 999.
    for(String broadcast : new String[] {run(1), run(500)}){
      String[] lines = broadcast.split("\n");
      // One line each for Steve, Alex and the console.
      assertEquals(3, lines.length);
      assertTrue(lines[0].startsWith("[Steve] §7[§6§lBroad§f§lCaster§7]§b This is"));
      assertEquals("[Alex] " + lines[2], lines[1]);
    }
    assertEquals("", run(499));
  }

  @Test
  void commandsShowTheirPanels() throws Exception {
    assertTrue(run(0, "Steve /bc").contains("[Steve] §6/bcuser §7- "));
    assertTrue(run(0, "Steve /bcinfo").contains("[Steve] §6Plugin by"));
    assertTrue(run(0, "Alex /bcuser").contains("[Alex] §6Change Messages §7- §8You can change"));
    assertTrue(run(0, "Steve /bcuser").contains("[Steve] §6Change Messages §7- §8Only Admin"));
    assertTrue(run(0, "Alex /bcadmin").contains("[Alex] §6Messages Config"));
  }

  @Test
  void commandsRefuseConsoleArgumentsAndMissingPermission() throws Exception {
    String refusal = "Only Players can use this command!\n";
    // Every command refuses the console.
    assertEquals(refusal + refusal + refusal + refusal, run(0, "/bc", "/bcinfo", "/bcuser", "/bcadmin"));
    String tag = "[Steve] §7[§6§lBroad§f§lCaster§7]§b ";
    String hint = tag + "Please use §6/";
    // Arguments the commands don't take produce a hint naming the command to use; /bcuser is given
    // two arguments here.
    assertEquals(hint + "help\n" + hint + "bcinfo\n" + hint + "bcuser\n" + hint + "bcadmin\n",
        run(0, "Steve /bc x", "Steve /bcinfo x", "Steve /bcuser x y", "Steve /bcadmin x"));
    assertEquals(tag + "You need the permissions §6bc.admin §bfor this command!\n", run(0, "Steve /bcadmin"));
  }
}

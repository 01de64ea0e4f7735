// Stand-in for the Bukkit server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private final Map<String, Object> values = new LinkedHashMap<>();

  /**
   * Paths here are flat map keys, unlike Bukkit, which splits paths on '.' into nested sections.
   */
  public boolean contains(String path) {
    return values.containsKey(path);
  }

  public void set(String path, Object value) {
    values.put(path, value);
  }

  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    Object value = values.get(path);
    if(value instanceof List){
      for(Object item : (List<?>) value){
        list.add(String.valueOf(item));
      }
    }
    return list;
  }

  public void load(File file) {
    // A missing file is silently skipped here, whereas Bukkit's load(File) throws
    // FileNotFoundException.
    if(!file.exists()){
      return;
    }
    try(Reader reader = Files.newBufferedReader(file.toPath())){
      Map<String, Object> map = new Yaml().load(reader);
      if(map != null){
        values.putAll(map);
      }
    } catch(IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void save(File file) {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    file.getParentFile().mkdirs();
    try(Writer writer = Files.newBufferedWriter(file.toPath())){
      new Yaml(options).dump(values, writer);
    } catch(IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}

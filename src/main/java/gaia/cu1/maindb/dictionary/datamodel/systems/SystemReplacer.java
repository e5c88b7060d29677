package gaia.cu1.maindb.dictionary.datamodel.systems;

import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker.SystemWalkerEvent;
import gaia.cu1.maindb.dictionary.dm.System;

import java.util.HashMap;

/**
 * Finds consumers or producers and optionally replaces them should they match the provided list. Skips entries which do
 * not match.
 */
public class SystemReplacer implements SystemEventListener {

  /**
   * Keyed by old system name. Adding a second rule for the same name replaces the first.
   */
  private HashMap<String, System> map;

  /**
   * Adds a replacement rule to replace the named {@code oldName} with the provided {@code newSystem}.
   * @param oldName system name to find and replace if found.
   * @param newSystem System to replace the system matching {@code oldName} with (if found).
   */
  public void addReplacement(String oldName, System newSystem) {
    // Null is refused because setSystem would still mark the event changed, and SystemWalker would
    // then write null into the system array.
    if (newSystem == null) {
      throw new NullPointerException("newSystem");
    }

    map.put(oldName, newSystem);
  }

  public SystemReplacer() {
    map = new HashMap<String, System>();
  }
  
  @Override
  public void systemEvent(SystemWalkerEvent event) {
    switch (event.eventType) {
      case ConsumerSystem:
      case ProducerSystem:
        String sysName = event.getSystem().getName();
        if (map.containsKey(sysName)) {
          // setSystem marks the event changed, which makes SystemWalker store the replacement in
          // the array and record the file entry as replaced.
          event.setSystem(map.get(sysName));
        }
        break;
        
      default:
    }    
  }
}

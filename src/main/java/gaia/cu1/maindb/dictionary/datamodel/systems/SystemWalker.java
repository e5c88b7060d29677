/*
 * Walks a data model and reports each system it references to one listener. Main systems come
 * first, then each file that has consumers. For such a file the walker reports its producers and
 * the consumers of its associated interfaces, with NoProducers or NoConsumers when none are found.
 * A listener may swap the system on an event. The walker writes that system back into the array it
 * came from and records the file in the replaced set.
 */
package gaia.cu1.maindb.dictionary.datamodel.systems;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.System;

import java.util.TreeSet;

/**
 * Helper class to list the systems referenced within a data model.
 */
public class SystemWalker {

  private final SystemEventListener listener;
  /**
   * Sorted and deduplicated by the comparator, so a file is recorded once however many of its
   * systems are swapped.
   */
  private TreeSet<FileEntry> replaced;

  /**
   *  @param systemFound Interface to get callbacks on whenever a producer or consumer system is found
   */
  public SystemWalker(SystemFound systemFound) { 
    replaced = new TreeSet<FileEntry>(FileEntryNameComparators.cuFileEntryComparator());
    // A SystemFound is wrapped so each event type reaches its own callback method.
    listener = new SystemFoundEventDistributor(systemFound);
  }
  
  /**
   *  @param listener Interface to get callbacks on whenever a systems are walked.
   */
  public SystemWalker(SystemEventListener listener) {
    replaced = new TreeSet<FileEntry>(FileEntryNameComparators.cuFileEntryComparator());
    this.listener = listener;
  }

  public void walkDm(DataModel dm) {
    
    for (System s : dm.getSystems()) {
      // These events have a null file entry.
      dispatchEvent(new SystemWalkerEvent(null, s, SystemWalkerEventType.MainSystem));
    }

    for (FileEntry fEntry : dm.allFiles()) {
      walkFileEntry(fEntry);
    }    
  }

  public void walkFileEntry(FileEntry fEntry) {
    // A file without consumers yields no events at all, not even NoProducers.
    if (!fEntry.getHasConsumers()) return;
    
    boolean producersFound = walkSystemArray(fEntry, fEntry.getProducerSystems(), SystemWalkerEventType.ProducerSystem);
    if (!producersFound) {
      dispatchEvent(new SystemWalkerEvent(fEntry, SystemWalkerEventType.NoProducers));
    }

    boolean consumersFound = false;
    // Null associated interfaces count as no consumers and lead to NoConsumers.
    if (fEntry.getAssociatedInterfaces() != null) {
      for (Interface iFace : fEntry.getAssociatedInterfaces()) {
        // The OR gathers results over all interfaces. For example, interfaces holding [null] and
        // [S] give false then true, so no NoConsumers event is sent.
        consumersFound |= walkSystemArray(fEntry, iFace.getConsumingSystems(), SystemWalkerEventType.ConsumerSystem);
      }
    }
    if (!consumersFound) {
      dispatchEvent(new SystemWalkerEvent(fEntry, SystemWalkerEventType.NoConsumers));
    }
  }
 
  /**
   * Returns true only if some slot is non-null; a null array or one with only null slots returns
   * false. Null slots are skipped without an event.
   */
  private boolean walkSystemArray(FileEntry fEntry, System[] sArrCons, SystemWalkerEventType eventType) {
    boolean nonNullItemsFound = false;
    if (sArrCons != null) {
      for (int i = 0; i < sArrCons.length; i++) {
        if (sArrCons[i] != null) {
          nonNullItemsFound = true;
          SystemWalkerEvent event = new SystemWalkerEvent(fEntry, sArrCons[i], eventType);
          dispatchEvent(event);
          // The event is checked after dispatch, so a listener's setSystem call is seen here and
          // the slot in the given array is overwritten.
          if (event.isSystemChanged()) {
            sArrCons[i] = event.getSystem();
            replaced.add(fEntry);
          }
        }
      }
    }
    return nonNullItemsFound;
  }

  private void dispatchEvent(SystemWalkerEvent event) {
    listener.systemEvent(event);
  }
  
  public static enum SystemWalkerEventType {
    ProducerSystem,
    ConsumerSystem,
    NoProducers,
    NoConsumers,
    MainSystem;
  }
  
  private static class SystemFoundEventDistributor implements SystemEventListener {

    private SystemFound listener;
    
    public SystemFoundEventDistributor(SystemFound systemFound) {
      listener = systemFound;
    }
    
    @Override
    public void systemEvent(SystemWalkerEvent event) {
      switch (event.eventType) {
        case ConsumerSystem:
          listener.consumerSystem(event);
          break;
        case ProducerSystem:
          listener.producerSystem(event);
          break;
        case NoConsumers:
          listener.noConsumers(event);
          break;
        case NoProducers:
          listener.noProducers(event);
          break; 
        case MainSystem:
          listener.mainSystem(event.getSystem());
          break;
        default:
          // Reached only by a new event type that has no case above.
          throw new IllegalStateException();
      }
    }
    
  }
  
  public static class SystemWalkerEvent {
    private FileEntry fileEntry;
    private System system;
    private boolean systemChanged;
    /**
     * Protected, so classes in the same package, such as SystemChecker, read it directly.
     */
    protected final SystemWalkerEventType eventType;
    
    public SystemWalkerEvent(FileEntry fileEntry, System system, SystemWalkerEventType eventType) {
      this.fileEntry = fileEntry;
      this.system = system;
      this.eventType = eventType; 
    }
    
    /**
     * Used for NoProducers and NoConsumers, so the system stays null.
     */
    public SystemWalkerEvent(FileEntry fEntry, SystemWalkerEventType eventType) {
      fileEntry = fEntry;
      this.eventType = eventType;
    }

    public FileEntry getFileEntry() { 
      return fileEntry;
    }
    
    public System getSystem() {
      return system;
    }
    
    public void setSystem(System system) {
      this.system = system;
      // Marks a change even if the same system is set again, and the walker then records the file.
      systemChanged = true;
    }
    
    public boolean isSystemChanged() {
      return systemChanged;
    }
  }

  /**
   * Returns the live set, which fills as walks run.
   */
  public TreeSet<FileEntry> getReplaced() { 
    return replaced;
  }

}

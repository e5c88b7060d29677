package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility to format the log messages to report origin of updates for a release.
 */
public class UpdateLister { 

  /** Logger */
  private static final Logger logger = LoggerFactory.getLogger(UpdateLister.class);

  /** List of file info lines */
  LinkedHashMap<String, ArrayList<String>> infos      = new LinkedHashMap<String, ArrayList<String>>();

  /** List of file error lines */
  LinkedHashMap<String, ArrayList<String>> errors     = new LinkedHashMap<String, ArrayList<String>>();

  /** List of file update lines */
  LinkedHashMap<String, ArrayList<String>> updates    = new LinkedHashMap<String, ArrayList<String>>();

  /** List of file warning lines */
  LinkedHashMap<String, ArrayList<String>> warnings   = new LinkedHashMap<String, ArrayList<String>>();

  /**
   * Each map is keyed by file name and holds that file's messages in arrival order. LinkedHashMap
   * keeps names in the order of their first message.
   */
  public UpdateLister() {
  }

  /** The type of messages */
  public enum MessageType {Error, Update, Warning, Info};

  /**
   * Adds a new info message.
   * 
   * @param file
   *          The file this is for.
   * 
   * @param logMessage
   *          The message.
   */
  public void addInfo(FileEntry file, String logMessage) {
    // The file must not be null, since its name is read before the message is stored.
    addToList(file.getName(), logMessage, MessageType.Info);
  }

  /** 
   * Adds a new real update message.
   * 
   * @param file
   *          The file this is for.
   * 
   * @param logMessage
   *          The message.
   */
  public void addUpdate(FileEntry file, String logMessage) {
    addToList(file.getName(), logMessage, MessageType.Update);
  }

  /** 
   * Adds a new warning message.
   * 
   * @param file
   *          The file this is for.
   * 
   * @param logMessage
   *          The message.
   */
  public void addWarning(FileEntry file, String logMessage) {
    addToList(file.getName(), logMessage, MessageType.Warning);
  }

  /** 
   * Adds a new error message.
   * 
   * @param file
   *          The file this is for.
   * 
   * @param logMessage
   *          The message.
   */
  public void addError(FileEntry file, String logMessage) {
    addToList(file.getName(), logMessage, MessageType.Error);
  }

  /** 
   * Adds a new general (catch all) error message.
   * 
   * @param logMessage
   *          The message.
   */
  public void addGeneralError(String logMessage) {
    addToList("GENERAL", logMessage, MessageType.Error);
  }

  /** 
   * Adds a new general (catch all) warning message.
   * 
   * @param logMessage
   *          The message.
   */
  public void addGeneralWarning(String logMessage) {
    addToList("GENERAL", logMessage, MessageType.Warning);
  }

  /** 
   * Adds a new general (catch all) update message.
   * 
   * @param logMessage
   *          The message.
   */
  public void addGeneralUpdate(String logMessage) {
    addToList("GENERAL", logMessage, MessageType.Update);
  }

  /** 
   * Adds a new message to the correct list. Files are 
   * represented by their names. 
   * 
   * @param name
   *          The name of the file this is for.
   * 
   * @param logMessage
   *          The message.
   * 
   * @param type
   *          The message type to use.
   */
  public void addToList(String name, String logMessage, MessageType type) {

    // Lookup the list to use
    LinkedHashMap<String, ArrayList<String>> list;
    switch (type) {
      case Error     : list = errors;     break;
      case Update    : list = updates;    break;
      case Warning   : list = warnings;   break;
      case Info      : list = infos;      break;
      // Reached only if MessageType gains a value that has no map here.
      default        : throw new IllegalArgumentException(type.name());
    }
    
    // Get list for the file
    ArrayList<String> entry = list.get(name);
    // A name's list is created on its first message, so a key exists only for names with at least
    // one message.
    if (entry == null)
      list.put(name, entry = new ArrayList<String>());
    
    // Add the message
    entry.add(logMessage);
    
    // Log the message
    logItem(type, name, logMessage);
    
  }

  /**
   * Logs a new update item.
   * @param type
   *          The message type to use.
   * @param name
   *          The name of the file this is for.
   * @param logMessage
   *          The message.
   */
  public void logItem(MessageType type, String name, String logMessage) {
    
    // Generate message and log it
    String msg;
    // Messages stored under GENERAL, including those of a file actually named GENERAL, are logged
    // without the name column.
    if (name.equals("GENERAL"))
      msg = String.format("%-10s %s", type.name(), logMessage);
    else
      msg = String.format("%-10s %s %s", type.name(), name, logMessage);
    // %-10s pads the type to ten characters, for example "Info" plus six spaces, so the names and
    // messages line up.
    logger.info(msg);
    
  }

  /**
   * Tests if any errors have been recorded.
   * 
   * @return
   *          True if there are errors.
   */
  public boolean hasErrors() {
    // Counts distinct names with errors, not messages. Three errors for one file still give 1.
    return errors.size() > 0;
  }

  /**
   * Logs the updated files and error/warning counts, and collects the updated files.
   * 
   * @param dm
   *          The data-model to do the work in.
   * 
   * @param changeList
   *          List of changes that need to be written to disk.
   */
  public void summarise(DataModel dm, ArrayList<FileEntry> changeList) {
  
    // Do each file in turn
    for (FileEntry f : dm.getMdbFiles()) {
      // Files are reported in the data-model's MDB file order. Updates under names not among those
      // files, such as GENERAL, are never listed or added to changeList.
      if (hasUpdate(f)) {
        logger.info("Changed file: {}", f.getName());
        // get cannot return null here, since hasUpdate has just checked the key.
        for (String msg : updates.get(f.getName()))
          logger.info("  {}", msg);
        changeList.add(f);
      }
    }
    
    // Done
    if (errors.size() > 0)
      logger.info("There are {} errors!", errors.size());
    // Counts are of names, as in hasErrors. The change list is filled before the throw below, so
    // callers holding it still see it when errors abort.
    if (warnings.size() > 0)
      logger.info("There are {} warnings!", warnings.size());
    
    // Throw exception if there are errors
    if (hasErrors())
      throw new IllegalStateException("Errors present.");
    
  }

  /**
   * Tests if the given file has updates.
   * @param f
   *          The file to check.
   * @return
   *          True if there are updates.
   */
  public boolean hasUpdate(FileEntry f) {
    // Files are matched by name only.
    return updates.containsKey(f.getName());
  }

}

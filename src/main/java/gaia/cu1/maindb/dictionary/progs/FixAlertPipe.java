package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.System;
import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fix Alert Pipe references.
 */
public class FixAlertPipe {

  private static final Logger logger = LoggerFactory.getLogger(FixAlertPipe.class);

  /**
   * Program entry point.
   *
   * @param args cmd line args
   *
   * @throws Exception
   */
  public static void main(String[] args) throws Exception {
    ProgCommon pg = new ProgCommon();
    pg.load("19.0.branch", null);
    ArrayList<FileEntry> changes = new FixAlertPipe().reviewParams(pg.getDm());
    pg.submitModifications("DPCI/CU5/Alerts should be replaced by DPCI/CU5/AlertPipe...", "MDBICD-360", changes);
  }

  /**
   * Replace the old system by the new one in the producers and consumers of all entries.
   *
   * @param dm Data model
   *
   * @return the changed entries
   *
   * @throws java.io.IOException
   * @throws GaiaException
   */
  @SuppressWarnings("RedundantThrows")
  public ArrayList<FileEntry> reviewParams(DataModel dm) throws IOException, GaiaException {

    System oldName = dm.getSystem("DPCI/CU5/Alerts");
    System newName = dm.getSystem("DPCI/CU5/AlertPipe");
    // Both systems must already exist in the loaded model, so a missing one stops the run before
    // any entry is touched.
    Objects.requireNonNull(oldName);
    Objects.requireNonNull(newName);
    ArrayList<FileEntry> changes = new ArrayList<>();

    for (FileEntry fEntry : dm.getMdbFiles()) {

      boolean changed = false;
      // Captured before the update because updateSystems rewrites the producer array in place, and
      // afterwards only the new names would be left to log.
      String oldProd = formatSystems(fEntry.getProducerSystems());

      if (updateSystems(oldName, newName, fEntry.getProducerSystems())) {
        logger.info("{} Changed producers from {} to {}", fEntry.getName(), oldProd, formatSystems(fEntry.getProducerSystems()));
        changed = true;
      }

      // Entries without interfaces return null here, but they can still change through their
      // producers.
      if (fEntry.getAssociatedInterfaces() != null) {
        for (Interface iFace : fEntry.getAssociatedInterfaces()) {
          String oldCons = formatSystems(iFace.getConsumingSystems());
          if (updateSystems(oldName, newName, iFace.getConsumingSystems())) {
            logger.info("{} Changed consumers at {} from {} to {}", fEntry.getName(), iFace.getTargetDpc().getName(), oldCons, formatSystems(iFace.getConsumingSystems()));
            changed = true;
          }
        }
      }

      // An entry is listed once, even when its producers and several interfaces all matched.
      if (changed) {
        changes.add(fEntry);
      }
    }

    return changes;
  }

  /**
   * Format systems into handy String.
   *
   * @param systems Systems
   *
   * @return comma separated system names, empty if systems is null
   */
  public static String formatSystems(System[] systems) {

    // A null array gives an empty string so the log lines still format; an empty array also gives
    // an empty string.
    if (systems == null) {
      return "";
    }

    String[] full = new String[systems.length];
    for (int i = 0; i < systems.length; i++) {
      full[i] = systems[i].getName();
    }
    return StringUtils.join(full, ", ");
  }

  /**
   * Update the given array.
   *
   * @param oldName Old name
   * @param newName New system
   * @param systems Systems array
   *
   * @return true if the array was updated (false if no match)
   */
  private boolean updateSystems(System oldName, System newName, System[] systems) {

    // A null array counts as unchanged.
    boolean changed = false;
    if (systems != null) {
      for (int i = 0; i < systems.length; i++) {
        System s = systems[i];
        // Names are compared ignoring case, and every matching slot is replaced, not just the
        // first one.
        if (s.getName().equalsIgnoreCase(oldName.getName())) {
          systems[i] = newName;
          changed = true;
        }
      }
    }
    return changed;
  }
}

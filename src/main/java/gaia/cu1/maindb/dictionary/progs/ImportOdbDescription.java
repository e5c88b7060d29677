/*
 * Reads name,description pairs from a CSV file and sets each description on the ODB table entry
 * MDB/CDB/ODB/<name> of the loaded data model. It returns the updated entries for main to submit.
 * A malformed line, an unknown table, or a table that already has a description throws an
 * exception, so main stops before submitting anything.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Import ODB description to data model.
 */
public class ImportOdbDescription {

  private static final Logger logger = LoggerFactory.getLogger(ImportOdbDescription.class);

  /**
   * Program entry point.
   *
   * @param args cmd line args
   *
   * @throws Exception
   */
  public static void main(String[] args) throws Exception {
    ProgCommon pg = new ProgCommon();
    pg.load();
    ArrayList<FileEntry> changes = new ImportOdbDescription().updateDescriptions(pg.getDm());
    pg.setDoSubmitFlag();
    pg.submitModifications("#0021710: Provide Table Descriptions for ODB tables", "0021710", changes);
  }

  /**
   * Read table descriptions from a CSV file and set them on the ODB table entries.
   *
   * @param dm data model
   *
   * @return the changed entries
   *
   * @throws GaiaException
   * @throws IOException
   */
  public ArrayList<FileEntry> updateDescriptions(DataModel dm) throws GaiaException, IOException {

    List<?> list = FileUtils.readLines(new File("/home/user1/Downloads/table_definitions2.csv"));
    ArrayList<FileEntry> changes = new ArrayList<>();

    for (Object line : list) {
      String fullLine = (String) line;

      // Skip blank lines
      if (StringUtils.trimToNull(fullLine) == null) {
        continue;
      }

      // Only the first comma separates the two fields, so a description may itself contain commas;
      // "Source,Main table, one row each" gives the name Source.
      int i = fullLine.indexOf(',');
      if (i == -1) {
        throw new GaiaException("Failed to parse: " + fullLine);
      }

      String name = fullLine.substring(0, i).trim();
      String odbTable = "MDB/CDB/ODB/" + name;
      String desc = fullLine.substring(i + 1).trim();

      FileEntry entry = dm.getEntry(odbTable);

      // A name with no matching entry aborts the run instead of being skipped.
      if (entry == null) {
        throw new GaiaException("Failed to process: " + fullLine);
      }

      logger.info("Processing {}", entry.getName());

      // Refuses to overwrite: any non-blank existing description aborts the run, so running again
      // on an already updated model fails instead of replacing text.
      if (StringUtils.trimToNull(entry.getDescription()) != null) {
        throw new GaiaException("Existing desc for " + entry.getName() + " :" + entry.getDescription());
      }

      entry.setDescription(desc);
      logger.info("Set {} description to '{}'", entry.getName(), entry.getDescription());
      changes.add(entry);
    }

    return changes;
  }

}

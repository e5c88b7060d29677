/*
 * Reads a tab-separated metadata file and appends one parameter for each non-blank line to a named
 * data model entry. It returns that entry as the only change. main loads the CU9 trunk, refuses to
 * continue unless it is a trunk release, and submits the result. For each line, reviewParams maps
 * the column values onto a new ParameterEntry. Units and type go through fixed tables that throw
 * on any unknown value, and the description is split into a short form and a detailed form.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Import CU9 table fields into the data model.
 */
public class ImportCu9Tables {

  private static final Logger logger = LoggerFactory.getLogger(ImportCu9Tables.class);

  /**
   * Program entry point.
   *
   * @param args cmd line args
   *
   * @throws Exception
   */
  public static void main(String[] args) throws Exception {

    ProgCommon pg = new ProgCommon();
    pg.load("Trunk", "DPC/CU9");

    // Stops before any change is made when the loaded release is not a trunk release.
    if (!ReleaseUtil.isTrunkRelease(pg.getDm().getRelease())) {
      throw new IllegalStateException();
    }

    String dmEntry = "DPC/CU9/Archive/Operations/AuxiliaryData/Tycho2/Tycho2";
    String fileName = "/home/user1/Downloads/tycho2_metadata.csv";

    ArrayList<FileEntry> changes = new ImportCu9Tables().reviewParams(pg.getDm(), dmEntry, fileName);
    pg.submitModifications("Add Tycho2 table fields", "C9OPS-19", changes);
  }

  /**
   * Add the parameters read from a tab separated file to the given entry.
   *
   * @param dm Data model
   * @param dmEntryName Name of the entry to extend
   * @param fileName File with the parameter definitions
   *
   * @return the changed entries
   *
   * @throws java.io.IOException
   */
  @SuppressWarnings("RedundantThrows")
  public ArrayList<FileEntry> reviewParams(DataModel dm, String dmEntryName, String fileName) throws IOException, GaiaException {

    ArrayList<FileEntry> changes = new ArrayList<>();

    ObjectFactory<ParameterEntry> paramFact = new ObjectFactory<>(ParameterEntry.class);
    FileEntry entry = dm.getEntry(dmEntryName);
    ArrayList<ParameterEntry> params = entry.getParameterList();

    // One generator for all lines, so ids differ between lines
    Random random = new Random();

    List<String> lines = FileUtils.readLines(new File(fileName));
    for (String line : lines) {

      line = line.trim();
      if (line.isEmpty()) {
        continue;
      }

      // Columns are 0 name, 1 description, 3 type and an optional 4 for units; column 2 is not
      // read. A line with fewer than four columns throws an index exception and ends the whole
      // import, because main submits nothing until reviewParams returns.
      String parts[] = line.split("\t");

      ParameterEntry newEntry = paramFact.getObject();
      newEntry.setId(random.nextInt());
      // Sequence numbers continue after the existing parameters, because params gains one element
      // at the end of each pass; with 3 existing parameters, the first imported line gets 4 and
      // the next gets 5.
      newEntry.setSeqNumber(params.size() + 1);

      String name = parts[0].trim();
      String desc = parts[1].trim();
      String type = parts[3].toLowerCase().trim();
      String units = (parts.length > 4) ? parts[4].toLowerCase().trim() : "";

      // Cleanup units
      units = StringUtils.removeStart(units, "'");
      // Single quotes around the value are stripped before the lookup, so 'mas/yr' becomes mas/yr
      // and maps to Angular Velocity[mas/year].
      units = StringUtils.removeEnd(units, "'");

      if (!units.isEmpty()) {
        switch (units) {
          case "rad":
            units = "Angle[rad]";
            break;
          case "deg":
            units = "Angle[deg]";
            break;
          case "mas":
            units = "Angle[mas]";
            break;
          case "%":
            units = "Dimensionless[percentage/100]";
            break;
          case "mas/yr":
            units = "Angular Velocity[mas/year]";
            break;
          case "mag":
            units = "Magnitude[mag]";
            break;
          case "yr":
            units = "Time[year]";
            break;
          case "0.1arsec":
            units = "Angle[100mas]";
            break;
          default:
            // A unit that is not in the table aborts the import instead of being stored unmapped.
            throw new IllegalArgumentException(units);
        }
      }

      // Cleanup type
      switch (type) {
        // Both type and units were lower-cased above, so matching ignores case; for example,
        // INTEGER becomes int and REAL becomes float.
        case "double":
        case "long":
        case "int":
        case "char":
          break;
        case "integer":
          type = "int";
          break;
        case "real":
          type = "float";
          break;
        case "smallint":
          type = "short";
          break;
        default:
          throw new IllegalArgumentException(type);
      }

      // Split short/long desc
      String shortDesc, longDesc;
      int i;
      // Line breaks in the file arrive as the two characters backslash-n or backslash-r, not as
      // real newlines. The short description is the text before whichever of these comes first;
      // for example, "Star name" followed by backslash-n and "From catalogue" gives the short
      // description "Star name".
      int in = desc.indexOf("\\n");
      int ir = desc.indexOf("\\r");

      longDesc = shortDesc = desc;
      if (in == -1 && ir == -1) {
        // No line break: short desc is the whole desc
      } else {
        if (in == -1) {
          i = ir;
        } else if (ir == -1) {
          i = in;
        } else {
          i = Math.min(ir, in);
        }
        shortDesc = desc.substring(0, i);
      }

      // Normalise longDesc
      longDesc = longDesc.replace("\\n", "\n");
      // The detailed description keeps the full text, with both escapes turned into real line
      // breaks.
      longDesc = longDesc.replace("\\r", "\r");

      logger.info("Add '{}' with desc '{}' and type '{}' and units '{}' and detailed desc '{}'", name, shortDesc, type, units, longDesc);
      newEntry.setName(name);
      newEntry.setType(type);
      newEntry.setDescription(shortDesc);
      newEntry.setDetailedDescription(longDesc);
      newEntry.setUnits(units);

      params.add(newEntry);
    }

    // The entry is reported as changed even when the file held no usable lines.
    changes.add(entry);
    return changes;
  }
}

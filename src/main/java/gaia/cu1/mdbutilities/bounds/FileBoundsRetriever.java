package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;

/**
 * Retrieves bounds stored in a file using the GBIN format.
 * 
 */
public class FileBoundsRetriever {

  /**
   * Retrieves a table of bounds from the given file
   * 
   * @param file
   *          the file from which the bounds are to be read
   * @return
   */
  public Bound[] getBounds(File file) throws GaiaException {

    // Checked first so a missing file gives a clear message instead of a reader error.
    if (!file.exists()) {
      throw new GaiaDataAccessException("The file containing the bounds does not exist (" + file.getPath() + ")");
    }

    ArrayList<Bound> result = new ArrayList<Bound>();

    GbinReader<Bound> reader = GbinFactory.getGbinReader(file);
    // The reader is closed even if reading fails partway.
    try {
      reader.readAllToList(result);
    } finally {
      reader.close();
    }

    // Bounds come back in the order they were written to the file.
    return result.toArray(new Bound[result.size()]);
  }

}

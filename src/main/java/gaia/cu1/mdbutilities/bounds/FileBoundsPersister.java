package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.dal.StoreSettings;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;

/**
 * Persists bounds to a file using the Gbin format.
 *
 */
public class FileBoundsPersister {
  
  private boolean isFirst;
  private ArrayList<GaiaRoot> writeList;
  private File boundsFile;
  /**
   * For example, with a commit number of 1000, bounds go out in chunks of 1000 and the remainder
   * at commit.
   */
  private final long commitSize; // how many elements we collect before calling the writer

  public FileBoundsPersister(File boundsFile) {
    this.boundsFile = boundsFile;
    writeList = new ArrayList<GaiaRoot>();
    isFirst = true;
    this.commitSize = (new StoreSettings()).getDefaultSettings().getCommitNumber();
  }
  
  /**
   * Needs no setup; the file is written only when the buffer fills or on commit.
   */
  public void initialise() {
  }

  /**
   * Adds the new bound to a temporary list, writing the list once it reaches the commit size
   */
  public void addBound(Bound next) throws GaiaException {
    writeList.add(next);
    // With a commit size of 0 or less, every added bound triggers a write.
    if (writeList.size() >= commitSize) {
      writeList();
    }    
  }

  /**
   * Writes the objects in the writeList collection, appending after the first write
   * @throws GaiaException
   */
  private void writeList() throws GaiaException {
    // The first write does not append and later writes do, so one generator run fills one file in
    // order.
    GbinFactory.getGbinWriter().writeToFile(boundsFile, writeList, !isFirst);
    isFirst = false;
    writeList.clear();
    
  }

  /**
   *  Commit the bounds to the file
   * @throws GaiaException if something goes wrong while writing the file
   */
  public void commit() throws GaiaException {
    // Flushes the remaining bounds; it must be called or a partial last chunk is lost.
    writeList();
  }

  
}

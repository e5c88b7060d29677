package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;

public class BoundsUtil {

  /**
   * Persists bounds to a file using the Gbin format.
   * @param boundsGenerator the bounds generator
   * @param boundsFile the file to which the bounds are persisted
   * @param removeExisting must be true; keeping existing bounds is not supported
   * @throws GaiaException 
   */
  public static long persistBounds(BoundsGenerator boundsGenerator, File boundsFile, boolean removeExisting) throws GaiaException {
    // Rejected before the file is touched; the first write does not append, so earlier bounds are
    // never kept.
    if (!removeExisting) {
      throw new UnsupportedOperationException();
    }
    
    FileBoundsPersister bp = new FileBoundsPersister(boundsFile);
    bp.initialise();

    long count = 0;
    while (boundsGenerator.hasNext()) {
      bp.addBound(boundsGenerator.next());
      count++;
    }
    
    // Always called, even with no bounds, to write what is left in the buffer.
    bp.commit();
    
    // Number of bounds written; 0 when the generator yields nothing.
    return count;
  }
  
  /**
   * Persists bounds to the database. 
   * @param boundsGenerator the bounds generator
   * @param boundsStore the database to which the bounds are persisted
   * @param removeExisting if existing bounds for this class are to be removed
   * @throws GaiaException
   */
  public static long persistBounds(BoundsGenerator boundsGenerator, DatabaseStore boundsStore, boolean removeExisting) throws GaiaException {
    BoundsPersister bp = new BoundsPersister(boundsStore);
    // The table has to exist before removeExistingBounds can delete rows from it.
    bp.initialise();
    if (removeExisting) {
      // Removes only the rows whose scan class equals the generator's class name; other classes
      // keep their bounds.
      bp.removeExistingBounds(boundsGenerator.getClassName());
    }
 
    long count = 0;
    while (boundsGenerator.hasNext()) {
      bp.addBound(boundsGenerator.next());
      count++;
    }
    
    // A single commit at the end, so all new bounds reach the database together.
    bp.commit();
    
    return count;
  }
}

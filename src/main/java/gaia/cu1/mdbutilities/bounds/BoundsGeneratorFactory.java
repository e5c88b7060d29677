package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.tools.dal.DatabaseStore;

/**
 * Holds only a static lookup method and keeps no state.
 */
public class BoundsGeneratorFactory {

  /**
   * Intended to provide a bounds generator able to generate fragments with the specified size.
   * Not implemented: always returns <code>null</code>.
   * @param objectsPerRange the maximum size of the fragments
   * @param sql the sql query to be used  
   * @param args the arguments of the sql query
   * @param store the data store to be used in a database use case
   * @return <code>null</code>
   */
  public static BoundsGeneratorInterface getBoundsGenerator(long objectsPerRange, String sql, Object[] args, DatabaseStore store) {
    // Callers must be ready for null here; no generator is created, so there is nothing to close.
    return null;
  }

  
}

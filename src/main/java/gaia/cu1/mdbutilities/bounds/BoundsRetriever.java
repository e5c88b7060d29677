package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

/**
 * The bounds retriever is responsible for fetching bounds loaded and stored
 * into the database.
 * 
 */
public class BoundsRetriever {

  private Store dbStore;
  private String scanClassColumn;
  private String lowColumn;

  public BoundsRetriever(Store dbStore) {
    this.dbStore = dbStore;
    // Column names are resolved once from properties, so property changes after construction are
    // not seen.
    this.scanClassColumn = PropertyLoader.getProperty(Bound.class.getName() + ".scanClass");
    this.lowColumn = PropertyLoader.getProperty(Bound.class.getName() + ".low");
  }

  /**
   * Retrieves the bounds from the database ordered by their low value. Only
   * the bounds whose scan class column equals the given class name are
   * returned.
   * 
   * @param scanClassName
   *          the class name for which the bounds are to be retrieved
   * @return the ordered bounds fragments
   */
  public Bound[] getBounds(String scanClassName) throws GaiaException {
    
    // The table check only applies to database stores; other stores go straight to the lookup.
    if ((dbStore instanceof DatabaseStore) && 
        !((DatabaseStore) dbStore).hasTable(Bound.class)) {
      // Gives a clear message instead of a failing query when bounds were never persisted.
      throw new GaiaException(
          "The bounds cannot be generated because the bounds table does not exist.  Have the bounds been generated?");
    }
    
    // set the where clause on the scanClass argument
    dbStore.setWhereRangeProperty(Bound.class, scanClassColumn + " = ?");
    // ensure that the resulting element are ordered ascending the the low column
    dbStore.setOrderProperty(Bound.class, lowColumn);

    ObjectFactory<Bound> boundFact = new ObjectFactory<Bound>(Bound.class);
    // The single argument fills the placeholder of the where clause, so only bounds of that scan
    // class come back, sorted by low.
    return boundFact.lookupRange(dbStore, new Object[] { scanClassName });
  }

}

package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

/**
 * The bounds persister is a helper class to persist the calculated bounds in the database. 
 * It is responsible to create tables, add bounds and to commit the final transaction.
 * 
 * Bounds are added to the store and persisted when the commit method is called.
 *
 */
public class BoundsPersister {
  
	/**
	 * All tables, removals and commits go through this store; addBound only queues work until
	 * commit.
	 */
	private DatabaseStore boundsStore;
  // for testing purposes the bounds classes could be replaced with other pojo objects
	private Class< ? > boundClass = Bound.class;

	/**
	 * Constructs the bounds persister.
	 * @param store the database on which the bounds will be stored.
	 */
	public BoundsPersister(DatabaseStore store) {
		boundsStore = store;
	}
	
	/**
	 * Replaces the default class which represents the bounds. (needed for testing purposes)
	 * @param boundClass the replacement class
	 */
	public void setBoundClass(Class< ? > boundClass){
		this.boundClass = boundClass;
	}
	
	/**
	 * Creates the bounds table if not previously created.
   * 
   */
	public void initialise() throws GaiaDataAccessException {
    // Must run before removeExistingBounds or addBound so the table they use exists.
    boundsStore.createTableIfMissing(boundClass);
	}

	/**
   * Removes the existing bounds of the given class from the table, so that the
   * bounds can be regenerated.
	 *
	 *
	 * @param dataClassName the class for which bounds are to be replaced
	 */
	public void removeExistingBounds(String dataClassName) throws GaiaException {

		// add the where clause to the query to be executed (quotes in the name are escaped)
    String scanClassColumn = PropertyLoader.getProperty(boundClass.getName() + ".scanClass");
    // Single quotes are doubled so the name stays one SQL literal, e.g. a'b becomes 'a''b'; a null
    // name becomes the text null.
    String where = scanClassColumn + " = " + "'" + String.valueOf(dataClassName).replace("'", "''") + "'";
    // The previous where-range is saved so that the finally block can restore it after the delete.
    String oldWhere = boundsStore.getWhereRangeProperty(boundClass, null);
    
    // The temporary filter must be undone even if the delete fails, or later range queries on the
    // store would keep using it.
    try {
      boundsStore.setWhereRangeProperty(Bound.class, where); // set the where statement to get the
                                                          // property
      boundsStore.removeRangeObject(Bound.class); // delete the objects
    } finally {
      // reset the where properly back to default.
      if (oldWhere != null) {
        boundsStore.setWhereRangeProperty(boundClass, oldWhere);
      } else {
        // completely reset the old where (if old property was null, clear it
        PropertyLoader.clearProperty("gaia.cu1.tools.query." + boundClass.getSimpleName() + ".whererange");
        // With no earlier filter the property is cleared and the store reset instead of restoring
        // a value.
        boundsStore.reset(); // Reset the old property
      }
    }
	}

	/**
	 * Adds the new bound to the store.
	 * The storing operation is completed after the commit method is called.
	 * 
	 * @param bound the bound to be persisted
	 */
	public void addBound(GaiaRoot bound) throws GaiaDataAccessException {
		// Nothing reaches the database until commit is called.
		boundsStore.addObject(bound);
	}

	/**
	 * Commits the new bounds to the database.
	 */
	public void commit() throws GaiaDataAccessException {
		boundsStore.commit();
	}
}

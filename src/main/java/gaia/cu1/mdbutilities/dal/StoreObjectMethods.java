package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains common methods for getting objects (a.k.a. rows) from the DB
 *
 */
public class StoreObjectMethods {
  private static final Logger logger = LoggerFactory.getLogger(StoreObjectMethods.class);

  /**
   * Look up a data model object by id in the store
   *
   * @param <E> data model class
   *
   * @param store the DataAccessModel (Store) to lookup the object in
   * @param dmClass the class of the desired object
   * @param id the id/primary key of the object
   * @return the object with the specified id.  null if no such object exists.
   * @throws GaiaDataAccessException any errors in communicating with<br>
   *   Database, or if more than one object has the id
   */
  public static <E extends GaiaRoot>
      E lookupObject(DatabaseStore store, Class<E> dmClass, long id) throws GaiaDataAccessException {
    ObjectFactory<E> oFact;
    try {
      // The factory is built before the query, so a class it cannot handle fails without touching
      // the store.
      oFact = new ObjectFactory<E>(dmClass);
    } catch (GaiaException e) {
      throw new GaiaDataAccessException(e);
    }
    E[] reqs;
    try {
      GaiaTable gt = store.lookup(dmClass, id);
      reqs = oFact.getObjects(gt);
    } catch (GaiaException e) {
      throw new GaiaDataAccessException(e.getMessage(), e);
    }

    // No row gives null; more than one row is an error rather than picking one.
    if (reqs.length == 0) {
      return null;
    } else if (reqs.length == 1) {
      return reqs[0];
    } else {
      throw new GaiaDataAccessException("Multiple messages were returned for a given ID! ("
          + reqs.length + ")");
    }

  }
  /**
   * Returns an (potentially quite long) iterable of objects as specified by the sql
   *
   * @param <E> data model class
   *
   * @param store the DataAccessModel to use
   * @param dmClass the data model class to use when converting the DB rows to objects
   * @param sql the sql to execute to get the objects
   * @return an object that can be iterated over that returns objects specified by the sql
   * @throws GaiaDataAccessException any errors in communicating with the Store
   */
  public static <E extends GaiaRoot> Iterable<E> loadObjectsAsIterable(JdbcStore store,
      Class<E> dmClass, String sql) throws GaiaDataAccessException {
    // This delegates with nothing added; neither variant rolls back.
    return loadObjectsAsIterableNoRollback(store, dmClass, sql);
  }

  /**
   * Returns an (potentially quite long) iterable of objects as specified by the sql
   * Does not rollback the store on completion.
   *
   * @param <E> data model class
   *
   * @param store the DataAccessModel to use
   * @param dmClass the data model class to use when converting the DB rows to objects
   * @param sql the sql to execute to get the objects
   * @return an object that can be iterated over that returns objects specified by the sql
   * @throws GaiaDataAccessException any errors in communicating with the Store
   */
  public static <E extends GaiaRoot> Iterable<E> loadObjectsAsIterableNoRollback(JdbcStore store,
      Class<E> dmClass, String sql) throws GaiaDataAccessException {
    ObjectFactory<E> oFact;
    try {
      oFact = new ObjectFactory<E>(dmClass);
    } catch (GaiaException e) {
      throw new GaiaDataAccessException(e);
    }
    // The query runs now, but rows become objects only as the iterable is walked. The table is
    // closed only when hasNext finds no further row.
    GaiaTable gt = store.executeQueryGTClass(sql, dmClass);
    GaiaTableIterator<E> it = new GaiaTableIterator<E>(gt, oFact);
    // Every call to iterator() returns the same iterator, so the result can be walked only once.
    return new GaiaTableIterable<E>(it);
  }

  /**
   * Get objects from the store given an sql string and its arguments.<br>
   * <br>
   * Don't forget to rollback the Store after calling this method
   *
   * @param store the data access model to use
   * @param clazz the dm (bean) class to instantiate
   * @param sql String with the sql to execute
   * @param args List of arguments (may be of any type)
   * that should be used to construct the object.
   * @return A array of objects of the given class as requested by the sql.
   * @throws GaiaDataAccessException If any error executing the query or<br>
   *   building the objects
   */
  public static <E> E[] loadObjectsAsArray(DatabaseStore store, Class<E> clazz,
      String sql, Object... args) throws GaiaDataAccessException {
    GaiaTable gaiaTable = store.executeQueryGT(sql, args);
    return loadObjectsAsArray(store, clazz, gaiaTable);
  }

  public static <E> E[] loadObjectsAsArray(DatabaseStore store, Class<E> clazz,
      GaiaTable gaiaTable) throws GaiaDataAccessException {
    try {
      ObjectFactory<E> oFact = new ObjectFactory<E>(clazz);
      return oFact.getObjects(gaiaTable);
    } catch (GaiaException e) {
      throw new GaiaDataAccessException(e);
    }
  }

  /**
   * Return the column name of a field of a class
   *
   * @param dmClass a dm (bean) class
   * @param fieldName the name of the field for which the column name needs to be found
   *
   * @return the column name related to the specified class
   */
  public static String getColumnName(Class<? extends GaiaRoot> dmClass, String fieldName) {
    String key = dmClass.getName() + "." + fieldName;
    // The key is "<fully qualified class name>.<field>"; for example, class a.B with field c gives
    // "a.B.c".
    return PropertyLoader.getProperty(key);
  }

  /**
   * This does not rethrow. A failed rollback is attached as suppressed to the original exception,
   * which stays the one the caller throws.
   */
  public <E extends Throwable> void rollbackAfterException(Store store, E originalException) {
    try {
      store.rollback();
    } catch (GaiaDataAccessException e) {
      originalException.addSuppressed(e);
      logger.warn("Failed to rollback after exception", e);
    }
  }

  static public class GaiaTableIterable<E extends GaiaRoot> implements Iterable<E> {
    private GaiaTableIterator<E> it;

    public GaiaTableIterable(GaiaTableIterator<E> it) {
      this.it = it;
    }

    @Override
    public Iterator<E> iterator() {
      // This is the same single-use iterator every time.
      return it;
    }
  }

  /**
   * Helper class to abstract details of moving through a GaiaTable and converting to an object.
   *
   * Errors on hasNext and next are raised as UndeclaredThrowable; remove is not supported.
   */
  static public class GaiaTableIterator<E extends GaiaRoot>
  implements Iterator<E> {
    private GaiaTable gt;
    private ObjectFactory<E> oFact;

    /**
     * Constructor with:<br>
     *  Table
     *  Object factory instance
     */
    public GaiaTableIterator(GaiaTable gt, ObjectFactory<E> oFact) {
      this.gt = gt;
      this.oFact = oFact;
    }

    /** Advance the gaia table to its next row; close the table when there is none. */
    @Override
    public boolean hasNext() {
      try {
        // hasNext advances the table, and next reads the current row without advancing, so each
        // next must follow exactly one hasNext.
        boolean next = gt.next();
        if (!next) {
          gt.close();
        }
        return next;
      } catch (GaiaDataAccessException e) {
        // The error is wrapped unchecked because Iterator methods cannot declare checked
        // exceptions.
        throw new UndeclaredThrowableException(e);
      }
    }

    /** Get next object. */
    @Override
    public E next() {
      try {
        return oFact.getObject(gt);
      } catch (GaiaException e) {
        throw new UndeclaredThrowableException(e);
      }
    }

    /** Not supported. */
    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }
}

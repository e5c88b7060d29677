/*
 * A Store stub whose only data path is getRange(classRef, low, high). That method reads an ASCII
 * table from a file named by a property and ignores the class and range bounds. The other lookups,
 * counts, searches and solution-id queries return null or zero. The update manager is null, and
 * removal, update and truncate do nothing. The varargs getRange throws.
 */
package gaia.cu1.tools.infra.test;

import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.file.AsciiGaiaTable;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.update.AbstractUpdateManager;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.props.PropertyLoader;

public class TestStore extends AbstractStore implements Store {

    /**
     * Returns null for every class and time.
     */
    @Override
    public GaiaTable forTime(Class<?> classRef, long time) throws GaiaDataAccessException {
        return null;
    }

    public GaiaTable forTime(Class<?> classRef, GaiaTime time) throws GaiaDataAccessException {
        return null;
    }

    /**
     * Counts are always zero, whatever the range.
     */
    @Override
    public long getCount(Class<?> classRef, long low, long high) throws GaiaDataAccessException {
        return 0;
    }

    @Override
    public long getCount(long solutionId, Class<?> classRef, long low, long high) throws GaiaDataAccessException {
        return 0;
    }

    @Override
    public long getCount(Class<?> classRef, String predicate) throws GaiaDataAccessException {
        return 0;
    }

    @Override
    public long getCount(Class<?> classRef, String predicate, Object... args) throws GaiaDataAccessException {
        return 0;
    }

    @Override
    public GaiaTable getRange(Class<?> classRef, long low, long high) throws GaiaDataAccessException {
        // The key is built from the runtime class, so a subclass reads its own ".fileName"
        // property rather than TestStore's.
        String fileName = PropertyLoader.getProperty(this.getClass().getCanonicalName() + ".fileName");
        // Returns the whole file regardless of low and high.
        return new AsciiGaiaTable(fileName);
    }

    @Override
    public GaiaTable getRange(long solutionId, Class<?> classRef, long low, long high) throws GaiaDataAccessException {
        return null;
    }

    @Override
    public GaiaTable lookup(Class<?> classRef, long id) throws GaiaDataAccessException {
        return null;
    }

    @Override
    public GaiaTable lookup(long solutionId, Class<?> classRef, long id) throws GaiaDataAccessException {
        return null;
    }

    @Override
    public GaiaTable matchedLookup(Class<?> classRef, short solutionId0, short solutionId1) throws GaiaDataAccessException {
        return null;
    }

    @Override
    public GaiaTable search(Class<?> classRef, String predicate) throws GaiaDataAccessException {
        return null;
    }

    @Override
    public GaiaTable search(Class<?> classRef, String predicate, Object... args) throws GaiaDataAccessException {
        return null;
    }

    /**
     * No update manager is created, so the store has none to hand out.
     */
    @Override
    protected AbstractUpdateManager createUpdateManager() throws GaiaException {
        return null;
    }

    /**
     * Removal, update and truncate are no-ops.
     */
    @Override
    public void removeObject(Object toRemove) throws GaiaDataAccessException {
    }

    public void updateObject(GaiaRoot row, long id) throws GaiaDataAccessException {
    }

    @Override
    public void truncate(Class<?> refClass) throws GaiaDataAccessException {
    }

    @Override
    public GaiaTable getRange(Class<?> classRef, Object... params) throws GaiaDataAccessException {
        // Unlike the other stubs, this signals failure with an exception naming the concrete class
        // instead of returning null.
        throw new GaiaDataAccessException(ErrorMessageFormat.format("Method not implemented for {0}", getClass().getName()));
    }

    @Override
    public GaiaTable getRangeBySolutionId(long solutionId, Class<?> classRef) throws GaiaException {
        return null;
    }

    @Override
    public GaiaTable lookupBySolutionId(Class<?> classRef, long solutionId) throws GaiaException {
        return null;
    }
}

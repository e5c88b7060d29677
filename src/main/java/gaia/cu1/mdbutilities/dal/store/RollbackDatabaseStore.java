/*
 * Wraps a DatabaseStore for use in try-with-resources. Leaving the block, normally or through an
 * exception, calls rollback on the store, and store() returns the wrapped store for the work
 * inside the block.
 */
package gaia.cu1.mdbutilities.dal.store;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

public class RollbackDatabaseStore<E extends DatabaseStore> implements AutoCloseable {

    private final E store;

    public RollbackDatabaseStore(E in_dbStore) {
        store = in_dbStore;
    }

    @Override
    public void close() throws GaiaDataAccessException {
        store.rollback();
    }

    public E store() {
        return store;
    }
}

package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * A wrapper object to deal with use of GaiaTables in a try with resources
 * statement - when the object is closed the table is closed.
 */
public class AutoCloseableGaiaTable implements AutoCloseable {

    /**
     * A null table is accepted here, but close and any later use through getTable will then throw
     * NullPointerException.
     */
    private final GaiaTable table;

    /**
     * Wrap the passed in table so that the underlying resources are closed down
     * as part of a {@link #close()} call.
     * 
     * @param in_gaiaTable the table to wrap
     */
    public AutoCloseableGaiaTable(GaiaTable in_gaiaTable) {
        table = in_gaiaTable;
    }

    /**
     * Close the underlying resources
     */
    @Override
    public void close() throws GaiaDataAccessException {
        table.close();
    }

    /**
     * The returned table is closed when this wrapper closes, so it must not be used after the try
     * block.
     */
    public GaiaTable getTable() {
    	return table;
    }
}

package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.mdbutilities.dal.MetaUtils2;
import gaia.cu1.mdbutilities.dal.cache.procedures.InvokeProcedure;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.StatementUtility;
import gaia.cu1.tools.dal.jdbc.TableSchemaIdentifier;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Makes bounds by calling a stored procedure
 */
public class StoredProcedureBoundsGenerator extends AbstractBoundsGenerator {

    /**
     * Procedure output, one row per bound with low in column 1 and high in column 2; stays open
     * until close().
     */
    private ResultSet rs;

    /**
     * @param store the store.
     * @return true if the procedure is available
     * @throws GaiaDataAccessException MDB failure
     */
    public static boolean isProcedureAvailable(JdbcStore store) throws GaiaDataAccessException {
        // The procedure is looked up as Util_ListBoundsQuery in schema gaia of the store's own
        // catalog.
        TableSchemaIdentifier tsi = new TableSchemaIdentifier(store.getSchemaIdentifier().catalog, "gaia",
                "Util_ListBoundsQuery", false);
        String name = MetaUtils2.getDatabaseProcedureName(store.getDatabaseMetaData(), tsi);
        // Available means the metadata lookup found a name for it.
        return name != null;
    }

    /**
     * @param store the store
     * @param query the base sql selecting ids
     * @param params the parameters of the query
     * @param objectsPerRange the number of objects required in each bound (except perhaps the last)
     * @throws GaiaDataAccessException MDB failure
     */
    public StoredProcedureBoundsGenerator(JdbcStore store, String query, Object[] params, long objectsPerRange)
            throws GaiaDataAccessException {
        super(objectsPerRange);
        ListBoundsProcedure proc = new ListBoundsProcedure(query, objectsPerRange, params);
        // The procedure runs once here; later bounds are read from its result set, one row per
        // call.
        InvokeProcedure.invokeProcedureIgnoreAutoCommit(store.getConnection(), proc, false);
        rs = proc.getRs();
    }

    @Override
    public void close() throws GaiaDataAccessException {
        // Only the result set is closed; no statement is passed.
        StatementUtility.closeStatement(rs, null);
    }

    @Override
    protected Bound generateNextBound() throws GaiaDataAccessException {
        long low;
        long high;
        try {
            // Once the rows run out this returns null and no further bound is made.
            if (!rs.next()) {
                return null;
            }
            low = rs.getLong(1);
            high = rs.getLong(2);
        } catch (SQLException e) {
            throw new GaiaDataAccessException("Failed to get two records: " + e.getMessage(), e);
        }
        return makeBound(low, high);
    }
}

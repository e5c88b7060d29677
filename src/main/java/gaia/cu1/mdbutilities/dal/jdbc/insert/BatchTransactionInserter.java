package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.mdbutilities.dal.store.RollbackDatabaseStore;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.BatchUpdateException;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies a BatchUpdate to a PreparedStatement. Uses Binder to bind the object to the PreparedStatement.
 * <p>
 * Requires autoCommit to be false on the store's connection; the inserter commits its own work.
 * </p>
 * 
 * @param <E>
 */
public class BatchTransactionInserter<E> extends CommonBatchInserter<E> {
    private static final Logger logger = LoggerFactory.getLogger(BatchTransactionInserter.class);
    private final JdbcStore jdbcStore;

    /**
     * Fails at construction if autoCommit is on, because performUpdate commits and rolls back
     * itself.
     */
    public BatchTransactionInserter(PreparedStatement ps, Binder<E> binder, JdbcStore store) throws GaiaDataAccessException {
        super(ps, binder);
        try {
            if (store.getConnection().getAutoCommit()) {
                throw new GaiaDataAccessException("AutoCommit must be false to use this code");
            }
        } catch (SQLException e) {
            throw new GaiaDataAccessException("Failed to get autoCommit status");
        }
        this.jdbcStore = store;
    }

    @Override
    protected void addSingleObject(int index, E object) throws GaiaDataAccessException {
        try {
            // Clears values left from the previous object so none carry into this one.
            inserter.clearParameters();
        } catch (SQLException e) {
            throw new GaiaDataAccessException("Failed to clear parameters after encountering exception binding to statement", e);
        }

        try {
            // A SQLException is recorded against this index as a bind event and the batch goes on;
            // a BindException aborts the whole batch.
            inserter.bindObject(object);
        } catch (SQLException e) {
            outcome.setException(index, BatchUpdateOutcome.EVENT_BIND, e);
        } catch (BindException ex) {
            throw new GaiaDataAccessException("General error binding data to PreparedStatement from " + object, ex);
        }
    }

    @Override
    protected BatchUpdateOutcome<E> performUpdate() throws GaiaDataAccessException {

        // The store wrapper is closed on every exit path, including a thrown
        // GaiaDataAccessException.
        try(RollbackDatabaseStore<DatabaseStore> rollbackStore = new RollbackDatabaseStore<>(jdbcStore)){
            // Execute the batch insert
            try {
                int[] batchUpdate = inserter.executeInsert();

                if (logger.isDebugEnabled()) {
                    logger.debug("Insert counts: {}", Inserters.sumUpdates(batchUpdate));
                }
    
                // Counts are recorded before the commit, so they are already in the outcome if the
                // commit throws.
                outcome.setAllUpdateCounts(batchUpdate);
    
                jdbcStore.commit();
    
            } catch (BatchUpdateException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("BatchUpdateException being handled.  Counts are {}", Inserters.sumUpdates(e.getUpdateCounts()), e);
                }
    
                // Undoes rows a partly executed batch may have written, before the objects are
                // retried one at a time.
                jdbcStore.rollback();
                // The outcome is replaced by the row-by-row result, which is then committed.
                outcome = processBatchUpdateException(e);
                jdbcStore.commit();
            } catch (SQLException e) {
                throw new GaiaDataAccessException("A general SQL exception prevented record from being inserted to test for duplicates: " + e.getMessage(), e);
            }
            return outcome;
        }
    }

    /**
     * <p>
     * Clean up the batch statement, then execute the objects one by one.
     * </p>
     * 
     * @param batchUpdateException
     * @return a BatchUpdateOutcome
     * @throws GaiaDataAccessException
     * 
     */
    private BatchUpdateOutcome<E> processBatchUpdateException(BatchUpdateException batchUpdateException) throws GaiaDataAccessException {
        // Gracefully close batch before continuing
        try {
            // Drops queued batch entries so they are not resubmitted alongside the single-row
            // executions.
            inserter.getPreparedStatement().clearBatch();
        } catch (SQLException e) {
            throw new GaiaDataAccessException("Failed to clean PreparedStatement batch.", e);
        }

        // Process the outcome of a batch execute one by one
        return new RowByRowInserter<E>(inserter.getPreparedStatement(), binder).insertList(outcome);
    }
}

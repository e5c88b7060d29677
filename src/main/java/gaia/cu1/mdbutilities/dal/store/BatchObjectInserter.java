/*
 * Inserts a list of objects into a JdbcStore in slices and counts how many were written. Each
 * slice is added and flushed as a batch. When the flush fails, the BatchUpdateException update
 * counts show which entries went in; each entry that did not is retried alone through
 * trySingleRecord. The ExceptionChecker then decides whether that entry's failure may be skipped
 * or must abort the whole insert. Afterwards the loop resumes right after the last entry the
 * counts covered.
 */
package gaia.cu1.mdbutilities.dal.store;

import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class helps to do inserts in batches.
 *
 * This code is designed to be used with the JdbcStore.  It attempts to use JDBC mechanisms,
 * such as the BatchUpdateException, to determine the problem with a constraint violation
 * and ignore certain constraints that can be safely violated.
 *
 * @param <G>
 */
@SuppressWarnings("nls")
public class BatchObjectInserter<G extends GaiaRoot> {

    private static final Logger logger = LoggerFactory.getLogger(BatchObjectInserter.class);

    private final Class<G> dataType;
    private ExceptionChecker<G> checker;

    public BatchObjectInserter(Class<G> dataType, ExceptionChecker<G> checker) {
        this.dataType = dataType;
        this.checker = checker;
    }

    /**
     * Method to attempt to insert a record to the store and handle duplicates
     * within batches.  If a batch insert fails then we'll try again but instead
     * of putting all in batch along with the duplicate, we'll run through one
     * by one.  If an insertion failure occurs due to a valid constraint violation,
     * then we can ignore that.
     *
     * @param jdbcStore
     * @param data
     * @throws GaiaDataAccessException
     */
    public int insertRecords(JdbcStore jdbcStore, List<G> data) throws GaiaDataAccessException {

        // The slice size comes from the commit number configured for this data type.
        final int batchSize = jdbcStore.getQueryInformationForClass(dataType).getCommitNumber();
        
        // Only commit after each batch in CACHE mode if explicitly set.
        boolean commitEachTime = JdbcStore.DatabaseType.CACHE.equals(jdbcStore.getDbType()) &&
            PropertyLoader.getPropertyAsBoolean("BatchObjectInserter.commitEachTime");

        // Commits after each slice only for a CACHE store whose BatchObjectInserter.commitEachTime
        // property is true; otherwise the caller owns the commit.
        return insertRecords(jdbcStore, data, batchSize, commitEachTime);
    }

    public int insertRecords(JdbcStore store, List<G> data, int batchSize, boolean commitEachTime) throws GaiaDataAccessException {

        int count = data.size();

        if (logger.isDebugEnabled()) {
            logger.debug("Inserting {} objects of type {}", count, dataType.getName());
        }

        int written = 0;

        // Flushes objects of this type that are already queued before the first slice is added, so
        // a later batch failure belongs to the slice just sent.
        store.flush(dataType);

        // Use a sublist approach to make no assumptions about the type of the list
        // given (array, linkedlist, etc.)
        int currentFrom = 0;

        while (currentFrom < data.size()) {
            // Example: 2500 objects with a batch size of 1000 give the slices [0,1000),
            // [1000,2000) and [2000,2500).
            int objectsToInsert = Math.min(batchSize, count - currentFrom);

            int to = currentFrom + objectsToInsert;

            if (logger.isTraceEnabled()) {
                logger.trace("Inserting {} objects from {} to {} of {}", new Object[] { objectsToInsert, currentFrom, to, count });
            }

            try {
                // subList is a view of the caller's list, so nothing is copied and any List
                // implementation works.
                List<G> batchList = data.subList(currentFrom, to);
                store.addAllObjects(dataType, batchList, false);
                store.flush(dataType);
                written += batchList.size();
                currentFrom += objectsToInsert;

            } catch (GaiaDataAccessException e) {
                // Try and get a BatchUpdateException
                BatchUpdateException bue = getException(e, BatchUpdateException.class);
                if(logger.isDebugEnabled()) {
                	logger.debug("Got exception for batch from {} to {}, type {}, message {}", new Object[] {currentFrom, to, dataType.getName(), bue});
                }
                if (bue == null) {
                    throw new GaiaDataAccessException("Received a non-batch related exception while adding objects to store", e);
                }

                // Should be able to get at the counts information
                int[] counts = bue.getUpdateCounts();
                if (counts == null) {
                    throw new GaiaDataAccessException("Unexpected null count array from BatchUpdateException", e);
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Counts information: {} (length {})", Arrays.toString(counts), counts.length);
                }

                boolean countsAllOk = true;

                if (counts.length > 1 && (bue.getMessage() != null && bue.getErrorCode() == 119)) {
                    logger.warn("Cache incorrect value reporting: reported number inserted records will be wrong, data should be ok");
                }

                // Go through each count result.  We should get a reported number of objects inserted.
                // A result of Statement.SUCCESS_NO_INFO for an item actually means that the insert
                // has probably happened (but whether we'll be told it has is not clear based on the
                // vendor implementation).
                for (int j = 0; j < counts.length; j++) {
                    int countsResult = counts[j];

                    // Any result other than 1 or SUCCESS_NO_INFO marks that entry for a single
                    // retry; currentFrom + j maps slice index j back to its position in the
                    // original list.
                    if (countsResult != 1 && countsResult != Statement.SUCCESS_NO_INFO) {

                        // THere is a possibility that this insert failed due to
                        // constraint violations so we cannot rely on that being the case
                        countsAllOk = false;

                        logger.debug("Retrying item {} ({} in original list) which had result {}", j, currentFrom+j, countsResult);
                        if (trySingleRecord(data.get(currentFrom + j), store)) {
                            // Object was written
                            written++;
                        }
                    } else {
                        written++;
                    }
                }

                // Advances past only the entries the counts covered, so the rest of the slice is
                // sent again in the next iteration. Example: a 1000-entry slice from 0 that
                // reports 400 counts, all 1, adds 400 to written and sets currentFrom to 400.
                currentFrom += counts.length;

                // So at the end of the batch of data presented, we have all good results in terms of counts
                // We're worried that something is wrong with the driver and we haven't seen a failure for a
                // constraint violation yet - despite the fact that one has occurred.  In which case lets
                // try to insert the next item and if we get a duplicate constraint violation, then we 
                // ignore it.
                if (countsAllOk && counts.length < objectsToInsert) {

                    logger.debug("Retrying next item ({} in original list)", currentFrom);

                    // Move on to next and we might get an exception.
                    if (trySingleRecord(data.get(currentFrom), store)) {
                        written++;
                    }

                    currentFrom++;
                }
            }

            // Runs after failed slices as well, so retried single records are committed with their
            // slice.
            if (commitEachTime) {
                store.commit();
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Wrote {} objects of {} of type {}", written, count, dataType.getName());
        }

        return written;
    }

    /**
     * @throws GaiaDataAccessException
     *
     */
    protected boolean trySingleRecord(G object, JdbcStore store) throws GaiaDataAccessException {

        // Returns true when the object was added and flushed. Returns false when the insert failed
        // but the checker allows skipping the object. Any other failure is rethrown, which stops
        // insertRecords.
        try {
            store.addObject(object);
            store.flush();
            return true;
        } catch (GaiaDataAccessException e1) {

        	logger.debug("Got exception for single record: {}", getException(e1, SQLException.class));
        	// Ask the checker whether the failure can be ignored
            if (checker.canSkipObjectWithException(e1, object)) {
                return false;

            } else {
                // This is not a duplicate.  Fail.
                throw new GaiaDataAccessException("Failed to get constraint index name from exception.  Abandoning attempt to handle duplicates.", e1);
            }
        }

    }

    /**
     * Get the exception class requested.  Returns null if it cannot be found.
     * @param <E>
     * @param cause
     * @param exType
     * @return
     */
    private <E extends Exception> E getException(Throwable cause, Class<E> exType) {

        // Make a local copy
        Throwable childCause = cause;

        // Walks the cause chain starting with the throwable itself and returns the first instance
        // of the requested type, or null when no link matches.
        while (childCause != null) {
            if (exType.isInstance(childCause)) {
                return exType.cast(childCause);
            }

            childCause = childCause.getCause();
        }

        return null;
    }
}

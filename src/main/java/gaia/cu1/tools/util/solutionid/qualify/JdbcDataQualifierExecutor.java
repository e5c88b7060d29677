package gaia.cu1.tools.util.solutionid.qualify;

import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dm.DataSet;
import gaia.cu1.mdb.cu1.solutionid.dm.DataStatus;
import gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.SQLUpdateGenerator;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.ArgumentParserImpl;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.sql.SQLException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies each DataQualifier read from a gbin file to the database. For RETRACTED or SUPERSEDED
 * qualifiers it deletes rows by solutionId for each listed data type. Each qualifier also yields
 * an AppliedDataQualifiers record. Every qualifier is committed or rolled back as its own
 * transaction.
 */
public class JdbcDataQualifierExecutor {
    private static Logger logger = LoggerFactory.getLogger(JdbcDataQualifierExecutor.class);

    public static final String dataQualifierFlagId = "dataQualifierFile";

    /**
     * Can apply a data qualifier from the command line use case.
     * 
     * @param args
     *            Use -h for a full list of command line options
     */
    public static void main(String args[]) {
        PropertyLoader.load();
        // Any failure, including an Error, is logged here and the process exits with a non-zero
        // status.
        try {
            runMain(args);
        } catch (Throwable t) {
            logger.error("Exception applying data qualifier", t);
            System.exit(1);
        }

    }

    /**
     * Run the main method after applying the properties in the
     * PropertyLoader.load() method.
     * 
     * @param args
     *            The command line arguments
     * @throws Exception
     */
    public static void runMain(String[] args) throws Exception {

        ArgumentParserImpl parser = new ArgumentParserImpl();
        addOptions(parser);
        CommandLineProperties.addOption(parser);
        parser.parse(args);

        // Help returns before the run properties are processed and before any file or store is
        // touched.
        if (parser.getBoolean("help")) {
            logger.info(parser.getHelpString(JdbcDataQualifierExecutor.class));
            return;
        }

        CommandLineProperties.processRunPropertiesArgument(parser);

        String fileName = parser.getString(dataQualifierFlagId);
        JdbcDataQualifierExecutor qualifier = new JdbcDataQualifierExecutor();
        qualifier.applyDataQualifiers(new File(fileName));

    }

    /**
     * Add options to a Parser for reading DataQualifier file from command line.
     * 
     * @param parser
     *            The ArgumentParser for command line input
     * @throws GaiaException
     */
    private static void addOptions(ArgumentParserImpl parser) throws GaiaException {

        parser.addSwitch("help", 'h', "help", "Print this message.");
        parser.addFlaggedOption(dataQualifierFlagId, ArgumentParser.ArgumentType.STRING, "DataQualifier_0001.gbin",
                true, 'd', dataQualifierFlagId,
                "Gbin file containing one or more DataQualifier objects to be applied");
    }

    /**
     * @param dataQualifierFile
     *            File containing the data qualifier
     * @throws GaiaException
     */
    public void applyDataQualifiers(File dataQualifierFile) throws GaiaException {
        // The store is returned to the pool in the finally block, so it goes back even when
        // applying fails.
        DatabaseStore store = StorePools.getDefaultPool().borrowObject();
        try {
            applyDataQualifiers(dataQualifierFile, store);
        } finally {
            StorePools.getDefaultPool().returnObject(store);
        }
    }

    /**
     * Create DataQualifiers from the contents of the supplied dataQualifierFile
     * and apply them to the objects in this archive
     * 
     * @param dataQualifierFile
     *            The File containing one or more DataQualifier objects in
     *            serialized form
     * @param dbStore
     * @throws GaiaException
     */
    public void applyDataQualifiers(File dataQualifierFile, DatabaseStore dbStore) throws GaiaException {
        applyDataQualifiers(dataQualifierFile, dbStore, true);
    }

    /**
     * Create DataQualifiers from the contents of the supplied dataQualifierFile
     * and apply them to the objects in this archive
     * 
     * @param dataQualifierFile
     *            The File containing one or more DataQualifier objects in
     *            serialized form
     * @param dbStore
     * @param storeAppliedDataQualifierFlag
     *            If true, then store the AppliedDataQualifiers in the database
     *            when applying the DataQualifier,
     *            if false, it will apply the DataQualifier
     *         but won't put the AppliedDataQualifiers into the database.
     * @throws GaiaException
     */
    public void applyDataQualifiers(File dataQualifierFile, DatabaseStore dbStore,
            boolean storeAppliedDataQualifierFlag) throws GaiaException {
        // canRead() is false for a missing file as well as an unreadable one, so both fail here
        // before the reader is opened.
        if (!dataQualifierFile.canRead()) {
            throw new GaiaDataAccessException("Cannot read the file " + dataQualifierFile.getAbsolutePath()
                    + ".  Check it exists and is read permissions.");
        }
        logger.info("Applying data qualifier(s) from file {}", dataQualifierFile.getAbsolutePath());
        // Qualifiers are committed one at a time. If qualifier #3 fails, #1 and #2 stay committed
        // and the rest of the file is not read. The counter is raised before next(), so the logged
        // number also covers a qualifier that failed to deserialize.
        int count = 0;
        try (GbinReader<DataQualifier> dqReader = GbinFactory.getGbinReader(dataQualifierFile)) {
            while (dqReader.hasNext()) {
                count++;
                logger.info("Data qualifier #{}", count);
                DataQualifier dQualifier = dqReader.next();
                updateData(dbStore, dQualifier, storeAppliedDataQualifierFlag);
            }
        }
        logger.info("Finished applying {} data qualifier(s) from file {}.", count,
                dataQualifierFile.getAbsolutePath());
    }

    /**
     * @param qualifier
     *            A DataQualifier
     * @return AppliedDataQualifiers
     * @see #updateData(DatabaseStore, DataQualifier, boolean)
     * @throws GaiaException
     */
    public AppliedDataQualifiers updateData(DataQualifier qualifier) throws GaiaException {
        // The borrowed store is returned in finally, so a failing update cannot leak it from the
        // pool.
        DatabaseStore store = StorePools.getDefaultPool().borrowObject();
        AppliedDataQualifiers result;
        try {
            result = updateData(store, qualifier, true);
        } finally {
            StorePools.getDefaultPool().returnObject(store);
        }
        return result;
    }

    /**
     * Update the data (by deleting objects). This process is atomic either all the
     * updates are made or none of them.
     * 
     * @param dbStore
     *            The store
     * @param qualifier
     *            The qualifier to apply
     * @param storeAppliedDataQualifierFlag
     *            If true, then store the AppliedDataQualifiers in the database
     *            when applying the DataQualifier,
     *            if false, it will apply the DataQualifier
     *         but won't put the AppliedDataQualifiers into the database.
     *
     * @throws GaiaException if a problem occurs
     * @return AppliedDataQualifiers that were created
     */
    public AppliedDataQualifiers updateData(DatabaseStore dbStore, DataQualifier qualifier,
            boolean storeAppliedDataQualifierFlag) throws GaiaException {
        // Both null checks run before any table creation or transaction change.
        Objects.requireNonNull(qualifier, "The DataQualifier argument cannot be null.");
        Objects.requireNonNull(qualifier.getQualifiedData(), "The DataQualifier.getQualifiedData() cannot be null.");
        if (logger.isInfoEnabled()) {
            logger.info("Applying the following DataQualifier:\n\n" + getDataQualifierDescription(qualifier));
        }

        // The table is created and committed before autocommit is changed. It therefore persists
        // even if this qualifier is later rolled back.
        if (storeAppliedDataQualifierFlag)  {
            createAppliedDataQualifiersTable(dbStore);
        }

        // True only when this call turned autocommit off. If the caller already had it off, the
        // caller's setting is left as it was.
        boolean needSetTrue = setAutoCommitFalse(dbStore);

        // The original failure is kept so that an error restoring autocommit is attached as
        // suppressed rather than replacing it.
        Throwable caught = null;
        try {
            return processDataQualifier(dbStore, qualifier, storeAppliedDataQualifierFlag);
        } catch (Throwable ex) {
            caught = ex;
            throw ex;
        } finally {
            if (needSetTrue) {
                setAutoCommitTrue(dbStore, caught);
            }
        }
    }

    /**
     * Deletes, builds the record, optionally stores it, then commits once, so everything is kept
     * or nothing is. On any Throwable it rolls back and rethrows the original. A rollback failure
     * is added as suppressed.
     */
    private AppliedDataQualifiers processDataQualifier(DatabaseStore dbStore, DataQualifier qualifier,
            boolean storeAppliedDataQualifierFlag)
            throws GaiaException {
        try {

            deleteMatchingRecords(dbStore, qualifier);
            AppliedDataQualifiers appliedQualifier = generateAppliedDataQualifiers(qualifier);
            if (storeAppliedDataQualifierFlag) {
                logger.info("Writing AppliedDataQualifiers...");
                dbStore.addObject(appliedQualifier);
            }
            // Commit runs even when the record is not stored, because the deletions still need
            // committing.
            dbStore.commit();
            logger.info("Commited transaction after applying data qualifier.");
            return appliedQualifier;
        } catch (Throwable ex) {
            logger.error("An exception occurred while applying the data qualifier.  The transaction will now be rolled back.",
                    ex);
            try {
                dbStore.rollback();
                logger.info("Transaction rolled back.");
            } catch (GaiaDataAccessException e) {
                logger.error("Exception rolling back", e);
                ex.addSuppressed(e);
            }

            throw ex;
        }
    }

    /**
     * Only RETRACTED and SUPERSEDED delete data. Any other status, including null, returns here,
     * and the caller still builds the AppliedDataQualifiers record. An empty qualified-data list
     * deletes nothing.
     */
    private void deleteMatchingRecords(DatabaseStore st, DataQualifier qualifier) throws GaiaException {

        if (!DataStatus.RETRACTED.equals(qualifier.getStatus())
                && !DataStatus.SUPERSEDED.equals(qualifier.getStatus())) {
            logger.info("No action required for qualifier with status '{}'", qualifier.getStatus());
            return;
        }
        String error = "";
        for (DataSet qd : qualifier.getQualifiedData()) {
            Class<?> dataType;
            try {
                // An unknown class name aborts at once, before later data sets are tried, and the
                // transaction is rolled back.
                dataType = Class.forName(qd.getMdbDataType());
            } catch (ClassNotFoundException e1) {
                throw new GaiaException(e1);
            }

            if (dataType.isEnum()) {
                logger.info("Skipping data type '{}' because it is an enumeration type.", dataType);
                continue;
            }

            // If table not present, just skip
            if (!st.hasTable(dataType)) {
                logger.info("Skipping data type '{}' because the table {} does not exist in the database.", dataType,
                        st.getTableName(dataType));
                continue;
            }

            try {                
                logger.info("Deleting records for {} with solutionId {} ...", dataType.getName(), qd.getSolutionId());
                // Rows are matched on solutionId alone; no other field of the DataSet is used in
                // the predicate.
                String removePredicateStatement = new SQLUpdateGenerator(st, dataType)
                        .generateRemoveStatement(dataType, "where solutionId =  ?");
                int countRemoved = st.executeSQL(removePredicateStatement, qd.getSolutionId());
                logger.info("{} records deleted for {} with solutionId {}.", countRemoved, dataType.getName(), qd.getSolutionId());
            } catch (Exception e) {
                error += e.getMessage() + "\n";
                logger.error("Error removing objects", e);
            }
        }

        // One exception carries every collected message. It makes the caller roll back all
        // deletions for this qualifier, including the ones that succeeded.
        if (error.length() > 0) {
            throw new GaiaException(error);
        }
    }

    /**
     * If the store is JdbcStore, set the autoCommit to false if it's not already
     * not.
     * @param dbStore
     * @return True if set to false, so that you set it back to true
     * @throws GaiaDataAccessException
     */
    private boolean setAutoCommitFalse(DatabaseStore dbStore) throws GaiaDataAccessException {
        // Stores that are not a JdbcStore are left untouched and report false, so nothing is
        // restored for them.
        boolean oldAutoCommit = false;
        if (dbStore instanceof JdbcStore) {
            // In order to commit all the deletes/updates together, set autoCommit false then true again
            try {
                oldAutoCommit = ((JdbcStore) dbStore).getConnection().getAutoCommit();
            }
            catch (SQLException e) {
                throw new GaiaDataAccessException("Failed to get existing autoCommit value.", e);
            }
            if (oldAutoCommit) {
                ((JdbcStore) dbStore).setAutoCommit(false);
            }
        }
        return oldAutoCommit;
    }

    /**
     * If the store is JdbcStore, set the autoCommit to true.  Use after having
     * used setAutoCommitFalse(DatabaseStore).
     * @param dbStore
     * @param caught
     * @throws GaiaDataAccessException
     */
    private void setAutoCommitTrue(DatabaseStore dbStore, Throwable caught) throws GaiaDataAccessException {
        // This turns autocommit on unconditionally for a JdbcStore. Callers invoke it only after
        // setAutoCommitFalse returned true.
        if (dbStore instanceof JdbcStore) {
            try {
                ((JdbcStore) dbStore).setAutoCommit(true);
            }
            catch (GaiaDataAccessException e) {
                // With no earlier failure the restore error is thrown. Otherwise it is attached to
                // that failure so the original still propagates.
                if (caught == null) {
                    throw e;
                }
                caught.addSuppressed(e);
            }
        }
    }

    private AppliedDataQualifiers generateAppliedDataQualifiers(DataQualifier qualifier) throws GaiaException {
        ObjectFactory<AppliedDataQualifiers> appliedFact = new ObjectFactory<AppliedDataQualifiers>(
                AppliedDataQualifiers.class);
        AppliedDataQualifiers appliedQualifier = appliedFact.getObject();
        appliedQualifier.setSolutionId(qualifier.getSolutionId());
        appliedQualifier.setDataQualifier(qualifier);
        // The time recorded is when the record is built, just before the commit, not when the file
        // was read.
        appliedQualifier.setAppliedTime(TimeFactory.newEarthTime("now").asIsoDate());
        return appliedQualifier;
    }

    /**
     * This runs before autocommit is changed. On failure it rolls back, attaches any rollback
     * error as suppressed, and rethrows.
     */
    private void createAppliedDataQualifiersTable(DatabaseStore store) throws GaiaDataAccessException {
        try {
            store.createTableIfMissing(AppliedDataQualifiers.class);
            store.commit();
        }
        catch (Throwable t) {
            try {
                logger.warn("Rolling back transaction following exception");
                store.rollback();
            }
            catch (GaiaDataAccessException e) {
                t.addSuppressed(e);
            }
            throw t;
        }
    }

    /**
     * Helper to propagate the text description of a DataQualifier to logs
     * 
     * @param qualifier
     *            A DataQualifier
     * @return String summary of the DataQualifier has key fields.
     */
    public static String getDataQualifierDescription(DataQualifier qualifier) {
        return DataQualifierToString.toString(qualifier);
    }

}

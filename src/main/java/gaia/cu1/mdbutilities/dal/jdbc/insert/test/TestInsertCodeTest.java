/*
 * Inserts 100 random AstroObservations in one batch through a BatchTransactionInserter while a
 * unique index on transitId makes two of them clash, then logs, per object, whether the batch
 * outcome holds an update count or an exception. JdbcObjectUtils builds the insert SQL and its
 * prepared statement; that statement is wrapped by a PreparedStatementMemorySensor whose proxy is
 * handed to the UpdateJdbcGaiaTable, and the FullGaiaRootBinder binds through that table. Nothing
 * is asserted, so the test passes unless an exception escapes.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert.test;

import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.AstroObservationImpl;
import gaia.cu1.mdbutilities.dal.jdbc.insert.BatchTransactionInserter;
import gaia.cu1.mdbutilities.dal.jdbc.insert.BatchUpdateOutcome;
import gaia.cu1.mdbutilities.dal.jdbc.insert.FullGaiaRootBinder;
import gaia.cu1.mdbutilities.dal.jdbc.insert.JdbcObjectUtils;
import gaia.cu1.mdbutilities.sensors.PreparedStatementMemorySensor;
import gaia.cu1.mdbutilities.testinfra.rules.MemoryTestRule;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.UpdateJdbcGaiaTable;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.sql.PreparedStatement;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test a real case.
 */
public class TestInsertCodeTest extends GaiaJunit4TestCase {
    
    private static final Logger logger = LoggerFactory.getLogger(TestInsertCodeTest.class);

    /**
     * Test DB
     */
    @Rule
    public MemoryTestRule testRule = new MemoryTestRule();
    
    /**
     * Do we ignore constraint violations.
     * @throws Exception on error
     */
    @Test
    public void testIt() throws Exception {
        
        JdbcStore store = testRule.testDatabase().jdbcStore();
        store.createTableIfMissing(AstroObservation.class);
        
        // The unique index is what turns duplicate transitId values into constraint violations.
        store.executeSQL("create unique index foo on " + store.getTableName(AstroObservation.class) + " (transitId)");
        
        store.commit();
        // Auto-commit is turned off before the batch runs.
        store.setAutoCommit(false);
        
        ArrayList<AstroObservation> list = new ArrayList<AstroObservation>();
        for (int i=0;i<100;i++) {
            AstroObservation ao = new AstroObservationImpl();
            ao.fillWithRandomValues();
            ao.setAcWinCoord(null);
            // transitId equals the loop index, so ids 0 to 99 are all distinct before the two
            // changes below.
            ao.setTransitId(i);
            list.add(ao);
        }
        
        // Break unique constraint
        list.get(20).setTransitId(19L);
        // Item 20 now repeats item 19's id and item 40 repeats item 29's, so in list order items
        // 20 and 40 are the inserts that clash.
        list.get(40).setTransitId(29L);
        
        // Batch update 
        
        JdbcObjectUtils updater = new JdbcObjectUtils(store, AstroObservation.class);
        String insertSql = updater.getInsertStatement();
        
        PreparedStatement stmnt = updater.getPreparedStatement(insertSql);
        // The proxy, not the raw statement, is passed on below, so all binding goes through the
        // sensor.
        PreparedStatementMemorySensor counterStatement = PreparedStatementMemorySensor.forStatement(stmnt);
        UpdateJdbcGaiaTable insertTable = updater.getUpdateTable(insertSql, 
                counterStatement.getProxy());
        
        FullGaiaRootBinder<AstroObservation> binder = new FullGaiaRootBinder<AstroObservation>(insertTable);
        // The inserter takes its statement from the binder, so it uses the one held by
        // insertTable.
        BatchTransactionInserter<AstroObservation> tic = 
            new BatchTransactionInserter<AstroObservation>(
                    binder.getPreparedStatement(), binder, store);
        
        for (AstroObservation ao : list) {
            tic.processObject(ao);
        }
        BatchUpdateOutcome<AstroObservation> outcome =  tic.executeUpdate();
        for (int i=0;i<outcome.getObjectList().size();i++) {
            String status = "";
            // Index i of the outcome lines up with index i of the object list.
            if (outcome.hasCount(i)) {
                int count = outcome.getUpdateCount(i);
                status = "HASCOUNT "+count+" ";
            }
            // When both a count and an exception exist, the exception text replaces the count
            // text.
            if (outcome.hasException(i)) {
                BatchUpdateOutcome.SqlExceptionDetails ex = outcome.getInsertList().get(i);
                status = "HASEX "+ex.toString()+" ";
            }
            // Logging by transitId means ids 19 and 29 each show up twice.
            logger.info("Item {}, has outcome {}", outcome.getObjectList().get(i).getTransitId(), status);
        }
        insertTable.close();
    }
}

package gaia.cu1.mdbutilities.dal.jdbc.insert.test;

import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.AstroObservationImpl;
import gaia.cu1.mdbutilities.dal.StoreObjectMethods;
import gaia.cu1.mdbutilities.dal.jdbc.insert.BindException;
import gaia.cu1.mdbutilities.dal.jdbc.insert.Binder;
import gaia.cu1.mdbutilities.dal.jdbc.insert.FieldValueAccess;
import gaia.cu1.mdbutilities.dal.jdbc.insert.FullGaiaRootBinder;
import gaia.cu1.mdbutilities.dal.jdbc.insert.FvaBinder;
import gaia.cu1.mdbutilities.dal.jdbc.insert.StatementBuilder;
import gaia.cu1.mdbutilities.dal.jdbc.insert.StatementInserter;
import gaia.cu1.mdbutilities.testinfra.rules.MemoryTestRule;
import gaia.cu1.tools.dal.jdbc.JdbcObjectUpdater;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.UpdateJdbcGaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;

/**
 * Test code to insert
 */
public class InsertTest extends GaiaJunit4TestCase {

    /**
     * Test DB
     */
    @Rule
    public MemoryTestRule testRule = new MemoryTestRule();
    
    /**
     * Binder where we insert a hashCode of the object to the database. This 
     * allows to have a generic Binder for all objects at the risk of non-unique keys.
     * @throws Exception on error
     */
    @Test 
    public void testNoGaiaRoot() throws Exception {
        
        JdbcStore store = testRule.testDatabase().jdbcStore();
        
        // The table has no key, so two objects with the same hash code would both be inserted
        // without error.
        store.executeSQL("CREATE TABLE foo (idvalue BIGINT)");
        
        store.commit();
        
        Object newObject = new Object();
        
        String sql = StatementBuilder
                .forInsertColumns("foo", "idvalue")
                .toString();
        
        PreparedStatement stmnt = store.getConnection().prepareStatement(sql);
        
        // Binder will insert the hash code of the object. 
        // WARNING: This is internal hash code, NOT gaia source id!! 
        Binder<Object> binder = new Binder<Object>() {
            @Override
            public void bind(Object object, PreparedStatement statement)
                    throws SQLException, BindException {
                // JDBC parameter indexes start at 1. The int hash code is widened to long, so the
                // stored value equals hashCode() exactly, which the assertion below relies on.
                statement.setLong(1, object.hashCode());
            }
        };
        
        // Create an inserter and add one row.
        StatementInserter<Object> inserter = new StatementInserter<Object>(stmnt, binder);
        inserter.setUseBatching(true);
        inserter.bindObject(newObject);
        inserter.executeInsert();
        // At the close batches are flushed (executed)
        inserter.close();
                
        // The commit must come after close, because with batching on the queued row is only
        // executed at close.
        store.commit();
        
        ResultSet res = store.executeQuerySQL("select * from foo");
        Assertions.assertThat(res.next()).isTrue();
        // This compares against the same object's hashCode(), so the value only matches while that
        // object is still the one that was inserted.
        Assertions.assertThat(res.getLong(1)).isEqualTo(newObject.hashCode());
        res.close();
        store.close();
    }

    /**
     * Create a table for AstroObservations (we use the actual full table definition
     * and test retrieve). Insert one row and check values roundtrip.
     * 
     * The testIt does only a partial binder and checks only a single value.
     * @throws Exception on error
     */
    @Test
    public void testIt() throws Exception {
        JdbcStore store = testRule.testDatabase().jdbcStore();
        // The full table definition is created, but only solutionId is inserted. Every other
        // column must therefore accept being left out of the insert, or this row would be
        // rejected.
        store.createTableIfMissing(AstroObservation.class);
        store.commit();

        long solutionIdValue = 101010L;

        AstroObservation ao = new AstroObservationImpl();
        ao.setSolutionId(solutionIdValue);

        // The insert statement in the binder is just inserting the AstroObservation 
        // solutionId value and this can be retrieved from the object. 
        String sql = StatementBuilder
                .forInsertFields(store, AstroObservation.class, "solutionId")
                .toString();
        
        // The statement has exactly one placeholder, which the single solutionId field access
        // fills.
        PreparedStatement stmnt = store.getConnection().prepareStatement(sql);

        // Bind a single FVA (solutionId) to the actual database fields.
        FvaBinder binder = new FvaBinder(FieldValueAccess
                .forClass(AstroObservation.class, "solutionId"));

        StatementInserter<GaiaRoot> inserter = new StatementInserter<GaiaRoot>(stmnt, binder);
        inserter.setUseBatching(true);
        inserter.bindObject(ao);
        inserter.executeInsert();
        // At the close batches are flushed (executed)
        inserter.close();

        store.commit();

        // Now load the AstroObservation back and check that it matches.
        AstroObservation[] result = StoreObjectMethods.loadObjectsAsArray(
                store, AstroObservation.class, store.load(AstroObservation.class));

        // One bindObject call before close gives exactly one row.
        Assertions.assertThat(result).hasSize(1);
        Assertions.assertThat(result[0].getSolutionId()).isEqualTo(101010L);

        store.close();
    }
    
    /**
     * Insert a fully bound random AstroObservation and check values roundtrip.
     * @throws Exception on error
     */
    @Test
    public void testFullGaiaRoot() throws Exception {
        JdbcStore store = testRule.testDatabase().jdbcStore();
        store.createTableIfMissing(AstroObservation.class);
        store.commit();

        // Create a random filled AstroObservation
        AstroObservation ao = new AstroObservationImpl();
        // Random values make every bound column carry data. Only solutionId and acWinCoord are
        // compared afterwards.
        ao.fillWithRandomValues();

        // Create Jdbc
        JdbcObjectUpdater updater = new JdbcObjectUpdater(store,
                AstroObservation.class);
        UpdateJdbcGaiaTable insertTable = updater
                .buildTable(JdbcObjectUpdater.BuildTableOption.Insert);
        FullGaiaRootBinder binder = new FullGaiaRootBinder<GaiaRoot>(
                insertTable);
        // The inserter runs the statement taken from the binder itself, so the placeholders and
        // the values the binder sets come from the same insert table.
        StatementInserter<GaiaRoot> inserter = new StatementInserter<GaiaRoot>(
                binder.getPreparedStatement(), binder);
        inserter.setUseBatching(true);

        // Add the object and insert
        inserter.bindObject(ao);
        inserter.executeInsert();
        // At the close batches are flushed (executed)
        inserter.close();
        store.commit();

        // Now load the AstroObservation back and check that it matches.
        AstroObservation[] result = StoreObjectMethods.loadObjectsAsArray(
                store, AstroObservation.class, store.load(AstroObservation.class));

        Assertions.assertThat(result).hasSize(1);
        Assertions.assertThat(result[0].getSolutionId()).isEqualTo(ao.getSolutionId());
        Assertions.assertThat(result[0].getAcWinCoord()).isEqualTo(ao.getAcWinCoord());
        store.close();
    }
}

/*
 * Checks that an FvaBinder wrapping a DynamicFieldValueAccess, given only the field name and no
 * class, copies sourceId from a PrimarySource into a prepared insert statement. A one-column table
 * is made in the rule's test database, the same object is bound and executed twice, and after a
 * commit the test expects two matching rows.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert.test;

import gaia.cu1.mdb.cu3.fl.dm.PrimarySource;
import gaia.cu1.mdb.cu3.fl.dmimpl.PrimarySourceImpl;
import gaia.cu1.mdbutilities.dal.jdbc.insert.DynamicFieldValueAccess;
import gaia.cu1.mdbutilities.dal.jdbc.insert.FvaBinder;
import gaia.cu1.mdbutilities.dal.jdbc.insert.StatementBuilder;
import gaia.cu1.mdbutilities.testinfra.rules.MemoryTestRule;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;

/**
 * Test the dynamic FVA
 */
public class DynamicFvaBinderTest extends GaiaJunit4TestCase {

    /**
     * Store rule
     */
    @Rule
    public MemoryTestRule testRule = new MemoryTestRule();

    /**
     * Test dynamic
     * @throws Exception on error
     */
    @Test
    public void testInsertWithDynamicBinder() throws Exception {

        JdbcStore store = testRule.testDatabase().jdbcStore();
        store.executeSQL("CREATE TABLE foo (sourceId BIGINT)");
        store.commit();

        String sql = StatementBuilder
                .forInsertColumns("foo", "sourceId")
                .toString();
        
        PreparedStatement stmnt = store.getConnection().prepareStatement(sql);

        PrimarySource pSource = new PrimarySourceImpl();
        pSource.setSourceId(2L);
        
        // Unlike FieldValueAccess.forClass, no class is passed here, only the field name.
        DynamicFieldValueAccess dFva = new DynamicFieldValueAccess(new String[]{"sourceId"});
        FvaBinder binder = new FvaBinder(dFva);

        binder.bind(pSource, stmnt);
        stmnt.executeUpdate();

        // Binding the same object again on the same statement inserts a second row with the same
        // value, so the binder must be reusable across executions.
        binder.bind(pSource, stmnt);
        stmnt.executeUpdate();
        
        store.commit();

        ResultSet res = store.executeQuerySQL("select count(*) from foo where sourceId = 2");
        res.next();
        long value = res.getLong(1);
        res.close();
        
        // Two executes of sourceId 2 give a count of 2.
        Assertions.assertThat(value).isEqualTo(2L);
    }
}

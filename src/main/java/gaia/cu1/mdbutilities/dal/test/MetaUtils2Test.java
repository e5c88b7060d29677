/*
 * Tests metadata helpers on in-memory Derby databases: MetaUtils2.getColumnList, and
 * MetaUtils.listIndexes, listPrimaryKeys and listForeignKeys. Most tests use the store from
 * MemoryTestRule. testConstraint opens its own store on a named in-memory Derby URL. Each test
 * creates the model tables it needs and adds indexes or constraints by SQL. It then checks that
 * the helpers report exactly those objects for the table asked about.
 */
package gaia.cu1.mdbutilities.dal.test;

import gaia.cu1.gaiatools.test.dm.AgisAstroElementary;
import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.gaiatools.test.dm.XmInitialGaiaSource;
import gaia.cu1.mdb.cu3.fl.dm.PrimarySource;
import gaia.cu1.mdb.cu3.fl.dm.SecondarySource;
import gaia.cu1.mdbutilities.dal.MetaUtils2;
import gaia.cu1.mdbutilities.dal.SqlColumnDescription;
import gaia.cu1.mdbutilities.testinfra.rules.MemoryTestRule;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.dal.jdbc.MetaUtils;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.derby.jdbc.EmbeddedDriver;
import org.fest.assertions.api.Assertions;
import org.fest.assertions.core.Condition;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;

public class MetaUtils2Test extends GaiaJunit4TestCase {

    @Rule
    public MemoryTestRule dbTest = new MemoryTestRule();

    @Test
    public void testColumns() throws GaiaException {

        dbTest.jdbcStore().createTableIfMissing(XmInitialGaiaSource.class);
        final DatabaseMetaData meta = JdbcUtils.getMetaData(dbTest.jdbcStore());
        // The store's table name is resolved through the metadata first, and the columns are then
        // listed under that resolved name.
        final String realName = MetaUtils.getDatabaseTableName(
                dbTest.jdbcStore().getTableName(XmInitialGaiaSource.class), meta);
        final ArrayList<SqlColumnDescription> cols = MetaUtils2.getColumnList(meta, realName);
        // One column description is expected for each persisted column of the model class.
        Assertions.assertThat(cols).hasSameSizeAs(GaiaRootPersistanceManager.getColNames(XmInitialGaiaSource.class));

        Assertions.assertThat(cols).areExactly(1, new Condition<SqlColumnDescription>() {

            @Override
            public boolean matches(SqlColumnDescription value) {
                // Case-insensitive, since the metadata may report column names in another case
                // than the model uses.
                return "IDXM".equalsIgnoreCase(value.name);
            }
        });
    }

    @Test
    public void testColumnsEx() throws GaiaException, SQLException {
        final DatabaseMetaData meta = JdbcUtils.getMetaData(dbTest.jdbcStore());
        // Closing the connection under the metadata object makes the next metadata call fail.
        // getColumnList must wrap that failure in a GaiaDataAccessException carrying the checked
        // message.
        meta.getConnection().close();
        try {
            MetaUtils2.getColumnList(meta, "FOOBAR");
            Assertions.failBecauseExceptionWasNotThrown(GaiaDataAccessException.class);
        } catch (GaiaDataAccessException e) {
            Assertions.assertThat(e).hasMessageContaining("Unable to retrieve connection meta data");
        }
    }

    @Test
    public void testIndex() throws GaiaException {

        dbTest.jdbcStore().createTableIfMissing(XmInitialGaiaSource.class);
        dbTest.jdbcStore().createTableIfMissing(AgisAstroElementary.class);
        dbTest.jdbcStore().createTableIfMissing(AgisSource.class);
        String tblXm = dbTest.jdbcStore().getTableName(XmInitialGaiaSource.class);
        String tblElem = dbTest.jdbcStore().getTableName(AgisAstroElementary.class);

        dbTest.jdbcStore().executeSQL("CREATE INDEX FOO_IDX ON " + tblXm + " (IDXM)");
        dbTest.jdbcStore().executeSQL("CREATE INDEX FOO_SOL_IDX ON " + tblXm + " (SOLUTIONID)");
        dbTest.jdbcStore().executeSQL("CREATE INDEX ELEM_IDX ON " + tblElem + " (TRANSITID)");

        final ArrayList<String> indexes = MetaUtils.listIndexes(dbTest.jdbcStore()
                .getDatabaseMetaData(),
                dbTest.jdbcStore().getTableIdentifier(XmInitialGaiaSource.class));
        // Only the two indexes made on the XM table are expected; ELEM_IDX on the other table must
        // not leak into this list.
        Assertions.assertThat(indexes).containsOnly("FOO_IDX", "FOO_SOL_IDX");

        final ArrayList<String> indexesElem = MetaUtils.listIndexes(dbTest.jdbcStore()
                .getDatabaseMetaData(),
                dbTest.jdbcStore().getTableIdentifier(AgisAstroElementary.class));
        Assertions.assertThat(indexesElem).containsOnly("ELEM_IDX");

        final ArrayList<String> indexesSrc = MetaUtils.listIndexes(dbTest.jdbcStore()
                .getDatabaseMetaData(), dbTest.jdbcStore().getTableIdentifier(AgisSource.class));
        // AgisSource gets no CREATE INDEX here, so listIndexes is expected to return nothing for
        // it.
        Assertions.assertThat(indexesSrc).isEmpty();

    }

    @Test
    public void testConstraint() throws Exception {

        JdbcConnectionInformation jci = new JdbcConnectionInformation("jdbc:derby:memory:test",
                EmbeddedDriver.class.getName(), "gaiatest", "gaiatest");
        JdbcStore store = new JdbcStore(jci);

        store.createTableIfMissing(PrimarySource.class);
        store.createTableIfMissing(SecondarySource.class);

        if (JdbcStore.DatabaseType.DERBY.equals(store.getDbType())) {
            // Derby needs sourceId declared NOT NULL before it can become the primary key, so this
            // step runs only on Derby.
            store.executeSQL("ALTER TABLE "+ store.getTableName(PrimarySource.class) + " ALTER COLUMN sourceId NOT NULL");
        }

        store.executeSQL("ALTER TABLE " + store.getTableName(PrimarySource.class) + " ADD CONSTRAINT pk_test PRIMARY KEY (sourceid)");
        // The foreign key refers to the primary key just added, so the two statements must run in
        // this order.
        store.executeSQL("ALTER TABLE " + store.getTableName(SecondarySource.class) + " ADD CONSTRAINT fk_test FOREIGN KEY (sourceid) REFERENCES " +  store.getTableName(PrimarySource.class) +"(sourceId)");

        ArrayList<String> pkPrim = MetaUtils.listPrimaryKeys(store.getDatabaseMetaData(), store.getTableIdentifier(PrimarySource.class));
        ArrayList<String> pkSec = MetaUtils.listPrimaryKeys(store.getDatabaseMetaData(), store.getTableIdentifier(SecondarySource.class));

        ArrayList<String> fkPrim = MetaUtils.listForeignKeys(store.getDatabaseMetaData(), store.getTableIdentifier(PrimarySource.class));
        ArrayList<String> fkSec = MetaUtils.listForeignKeys(store.getDatabaseMetaData(), store.getTableIdentifier(SecondarySource.class));

        // The lists are read before the constraints are dropped. The foreign key goes first
        // because it depends on the primary key.
        store.executeSQL("ALTER TABLE " + store.getTableName(SecondarySource.class) + " DROP CONSTRAINT fk_test");
        store.executeSQL("ALTER TABLE " + store.getTableName(PrimarySource.class) + " DROP CONSTRAINT PK_TEST");

        logger.info("PK's Primary {} ", pkPrim);
        logger.info("PK's Secondary {} ", pkSec);
        logger.info("FK's Primary {} ", fkPrim);
        logger.info("FK's Secondary {} ", fkSec);


        Assert.assertEquals(1, pkPrim.size());
        // Constraint names are compared case-insensitively, because the database may report them
        // in upper case.
        Assert.assertTrue("PK_TEST".equalsIgnoreCase(pkPrim.get(0)));
        Assert.assertEquals(0, pkSec.size());

        Assert.assertEquals(0, fkPrim.size());
        // The foreign key is reported only for the referencing table, never for the referenced
        // one.
        Assert.assertEquals(1, fkSec.size());
        Assert.assertTrue("FK_TEST".equalsIgnoreCase(fkSec.get(0)));
    }
}

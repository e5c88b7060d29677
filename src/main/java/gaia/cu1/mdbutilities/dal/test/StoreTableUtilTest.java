package gaia.cu1.mdbutilities.dal.test;

import static org.fest.assertions.api.Assertions.assertThat;

import gaia.cu1.gaiatools.wb.dm.DataMap;
import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.mdbutilities.dal.DdlCache;
import gaia.cu1.mdbutilities.dal.JdbcStoreDescription;
import gaia.cu1.mdbutilities.dal.StoreTableUtil;
import gaia.cu1.mdbutilities.testinfra.conditions.StringConditions;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.apache.commons.configuration.SystemConfiguration;
import org.apache.derby.jdbc.EmbeddedDriver;
import org.fest.util.Sets;
import org.junit.Test;

/**
 * Unit tests for {@link StoreTableUtil}.
 *
 */
public class StoreTableUtilTest extends GaiaJunit4TestCase {

    @Test
    public void testGetIndexName(){
        String stmnt1 = "CREATE INDEX PIndex ON Persons (LastName, FirstName)";
        // The name is the token between INDEX and ON.
        String result = StoreTableUtil.getIndexNameFromCreateStatement(stmnt1);
        assertThat(result).isEqualTo("PIndex");
    }

    @Test
    public void testGetUniqueIndexName(){
        String stmnt1 = "CREATE UNIQUE INDEX OdasSecSourceSolidSourId_idx ON mdbcu3flsecondarysource (solutionId, sourceId)";
        // The UNIQUE keyword does not shift which token is taken as the name.
        String result = StoreTableUtil.getIndexNameFromCreateStatement(stmnt1);
        assertThat(result).isEqualTo("OdasSecSourceSolidSourId_idx");
    }

    @Test
    public void testGetNotIndexStmnt(){
        String stmnt1 = "CREATE TABLE XMINITIALGAIASOURCE(SOLUTIONID SMALLINT,SOURCEID BIGINT,ALPHA DOUBLE,DELTA DOUBLE,ALPHAERROR REAL,DELTAERROR REAL,ALPHAEPOCH REAL,DELTAEPOCH REAL,SOURCEPOSITION SMALLINT,MUALPHA REAL,MUDELTA REAL,MUALPHAERROR REAL,MUDELTAERROR REAL,SOURCEMU SMALLINT,MAGBJ REAL,MAGBJERROR REAL,SOURCEMAGBJ SMALLINT,MAGV REAL,MAGVERROR REAL,SOURCEMAGV SMALLINT,MAGRF REAL,MAGRFERROR REAL,SOURCEMAGRF SMALLINT,MAGLN REAL,MAGLNERROR REAL,SOURCEMAGLN SMALLINT,MAGG REAL,MAGGERROR REAL,SOURCEMAGG SMALLINT,CLASSIFICATION SMALLINT,AUXQSO SMALLINT,IDXM BIGINT)";
        // A statement that is not CREATE INDEX gives null rather than an exception.
        String result = StoreTableUtil.getIndexNameFromCreateStatement(stmnt1);
        assertThat(result).isNull();
    }

    @Test
    public void testOracleTableSpace() throws Exception
    {
        TestDatabase tDatabase = TestDatabase.inMemoryDatabase();
        JdbcStoreDescription storeDesc = new JdbcStoreDescription(tDatabase.jdbcStore());
        DdlCache ddlCache = new DdlCache(storeDesc, new SystemConfiguration());
        // cacheKeys has to run before getIndexStatements so that the cache holds DDL for both
        // classes.
        ddlCache.cacheKeys(Sets.newLinkedHashSet(new Class<?>[]{SimpleJob.class, DataMap.class}));
        
        ArrayList<String> indexes = ddlCache.getIndexStatements(SimpleJob.class);
        assertThat(indexes.size()).isNotZero();
        // This baseline confirms that no generated index statement mentions a tablespace before
        // the update.
        assertThat(indexes).areNot(StringConditions.containsCaseInsensitive("tablespace"));

        ArrayList<String> indexes2 = ddlCache.getIndexStatements(DataMap.class);
        assertThat(indexes2.size()).isNotZero();
        assertThat(indexes2).areNot(StringConditions.containsCaseInsensitive("tablespace"));
        
        LinkedHashSet<Class<? extends Object>> linkedHashSet = Sets.newLinkedHashSet(new Class<?>[]{SimpleJob.class});
        // Only SimpleJob is in the set, so DataMap's statements are expected to stay unchanged, as
        // the check below confirms.
        StoreTableUtil.setOracleTableSpaceForIndexes(ddlCache, linkedHashSet , "FOOTBL");

        // Reading the cache again shows that the update changes what the cache returns, and every
        // SimpleJob index statement now carries the tablespace.
        indexes = ddlCache.getIndexStatements(SimpleJob.class);
        assertThat(indexes.size()).isNotZero();
        assertThat(indexes).are(StringConditions.containsCaseInsensitive("tablespace FOOTBL"));

        indexes2 = ddlCache.getIndexStatements(DataMap.class);
        assertThat(indexes2.size()).isNotZero();
        assertThat(indexes2).areNot(StringConditions.containsCaseInsensitive("tablespace"));

    }

    @Test
    public void testNotNullOneField() throws GaiaDataAccessException
    {
        String oneField = "ALTER TABLE IDENTIFIER ADD CONSTRAINT IDENTIFIER_CCDID_PK PRIMARY KEY (CCDID)";

        ArrayList<String> input = new ArrayList<String>();
        input.add(oneField);

        // One NOT NULL statement is produced per column in the primary key list.
        ArrayList<String> output = StoreTableUtil.getNotNullConstraintsForPKs(input );
        
        assertThat(output).hasSize(1);
        assertThat(output.get(0)).contains("ALTER COLUMN CCDID NOT NULL");
    }

    @Test
    public void testNotNullTwoFields() throws GaiaDataAccessException
    {
        String twoField = "ALTER TABLE MDBCU3AUXDATAIGSLIGSLSOURCE ADD CONSTRAINT PK_IGSLSOURCE PRIMARY KEY (SOLUTIONID, SOURCEID)";

        ArrayList<String> input = new ArrayList<String>();
        input.add(twoField);

        ArrayList<String> output = StoreTableUtil.getNotNullConstraintsForPKs(input );
        
        assertThat(output).hasSize(2);
        assertThat(output.get(0)).contains("ALTER COLUMN SOLUTIONID NOT NULL");
        // The outputs follow the order of the columns in the PRIMARY KEY list.
        assertThat(output.get(1)).contains("ALTER COLUMN SOURCEID NOT NULL");
    }
    
    @Test
    public void testAutoIncrement() throws GaiaDataAccessException
    {
        String   test1  = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION(SOLUTIONID BIGINT, BINDATA VARBINARY(100), NUMCATS NUMBER(10,15),FLUXINFO VARBINARY(200));";
        // The column is given as "solutionId" but must match SOLUTIONID, so the lookup ignores
        // case; the driver class name is passed alongside the statement.
        String   newValue = StoreTableUtil.makeColumnAutoGenerated(test1, "solutionId", EmbeddedDriver.class.getName());

        // The output is compared exactly. The table is rebuilt with a space before the column list
        // and no spaces after commas, and the identity clause plus PRIMARY KEY is appended only to
        // the matched column.
        String expected = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION (SOLUTIONID BIGINT GENERATED ALWAYS AS IDENTITY PRIMARY KEY,BINDATA VARBINARY(100),NUMCATS NUMBER(10,15),FLUXINFO VARBINARY(200));";
        assertThat(newValue).isEqualTo(expected);
    }
}

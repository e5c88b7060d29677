/*
 * Exercises ConfigParamIngestor against an in-memory JDBC database that holds an empty GS config
 * parameter table. Class setup switches the environment and the solution-id classes to test
 * versions before it installs the default factory. Per-test setup rebuilds the database, the store
 * and then the ingestor over the GsConfigParamImpl class. Tests feed it MemoryGaiaTable inputs
 * built on a four-column header and check the row count that ingest returns, or that a header with
 * no columns is rejected.
 */
package gaia.cu1.tools.satellite.configuration.test;

import gaia.cu1.mdb.cu3.idt.processing.dm.GsConfigParam;
import gaia.cu1.mdb.cu3.idt.processing.dmimpl.GsConfigParamImpl;
import gaia.cu1.tools.dal.file.MemoryGaiaTable;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.configuration.ConfigParamIngestor;
import gaia.cu1.tools.util.DefaultGaiaFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.SolutionIdFactory;
import gaia.cu1.tools.util.solutionid.SolutionIdGenerator;
import gaia.cu1.tools.util.solutionid.test.TestSolutionIdFactory;
import gaia.cu1.tools.util.solutionid.test.TestSolutionIdGenerator;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Unit test for the {@link ConfigParamIngestor} class.
 */

public class ConfigParamIngestorTest extends GaiaJunit4TestCase {

    /** Configuration param ingestor */
    private ConfigParamIngestor ingestor;

    /** Jdbc store */
    private JdbcStore store;

    /** DM class for the configuration parameters */
    private Class<GsConfigParamImpl> dmClass = GsConfigParamImpl.class;

    /**
     * One-time setup
     */
    @BeforeClass
    public static void setUpOnce() {
        // All three properties are set before the factory is installed on the line below.
        PropertyLoader.setProperty("gaia.cu1.tools.util.software.environment", "TEST_PROCESSING");
        PropertyLoader.setProperty(SolutionIdGenerator.class.getName(), TestSolutionIdGenerator.class.getName());
        PropertyLoader.setProperty(SolutionIdFactory.class.getName(), TestSolutionIdFactory.class.getName());
        GaiaFactory.setFactory(new DefaultGaiaFactory());
    }

    @Before
    public void setUp() throws GaiaException {

        // A new in-memory database for each test, with the table emptied, so ingest counts never
        // include rows left by another test.
        TestDatabase db = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
        db.withEmptyTable(GsConfigParam.class);

        // Fetched only after the database above is prepared.
        store = GaiaFactory.getStoreFactory().getJdbcStore();

        // The ingestor writes through this store, into rows of the implementation class rather
        // than the GsConfigParam interface used for the table.
        ingestor = new ConfigParamIngestor(store, dmClass);

    }

    /** Empty table has no columns */
    @Test(expected = GaiaInvalidDataException.class)
    public void testIngestNoColumns() throws GaiaException {
        GaiaTableHeader header = new GaiaTableHeader();
        GaiaTable table = new MemoryGaiaTable(header);
        // A header with no columns must make ingest throw GaiaInvalidDataException; if ingest
        // returns normally, the test fails.
        ingestor.ingest(table);
    }

    /** Correct columns but zero rows */
    @Test
    public void testIngestNoRows() throws GaiaException {
        GaiaTable table = new MemoryGaiaTable(createHeader());
        // A valid header with no rows ingests nothing, so the returned count is 0.
        Assert.assertEquals(0L, ingestor.ingest(table));
    }

    /** A simple test */
    @Test
    public void testIngest() throws GaiaException {
        MemoryGaiaTable table = new MemoryGaiaTable(createHeader());
        // Values follow the header's column order: startTime, name, value, description.
        table.addRow(0L, "test.param.1", "1", "descr");
        Assert.assertEquals(1L, ingestor.ingest(table));
    }

    // Create a part-initialised GS_CONFIG_PARAM table header
    private GaiaTableHeader createHeader() {
        GaiaTableHeader header = new GaiaTableHeader();
        // Every column below is declared with this array length of 0.
        int ARRAY_LENGTH_OF_PROPERTY_WITH_ONLY_ONE_ROW = 0;
        header.addColumn("startTime", GaiaTable.DataType.LONG, ARRAY_LENGTH_OF_PROPERTY_WITH_ONLY_ONE_ROW);
        header.addColumn("name", GaiaTable.DataType.STRING, ARRAY_LENGTH_OF_PROPERTY_WITH_ONLY_ONE_ROW);
        header.addColumn("value", GaiaTable.DataType.STRING, ARRAY_LENGTH_OF_PROPERTY_WITH_ONLY_ONE_ROW);
        header.addColumn("description", GaiaTable.DataType.STRING, ARRAY_LENGTH_OF_PROPERTY_WITH_ONLY_ONE_ROW);
        return header;
    }

}

/*
 * Round-trips solution ids through SolutionIdGeneratorWithEnvironment and checks that the
 * environment field decodes to a valid value. Once per class, system properties select the
 * reprocessing environment, the IDT product and this generator. A test jar is written and added to
 * the class path, then deleted after all tests. Each test gets an in-memory database and a new
 * generator.
 */
package gaia.cu1.tools.util.solutionid.test;

import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.DefaultGaiaFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.solutionid.Environment;
import gaia.cu1.tools.util.solutionid.SolutionIdGeneratorWithEnvironment;

import java.io.File;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SolutionIdGeneratorWithEnvEncodeDecodeTest extends
        GaiaJunit4TestCase {

    private static File dummyJar;

    /** The Constant productName. */
    private static final String productName = "IDT";

    private SolutionIdGeneratorWithEnvironment generator;

    private TestDatabase testDb;

    @BeforeClass
    public static void oneTimeSetUp() throws Exception {
        setMyProps();
        String version = "19.1.1";

        InfraSetup infraSetup = new InfraSetup();
        // setProductId must come before createTestJar, because the jar manifest takes its
        // productId attribute from this field.
        infraSetup.setProductId("350");
        // Writes IDT-19.1.1.jar and appends it to java.class.path, unless the class path already
        // names that jar.
        dummyJar = infraSetup.createTestJar(productName, version);
    }

    /**
     * Sets the my props.
     */
    private static void setMyProps() {
        System.setProperty("gaia.cu1.tools.util.software.environment",
                Environment.OPS_REPROCESSING.toString());
        System.setProperty("gaia.cu1.tools.productName", productName);
        System.setProperty("gaia.cu1.tools.util.solutionid.SolutionIdGenerator",
                SolutionIdGeneratorWithEnvironment.class.getName());
    }

    @AfterClass
    public static void tearDownOnce() {
        dummyJar.delete();
    }

    @Before
    public void setUp() throws Exception {
        // The three properties are applied again before each test, so each test sees them however
        // earlier tests changed them.
        setMyProps();
        this.testDb = TestDatabase.inMemoryDatabase();
        testDb.withDefaultPropertiesSet().withSolutionStorePropertiesSet();

        generator = new SolutionIdGeneratorWithEnvironment();

        GaiaFactory.setFactory(new DefaultGaiaFactory());
    }

    @After
    public void tearDown() throws GaiaDataAccessException {
        // Clear the store pools before disposing the database, so that pooled stores are not left
        // pointing at it.
        StorePools.clearAllPools();
        testDb.dispose();
    }

    @Test
    public void testDecodeLiteral() throws Exception {
        long solutionId = 3157906796884525056L;
        // Index 2 of the decoded array holds the environment text, which must not be flagged
        // invalid.
        String[] decode = generator.decodeId(solutionId, 20);
        Assert.assertFalse("Environment is not valid", decode[2].contains("invalid"));
    }

    @Test
    public void testEncodeDecode() throws Exception {
        // Encodes a base value into an id, then decodes it again to check that the environment
        // survives the round trip.
        long solution = generator.makeId(504889344L);
        String[] decode = generator.decodeId(solution, 20);
        String env = decode[2];
        Assert.assertFalse("Environment is not valid", env.contains("invalid"));
    }

}

/*
 * JUnit tests that run BvcProcessor over one day of attitude from an Nsl17 analytical server, and
 * that call invoke on a Bvc from AlgorithmFactory after giving it a null attitude. The static
 * block loads logging and tool properties before the shared in-memory database is built. Each
 * constructor call switches the generic data provider to the JDBC store and loads
 * time-transformation test data into that database.
 */
package gaia.cu1.tools.astro.bvc.test;

import gaia.cu1.tools.astro.bvc.AlgorithmFactory;
import gaia.cu1.tools.astro.bvc.Bvc;
import gaia.cu1.tools.astro.bvc.BvcProcessor;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.impl.analytical.AnalyticalAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl17;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.time.trafos.test.LowAccuracyTimeTransformationsTest;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.Properties;
import java.util.UUID;

import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BvcTest extends GaiaJunit4TestCase {
    protected Logger logger;

    static {
        // Static initializers run in textual order, so these properties are loaded before
        // testDatabase below is created.
        PropertyConfigurator.configure("conf/logging.properties");
        PropertyLoader.load("conf/gaiatools.properties");
    }

    /**
     * Shared by all instances; JUnit 4 builds a new instance per test method, so the constructor
     * loads test data into it before each test.
     */
    private static TestDatabase testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();

    protected String testUniqueId;
    Properties prop = PropertyLoader.getProperties();

    public BvcTest() {
        Thread.currentThread().setName(getClass().getSimpleName());
        logger = LoggerFactory.getLogger(getClass());
        testUniqueId = UUID.randomUUID().toString();
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
        try {
            // A loading failure is only logged, so the test still runs and may fail later instead.
            LowAccuracyTimeTransformationsTest.loadTestData(testDatabase);
        } catch (GaiaException ex) {
            logger.error("Error while loading test data: ", ex);
        }
    }

    @Test
    public void test() {
        // Start is the 2012 offset plus 80 days; the end lies exactly Days.asNanoSecs(1.0)
        // nanoseconds later.
        GaiaTime startTime = TimeFactory.newGaiaTimeFromNsTcb(Nature.REF_EPOCH_OFFSET_2010_TO_2012_NANOSECS + Days.asNanoSecs(80.0));
        GaiaTime endTime = TimeFactory.newGaiaTimeFromNsTcb(startTime.getElapsedNanoSecs() + Days.asNanoSecs(1.0));

        try {
            AnalyticalAttitudeDataServer nslServer = new Nsl17();
            BvcProcessor proc = new BvcProcessor();
            proc.process(nslServer, startTime.toObmt(), endTime.toObmt());

        } catch (GaiaException e) {
            logger.error("Exception", e);
            Assert.fail("Exception when creating algorithm.");
        }
    }

    @Test
    public void testExceps() {
        Bvc bvc = null;
        try {
            bvc = AlgorithmFactory.getBvc();
            bvc.reset();
            bvc.setAttitude(null, 0L, 0L);
            // A GaiaException is only logged and the test passes; any other exception leads to the
            // assertion that the solution id is 0.
            bvc.invoke();
        } catch (GaiaException e) {
            logger.error("Exception", e);
        } catch (Exception e2) {
            Assert.assertEquals(bvc.getBarVelCorrection().getSolutionId(), 0L);
        }
    }

    protected File getTestInputBaseFolder(Class<?> testedClass) {
        StringBuilder strb = new StringBuilder();
        // For package a.b this yields data/test/a/b/ with the platform separator.
        strb.append("data").append(File.separator).append("test").append(File.separator).append(testedClass.getPackage().getName().replace(".", File.separator))
                .append(File.separator);
        return new File(strb.toString());
    }

    /**
     * The offset equals 730.5 days of 86,400 s each.
     */
    public static final class Nature {
        /** ElapsedNanosecNsTcb can be computed as follows<br/>
         *  <code>gaia.cu1.tools.time.Years.asNanoSecs((int)gaia.cu1.tools.time.MjdUtils.zonedDateTime2Mjd(1, 1, 2010).doubleValue() + 2);</code>
         */
        public static final long REF_EPOCH_OFFSET_2010_TO_2012_NANOSECS = 63115200000000000L;
    }
}

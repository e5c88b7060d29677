/*
 * Checks StatisticsGenerator against the reference Statistics routines on a million seeded uniform
 * values, and checks that empty or null input throws GaiaFailure, whether given as a double array
 * or as a GVectorNd. setUp refills the shared data array before each test, so no test depends on
 * the order in which tests run. The timing test only logs percentile costs and asserts nothing.
 */
package gaia.cu1.tools.numeric.stats.test;

import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.numeric.algebra.GVectorNd;
import gaia.cu1.tools.numeric.stats.Statistics;
import gaia.cu1.tools.numeric.stats.StatisticsGenerator;
import gaia.cu1.tools.util.Timer;

import java.util.Random;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test for {@see gaia.cu1.tools.numeric.stats.StatisticsGenerator}
 *  
 */
public class StatisticsGeneratorTest {

    private static Logger logger = LoggerFactory
            .getLogger(StatisticsGeneratorTest.class);

    int n = 1000000;

    double[] data = null;

    /**
     * The fixed seed makes the data reproducible, and JUnit builds a fresh instance for each test,
     * so every test sees the same values.
     */
    Random rng = new Random(2012);

    @Before
    public void setUp() throws Exception {
	data = new double[n];
	for (int i = 0; i < n; i++) {
	    data[i] = rng.nextDouble();
	}
    }

    /**
     * Test method for
     * {@see gaia.cu1.tools.numeric.stats.StatisticsGenerator#getMean()}.
     */
    @Test
    public void testGetMean() {
	StatisticsGenerator sg = new StatisticsGenerator(data);
	Assert.assertEquals("Mean: ", Statistics.getMean(new GVectorNd(data)),
		sg.getMean(), 1.e-9);
    }

    /**
     * Test method for
     * {@see gaia.cu1.tools.numeric.stats.StatisticsGenerator#getRms()}.
     */
    @Test
    public void testGetRms() {
	StatisticsGenerator sg = new StatisticsGenerator(data);
	Assert.assertEquals("Rms: ", Statistics.getRms(new GVectorNd(data)),
		sg.getRms(), 1.e-9);

    }

    /**
     * Test method for
     * {@see gaia.cu1.tools.numeric.stats.StatisticsGenerator#getPercentile(double)}
     * .
     */
    @Test
    public void testGetPercentile() {
	Random localRandom = new Random(123);
	// The reference percentile gets its own copy, so the reference and the generator never share
	// one array.
	double[] dataCopy = data.clone();
	StatisticsGenerator sg = new StatisticsGenerator(data);

	GVectorNd arr = new GVectorNd(dataCopy);
	for (int i = 0; i < 10; i++) {
	    // p lies in [0,1), so percentiles are passed as fractions rather than 0 to 100; seed 123
	    // repeats the same ten values.
	    double p = localRandom.nextDouble();
	    Assert.assertEquals(p + "-th percentile: ", Statistics.percentile(
		    arr, p), sg.getPercentile(p), 1.e-9);

	}

    }

    @Test(expected = GaiaFailure.class)
    public void testCreateEmptyData() {
	new StatisticsGenerator(new double[] {});

    }

    @Test(expected = GaiaFailure.class)
    public void testCreateNullValue() {
	// The typed null variable picks the double[] constructor, where a bare null literal would be
	// ambiguous against the GVectorNd overload.
	double[] data = null;
	new StatisticsGenerator(data);
    }

    @Test(expected = GaiaFailure.class)
    public void testCreateEmptyDataGVectorNd() {
	new StatisticsGenerator(new GVectorNd(new double[] {}));

    }

    @Test(expected = GaiaFailure.class)
    public void testCreateNullValueGVectorNd() {
	GVectorNd data = null;
	new StatisticsGenerator(data);
    }

    /**
     * Test method for
     * {@see gaia.cu1.tools.numeric.stats.StatisticsGenerator#getMin()}.
     */
    @Test
    public void testMinMax() {
	StatisticsGenerator sg = new StatisticsGenerator(data);
	Assert.assertTrue("Min > Max! ", sg.getMin() < sg.getMax());
    }

    /**
     * Test method for
     * {@see gaia.cu1.tools.numeric.stats.StatisticsGenerator#getPercentile(double)}
     *  
     */
    @Test
    public void testPerformances() {
	StatisticsGenerator sg = new StatisticsGenerator(data);

	Timer t = new Timer();
	for (int i = 0; i < 5; i++) {
	    t.start();
	    // The loop requests 0.0 up to 0.4 in steps of 0.1; floating products such as
	    // 0.30000000000000004 appear in the log as they are.
	    sg.getPercentile(i * 0.1);
	    t.stop();
	    logger
		    .info("Calculating percentile " + (i * 0.1) + ": "
			    + t.stats());
	    // Resetting keeps each logged figure to a single call.
	    t.reset();

	}

	t.start();
	// Repeats the 0.4 request on the same generator, so two timings of an identical call are
	// logged.
	sg.getPercentile(0.4);
	t.stop();
	logger.info("Calculating percentile 0.4: " + t.stats());
	t.reset();

    }

}

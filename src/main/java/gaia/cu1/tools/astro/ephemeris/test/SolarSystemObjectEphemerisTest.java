package gaia.cu1.tools.astro.ephemeris.test;

import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.astro.ephemeris.Ephemeris;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.time.EarthTime;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks ephemeris accuracies and lookups for the main Solar system bodies. The ephemeris path is
 * a process-wide property, so each test sets the source it needs.
 */
public class SolarSystemObjectEphemerisTest extends GaiaJunit4TestCase {

    /** The logger */
    private static Logger logger = LoggerFactory.getLogger(SolarSystemObjectEphemerisTest.class);

    /** Test helper class for all related TCs */
    static EphemerisTester tester = new EphemerisTester();

    private static final double TOL = 1e-10;

    @Before
    public void setUp() {
        try {
            // A load failure is only logged, so the tests still run on whatever properties are
            // already set.
            PropertyLoader.load();
            PropertyLoader.setProperty("gaia.cu1.tools.astro.ephemeris.path", "GPDB");
        } catch (GaiaFailure e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Runs after every test, so later tests see the local path even if a test switched to GPDB.
     */
    @After
    public void tearDown() {
        // restore to local ephemeris
        PropertyLoader.setProperty("gaia.cu1.tools.astro.ephemeris.path", "data/test/ephemerisgbin");
    }

    @Test
    public void testAccuracies() throws GaiaException {
        // We check that the accuracies returned by the ephemeris are the expected ones
        Ephemeris eph = GaiaFactory.getEphemerisProvider().getEphemeris(Body.EARTH);
        // TOL is so small that these are effectively exact matches. Earth and Moon have their own
        // accuracy values and are checked on their own.
        Assert.assertEquals(150.0, eph.getPositionAccuracy(), TOL);
        Assert.assertEquals(2.5, eph.getVelocityAccuracy(), TOL);
        eph = GaiaFactory.getEphemerisProvider().getEphemeris(Body.MOON);
        Assert.assertEquals(50.0e+3, eph.getPositionAccuracy(), TOL);
        Assert.assertEquals(1.0e+3, eph.getVelocityAccuracy(), TOL);
        
        // Earth and Moon are left out here because their values differ from the shared 5.0e+3 /
        // 1.0e+3 pair.
        Body[] bodies = 
            new Body[] { Body.SUN, Body.MERCURY, Body.VENUS,
                         Body.MARS, Body.JUPITER, Body.SATURN, 
                         Body.URANUS, Body.NEPTUNE };
        for (Body b: bodies) {
            logger.debug("Looking after " + b.name());
            eph = GaiaFactory.getEphemerisProvider().getEphemeris(b);
            Assert.assertEquals("Body " + b.name(), 5.0e+3, eph.getPositionAccuracy(), TOL);
            Assert.assertEquals("Body " + b.name(), 1.0e+3, eph.getVelocityAccuracy(), TOL);
        }
    }
    
    /**
     * Tests that all ephemerides of SolarSystemAstroObject are consistent with this
     * class.
     */
    @Test
    public void testEphemerides() {
        PropertyLoader.setProperty("gaia.cu1.tools.astro.ephemeris.path", "GPDB");
        Body[] objs = new Body[] { Body.SUN, Body.MERCURY, Body.VENUS, Body.EARTH,
                Body.MOON, Body.MARS, Body.SATURN, Body.JUPITER, Body.NEPTUNE, Body.URANUS };
        for (Body element : objs) {
            // Catching Exception per body means one body failing to load does not stop the others.
            // An AssertionError is not an Exception, so failed assertions still fail the test.
            try {
                checkPlanetEphemeris(element);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Tests that all ephemerides of SolarSystemAstroObject are consistent with this
     * class, using a local database of ephemerides.
     */
    @Test
    public void testLocalEphemerides() {
        Body obj = Body.EARTH;
        PropertyLoader.setProperty("gaia.cu1.tools.astro.ephemeris.path", "data/test/ephemeris/");
        checkPlanetEphemeris(obj);
    }

    /**
     * Checks the ephemeris corresponding to a given Solar system object to be consistent with the
     * current class.
     * 
     * @param obj
     *            the Solar system object
     */
    private static void checkPlanetEphemeris(Body obj) {
        logger.info("Checking ephemerides for object {}", obj.toString());
        Ephemeris ephem = null;
        // A GaiaException is only printed, so ephem can still be null when it is handed to the
        // tester.
        try {
            ephem = GaiaFactory.getEphemerisProvider().getEphemeris(obj);
        } catch (GaiaException e) {
            e.printStackTrace();
        }
        tester.performEphemerisTest(obj, ephem);
    }
    
    /**
     * Testing of behaviour of ephemeris using different reference times
     */
    @Test
    public void testWithDifferentTime() {
        try {
            // Use default GPDB ephemeris
            // For Jupiter, there should be no issues concerning the supported TS
            // in the GPDB
            Ephemeris jupiterEphem =
                GaiaFactory.getEphemerisProvider().getEphemeris(Body.JUPITER);
            // Both times are meant to be the same reference epoch on two different time scales.
            // Comparing one coordinate shows the two constructions give different instants.
            String ts = BasicParam.Mission.LAUNCHDATE + " (TT)";
            EarthTime et = TimeFactory.newEarthTime(ts);
            GaiaTime gt = TimeFactory.newGaiaTimeFromNsTg(0L);
            GVector3d posLaunchEt = jupiterEphem.getPosition(et);
            GVector3d posGt = jupiterEphem.getPosition(gt);
            // Only X is compared, and with exact inequality. Any difference at all passes.
            Assert.assertTrue(posLaunchEt.getX() != posGt.getX());
        } catch (Exception e) {
            e.printStackTrace();
            Assert.fail(e.getMessage());
        }
    }
}

package gaia.cu1.tools.astro.ephemeris.test;

import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.tools.astro.ephemeris.Ephemeris;
import gaia.cu1.tools.astro.ephemeris.StandardEphemerisProvider;
import gaia.cu1.tools.data.GBinStoreDataProvider;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.apache.commons.math3.util.Pair;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This test considers the behaviour of the StandardEphemerisProvider class with the current Gaia SSO ephemeris dataset.
 */
public class StandardEphemerisProviderSsoTest extends GaiaJunit4TestCase {
    
    private static final Logger logger = LoggerFactory.getLogger(StandardEphemerisProviderSsoTest.class);
    
    /**
     * One velocity tolerance (m/s) is shared by all bodies. Position bounds are set per body.
     */
    private static final double TOLERANCE_VELOCITY = 0.01;
    
    private StandardEphemerisProvider oldEphemerisProvider;
    private StandardEphemerisProvider revisedEphemerisProvider;

    /**
     * Sets up the ephemeris providers
     */
    @Before
    public void setUp() {
        // The providers are rebuilt before each test, the old one from the v1 store and the revised
        // one from the v2 store.
        oldEphemerisProvider = new StandardEphemerisProvider();
        oldEphemerisProvider.setGenericDataProvider(new GBinStoreDataProvider("data/MdbTestDataGaiaEphemerisv1"));
        revisedEphemerisProvider = new StandardEphemerisProvider();
        revisedEphemerisProvider.setGenericDataProvider(new GBinStoreDataProvider("data/MdbTestDataGaiaEphemerisv2"));
    }

    /**
     * Tears down the ephemeris providers
     */
    @After
    public void tearDown() {
        oldEphemerisProvider = null;
        revisedEphemerisProvider = null;
    }

    @Test
    public void testEmpty() throws Exception {
    }
    
    @Test
    public void testCompare() throws Exception {

        // These are upper bounds in metres. Each assertion requires the largest difference to stay
        // strictly below them.
        checkBody(Body.SUN, 1100, TOLERANCE_VELOCITY);
        checkBody(Body.MERCURY, 3800, TOLERANCE_VELOCITY);
        checkBody(Body.VENUS, 11400, TOLERANCE_VELOCITY);
        checkBody(Body.EARTH, 1600, TOLERANCE_VELOCITY);
        checkBody(Body.MARS, 1500, TOLERANCE_VELOCITY);
        checkBody(Body.JUPITER, 105000, TOLERANCE_VELOCITY);
        checkBody(Body.SATURN, 470000, TOLERANCE_VELOCITY);
        checkBody(Body.URANUS, 1710000, TOLERANCE_VELOCITY);
        checkBody(Body.NEPTUNE, 6900000, TOLERANCE_VELOCITY);
    }
    
    /**
     * This has no assertion, so it passes whenever no exception is thrown.
     */
    @Test
    public void testEMBInDefaultEphemerisProvider() throws Exception {
        // This should work in the default ephemeris provider
        revisedEphemerisProvider.getEphemeris(Body.EARTH_MOON_BARYCENTER);
    }
    
    @Test
    public void testEMBInStandardEphemerisProvider() throws Exception {
        Assert.assertNotNull("The Earth-MOON-Barycenter object is null for the INPOP10e dataset, but it should be non-null", 
                revisedEphemerisProvider.getEphemeris(Body.EARTH_MOON_BARYCENTER));
    }

    /**
     * Checks the deviation between an old and a revised ephemeris.
     * 
     * @param body the Solar system object
     * @param toleranceSeparation the tolerance separation 
     * @param toleranceVelocity the tolerance deltaVelocity
     * @throws GaiaException 
     * @throws GaiaInvalidDataException 
     */
    private void checkBody(Body body, int toleranceSeparation, double toleranceVelocity) throws GaiaException, GaiaInvalidDataException  {

        // for each body we loop over a number of days in order to verify that the 
        // maximum separation and delta velocity in the ephemeris is within the tolerances.
        
        Ephemeris oldEphemeris = oldEphemerisProvider.getEphemeris(body);
        Ephemeris revisedEphemeris = revisedEphemerisProvider.getEphemeris(body);

        // 1500 daily samples from GaiaTime zero (TCB), about 4.1 years.
        GaiaTime time = TimeFactory.newGaiaTimeFromNsTcb(0L);
        
        Pair<Double,GaiaTime> maxSeparationInfo = null;
        Pair<Double,GaiaTime> maxDeltaVelocityInfo = null;

        for (int i = 0; i < 1500; i++) {
            double separation = checkPosition(oldEphemeris, revisedEphemeris, time);
            // The null check makes the first sample the initial maximum. Strict > keeps the
            // earliest time when values tie.
            if (maxSeparationInfo == null || separation > maxSeparationInfo.getFirst()) {
                maxSeparationInfo = new Pair<Double, GaiaTime>(separation, time);
            }
            double deltaVelocity = checkVelocity(oldEphemeris, revisedEphemeris, time);
            if (maxDeltaVelocityInfo == null || deltaVelocity > maxDeltaVelocityInfo.getFirst()) {
                maxDeltaVelocityInfo = new Pair<Double, GaiaTime>(deltaVelocity, time);
            }
            time.plus(new Days(1.));
        }
        // The comparison is strict, so a maximum exactly equal to the tolerance fails.
        Assert.assertTrue("Max separation is [m]=" + maxSeparationInfo.getFirst() + "at time " + maxSeparationInfo.getSecond().asIsoDate() 
                    + ", which is greater than tolerance " + toleranceSeparation,
                    maxSeparationInfo.getFirst() < toleranceSeparation);
        Assert.assertTrue("Max deltaVelocity is [m/s]=" + maxDeltaVelocityInfo.getFirst() + "at time " + maxDeltaVelocityInfo.getSecond().asIsoDate() 
                    + ", which is greater than tolerance " + toleranceVelocity,
                    maxDeltaVelocityInfo.getFirst() < toleranceVelocity);

    }

    /**
     * Check the separation in position between two data sets for the Solar System Objects position ephemeris.
     * 
     * @param oldEphemeris
     * 
     * @param revisedEphemeris
     * 
     * @param time
     * 
     * @return separation between two positions in metres
     * @throws GaiaInvalidDataException 
     */
    private double checkPosition(Ephemeris oldEphemeris, Ephemeris revisedEphemeris, GaiaTime time) throws GaiaInvalidDataException {
        logger.debug("oldEphem=" + oldEphemeris + ", revised=" + revisedEphemeris);
        GVector3d oldPosition = oldEphemeris.getPosition(time);
        GVector3d revisedPosition = revisedEphemeris.getPosition(time);
        double separation = getSeparation(oldPosition, revisedPosition);
        
        logger.debug("time=" + time.asIsoDate()  + " separation [m] =" + separation + " " + oldPosition + " " + revisedPosition);
        
        return separation;
    }

    /**
     * Check the difference in velocity between two data sets for the Solar System Objects velocity ephemeris.
     * 
     * @param oldEphemeris
     * 
     * @param revisedEphemeris
     * 
     * @param time
     * 
     * @return separation between two velocity in m/s
     * @throws GaiaInvalidDataException 
     */
    private double checkVelocity(Ephemeris oldEphemeris, Ephemeris revisedEphemeris, GaiaTime time) throws GaiaInvalidDataException {
        GVector3d oldVelocity = oldEphemeris.getVelocity(time);
        GVector3d revisedVelocity = revisedEphemeris.getVelocity(time);
        double deltaV = getSeparation(oldVelocity, revisedVelocity);

        logger.debug("time=" + time.asIsoDate() + " separation [m/s] =" + deltaV);
        return deltaV;
    }
    
    /**
     * Separation between two GVectors
     * 
     * @param vector1
     * 
     * @param vector2
     * 
     */
    private double getSeparation(GVector3d vector1, GVector3d vector2) {
        // The difference is taken between clones rather than the arguments themselves. The result
        // is the norm of the difference, the same for either argument order.
        return vector1.clone().sub(vector2.clone()).norm();
    }
}

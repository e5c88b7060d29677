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
 * Compares the v1 and v2 ephemeris stores and requires that, for each body, they differ by at
 * least a given amount.
 */
public class StandardEphemerisProviderSsoInpopTest extends GaiaJunit4TestCase {
    
    private static final Logger logger = LoggerFactory.getLogger(StandardEphemerisProviderSsoInpopTest.class);
    
    private static final double LIMIT_VELOCITY = 1.0;
    
    // Ephemeris Provider for INPOP 06
    private StandardEphemerisProvider v1EphemerisProvider;
    // Ephemeris Provider for INPOP 10e
    private StandardEphemerisProvider v2EphemerisProvider;


    /**
     * Sets up the ephemeris provider
     */
    @Before
    public void setUp() {
        // Two independent providers, one per store, rebuilt before each test so no state carries
        // over.
        v1EphemerisProvider = new StandardEphemerisProvider();
        v1EphemerisProvider.setGenericDataProvider(new GBinStoreDataProvider("data/MdbTestDataGaiaEphemerisv1"));
        v2EphemerisProvider = new StandardEphemerisProvider();
        v2EphemerisProvider.setGenericDataProvider(new GBinStoreDataProvider("data/MdbTestDataGaiaEphemerisv2"));
    }

    /**
     * Tears down the ephemeris provider
     */
    @After
    public void tearDown() {
        v1EphemerisProvider = null;
        v2EphemerisProvider = null;
    }

    @Test
    public void testEmpty() throws Exception {
    }
    
    @Test
    public void testCompare() throws Exception {

        // These are lower bounds: each assertion requires the largest difference to exceed them.
        // Units are metres and m/s. A bound raised above the real maximum difference makes the
        // test fail.
        checkBody(Body.SUN, 1080, 5.8e-6);
        checkBody(Body.MERCURY, 3732, 3.0e-3);
        checkBody(Body.VENUS, 11328, 1.4e-4);
        checkBody(Body.EARTH, 1552, 1.4e-4);
        checkBody(Body.MARS, 1470, 1.1e-4);
        checkBody(Body.JUPITER, 104500, 1.8e-3);
        checkBody(Body.SATURN, 468000, 2.2e-3);
        checkBody(Body.URANUS, 1705000, 2.5e-3);
        checkBody(Body.NEPTUNE, 5880000, 9.0e-3);
    }
    
    @Test
    public void testEMBInStandardEphemerisProvider() throws Exception {
        Assert.assertNotNull("The Earth-MOON-Barycenter object is null for the INPOP10e dataset, but it should be non-null", 
                v2EphemerisProvider.getEphemeris(Body.EARTH_MOON_BARYCENTER));
    }

    /**
     * Checks the deviation between an old and a revised ephemeris.
     * 
     * @param body the Solar system object
     * @param limitSeparation the limit separation 
     * @param limitDeltaVelocity the limit deltaVelocity
     * @throws GaiaException 
     * @throws GaiaInvalidDataException 
     */
    private void checkBody(Body body, int limitSeparation, double limitDeltaVelocity) throws GaiaException, GaiaInvalidDataException  {

        // for each body we loop over a number of days and record the maximum separation
        // and delta velocity between the two ephemerides.
        Ephemeris oldEphemeris = v1EphemerisProvider.getEphemeris(body);
        Ephemeris revisedEphemeris = v2EphemerisProvider.getEphemeris(body);

        // The sampling starts at GaiaTime zero (TCB) and takes 1500 samples one day apart, about
        // 4.1 years in all.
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
        
        logger.info("For body " + body + " got max positional difference between INPOP06 and INPOP10 of " + maxSeparationInfo.getFirst() + " [m] at time " + maxSeparationInfo.getSecond());
        logger.info("For body " + body + " got max velocity difference between INPOP06 and INPOP10 of " + maxDeltaVelocityInfo.getFirst() + " [ms-1] at time " + maxDeltaVelocityInfo.getSecond());
        
        // The comparison is strict, so a maximum exactly equal to the limit fails.
        Assert.assertTrue("Max separation is [m]=" + maxSeparationInfo.getFirst() + "at time " + maxSeparationInfo.getSecond().asIsoDate() 
                    + ", which is smaller than expected limit  " + limitSeparation,
                    maxSeparationInfo.getFirst() > limitSeparation);
        Assert.assertTrue("Max deltaVelocity is [m/s]=" + maxDeltaVelocityInfo.getFirst() + "at time " + maxDeltaVelocityInfo.getSecond().asIsoDate() 
                    + ", which is smaller than limit " + limitDeltaVelocity,
                    maxDeltaVelocityInfo.getFirst() > limitDeltaVelocity);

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

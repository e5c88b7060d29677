/*
 * Tests a numerical attitude server backed by OGA data, with the data-model attitude class chosen
 * through a property that is set once before all tests and cleared afterwards. One test checks
 * that the TCB start and stop times agree with the server's OBMT bounds converted to TCB, and one
 * checks that construction succeeds. The longest test samples the attitude once a minute across
 * the covered interval. At each sample it checks the basic angle between the two fields of view,
 * the spin axis derived from them, and the scan rate between successive samples.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.impl.numerical.NumericalAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeDataServer;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.KeyMissionTimesDurations;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class OgaAttitudeDataServerTest extends GaiaJunit4TestCase {

    @BeforeClass
    public static void setup() {
        // Set at class level so every server constructed by the tests below sees the same attitude
        // class setting; the teardown resets the loader and removes the key so later test classes
        // are not affected.
        PropertyLoader.setProperty("gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeServer.attitude", "gaia.cu1.mdb.cu3.agis.dm.Oga3");
    }

    @AfterClass
    public static void tearDownAfterClass() {
        PropertyLoader.reset();
        PropertyLoader.clearProperty("gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeServer.attitude");
    }

    @Test
    public void testStartAndEnd() throws GaiaException {

        OgaAttitudeDataServer server = new OgaAttitudeDataServer();

        // Converting the OBMT bounds to TCB may leave a small difference, so start and stop times
        // only have to agree to within 100 ns.
        long tolerance = 100L; // ns
        // getTbeg and getTend give the bounds in OBMT; they are converted to TCB here and compared
        // with getStartTime and getStopTime, which are expected to be TCB already.
        long startTimeTcb = TimeFactory.newGaiaTimeTcbFromObmt(server.getTbeg()).getElapsedNanoSecs();
        Assert.assertTrue("TCB start times inconsistent",
                Math.abs(server.getStartTime().getElapsedNanoSecs() - startTimeTcb) < tolerance);

        long endTimeTcb = TimeFactory.newGaiaTimeTcbFromObmt(server.getTend()).getElapsedNanoSecs();
        Assert.assertTrue("TCB end times inconsistent",
                Math.abs(server.getStopTime().getElapsedNanoSecs() - endTimeTcb) < tolerance);

    }

    @Test
    public void testCreation() throws Exception {
        new OgaAttitudeDataServer();
    }

    @Test
    public void testBasicFunctions() throws GaiaException {
        NumericalAttitudeDataServer<BSplineAttitude> attServ;
        attServ = new OgaAttitudeDataServer();
        attServ.setNativeTimeContext(TimeContext.TCB);

        GaiaTime tBeg = attServ.getStartTime();
        GaiaTime tEnd = attServ.getStopTime();

        logger.info("Start time     : " + tBeg.asIsoDate() + " = " + tBeg.getElapsedNanoSecs());
        logger.info("Stop time      : " + tEnd.asIsoDate() + " = " + tEnd.getElapsedNanoSecs());
        Assert.assertTrue("Start time not before stop time", tBeg.isEarlierThan(tEnd));

        Duration duration = tEnd.getElapsedDurationSince(tBeg);
        logger.info("Attitude covers " + String.format("%.3f years", duration.asJulianYears()));

        Duration step = KeyMissionTimesDurations.OneMinute;
        // Sampling starts one step after the start and stops before the end minus one step, so
        // every query stays inside the covered interval; clone is needed because t is advanced in
        // place below and tBeg must stay unchanged.
        GaiaTime t = tBeg.clone().plus(step);
        GVector3d pfovPrev = null;
        GaiaTime testEnd = tEnd.minusNew(step);
        while (t.isEarlierThan(testEnd)) {
            logger.info("t = " + t.asIsoDate(0) + " = " + t.getElapsedNanoSecs());
            Attitude att = attServ.getAttitude(t, (short) 0);
            GVector3d fovs[] = att.getFovDirections();

            // Both field-of-view directions are unit vectors, so acos of their dot product is the
            // angle between them; it must match the nominal basic angle to 1e-8 degrees.
            double basicAngle = GMath.radToDeg(Math.acos(fovs[0].dot(fovs[1])));
            Assert.assertEquals("Basic angle", BasicParam.Satellite.BASICANGLE_DEGREE, basicAngle, 1e-8);

            GVector3d pfov = fovs[0];
            GVector3d ffov = fovs[1];
            // The cross product of following and preceding directions, normalised, must lie along
            // the third SRS axis to within 0.1 microarcseconds.
            GVector3d spinAxisCalc = GVector3d.cross(ffov, pfov).normalize();
            GVector3d spinAxisNom = att.getSrsAxes()[2];
            double angleWithSpinAxis = spinAxisCalc.smallAngleTo(spinAxisNom);
            Assert.assertEquals("wrong spin axis", 0.0, GMath.radToMicroas(angleWithSpinAxis), 0.1);

            if (pfovPrev != null) {
                // Angle swept by the preceding field of view over one step, in arcseconds, divided
                // by the step in seconds (60), gives the scan rate in arcsec per second.
                double actScanRate = GMath.radToArcsec(pfovPrev.smallAngleTo(pfov)) / step.asSecs();
                // Comparing the log of the ratio with zero bounds the relative deviation: a
                // tolerance of 1e-4 allows about 0.01 % either way.
                Assert.assertEquals("scan rate wrong", 0.0, Math.log(actScanRate / BasicParam.Satellite.SCANRATE), 0.0001);
            }
            pfovPrev = pfov;
            // plus changes t itself, which advances the loop.
            t.plus(step);
        }

    }

}

/*
 * Fits a B-spline to an analytical reference attitude and checks that the spline server reproduces
 * it: over ten days sampled each second it accumulates quaternion residuals in three axes and
 * along- and across-scan rate residuals in both fields of view, then asserts that their averages
 * and spreads stay below fixed tolerances. A second test fills Oga1 and Oga2 objects with a small
 * hand-made spline through the shared helper and evaluates each inside its span; it has no
 * assertions, so it passes as long as construction and evaluation throw nothing.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical.test;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu3.fl.dm.Oga2;
import gaia.cu1.mdb.cu3.fl.dmimpl.Oga2Impl;
import gaia.cu1.mdb.cu3.idt.interm.dm.Oga1;
import gaia.cu1.mdb.cu3.idt.interm.dmimpl.Oga1Impl;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.fitting.Spline;
import gaia.cu1.tools.satellite.attitude.fitting.SplineFittedAttitude;
import gaia.cu1.tools.satellite.attitude.impl.analytical.AnalyticalAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37;
import gaia.cu1.tools.satellite.attitude.impl.numerical.BSplineAttitudeDataServer;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BSplineAttitudeDataServerTest extends GaiaJunit4TestCase {

	private static Logger logger = LoggerFactory
			.getLogger(BSplineAttitudeDataServerTest.class);

	@Test
	public void testSplineInterpolatedAttitude() throws Exception {

		// Load analytical reference
		final AnalyticalAttitudeDataServer nsl = new Nsl37();

		// Set up spline configuration
		final GaiaTime tBeg = new GaiaTime();
		final Duration splineInterval = new Days(10.0);
		final Duration sampleInterval = new Secs(1.0);
		final int samplesPerKnotInterval = 100;
		final int splineOrder = 4;

		final GaiaTime tEnd = tBeg.plusNew(splineInterval);
		// One knot every 100 samples of 1 s each gives a 100 s knot interval.
		final Duration knotInterval = new Secs(
				sampleInterval.asSecs() * samplesPerKnotInterval);
		// A cubic spline over 864000 s with 100 s knots has round(864000 / 100) + 4 - 1 = 8643
		// degrees of freedom; this and numSamples are only logged.
		final int numDegFree = (int) Math.round(splineInterval.asSecs()
				/ knotInterval.asSecs())
				+ splineOrder - 1;
		final int numSamples = (int) Math.round(splineInterval.asSecs()
				/ sampleInterval.asSecs());

		logger.info("> Fitting an Attitude Spline to Attitude using:");
		logger.info(String.format("  Spline Order             = %d",
				splineOrder));
		logger.info(String.format("  Degrees Of Freedom       = %d",
				numDegFree));
		logger.info(String.format("  Spline interval          = %f days",
				splineInterval.asDays()));
		logger.info(String.format("  Knot interval            = %f sec",
				knotInterval.asSecs()));
		logger.info(String.format("  Att. samples/knotinterval= %d",
				samplesPerKnotInterval));
		logger.info(String.format("  Att. samples in total    = %d",
				numSamples));

		// Create spline fitted object
		Spline spl = new SplineFittedAttitude(nsl, tBeg, tEnd,
				splineOrder, knotInterval, samplesPerKnotInterval);

		BSplineAttitudeDataServer attSpl = new BSplineAttitudeDataServer(
				spl);
		// The spline server is switched to TCB before both servers are queried with the same
		// GaiaTime instants.
		attSpl.setNativeTimeContext(TimeContext.TCB);

		int nAxis = 3;
		double[] sum = new double[nAxis];
		double[] sumSquare = new double[nAxis];
		int nRates = 4;
		double[] sumR = new double[nRates];
		double[] sumSquareR = new double[nRates];
		double etaTest = 0.01;
		double zetaTest = -0.01;

		GaiaTime t = tBeg.clone();
		int n = 0;

		// Steps 1 s at a time from tBeg up to but not including tEnd, so n ends near 864000
		// samples.
		while (t.isEarlierThan(tEnd)) {
			Quaternion attOriginal = nsl.getAttitude(t,
					(short) 0).getQuaternion();
			Quaternion attFitted = attSpl.getAttitude(t,
					(short) 0).getQuaternion();

			// Three small-angle components of the rotation between reference and fitted
			// quaternions, summed for the mean and squared for the spread.
			double[] dd = attOriginal.smallAngularDifference(attFitted);
			for (int i = 0; i < nAxis; i++) {
				sum[i] += dd[i];
				sumSquare[i] += dd[i] * dd[i];
			}

			double[] ratesOriginalP = nsl.getAttitude(t,
					(short) 0).getAlAcRates(FOV.FOV1, etaTest, zetaTest);
			double[] ratesOriginalF = nsl.getAttitude(t,
					(short) 0).getAlAcRates(FOV.FOV2, etaTest, zetaTest);
			double[] ratesFittedP = attSpl.getAttitude(t,
					(short) 0).getAlAcRates(FOV.FOV1, etaTest, zetaTest);
			double[] ratesFittedF = attSpl.getAttitude(t,
					(short) 0).getAlAcRates(FOV.FOV2, etaTest, zetaTest);

			// Index 0 of getAlAcRates is the along-scan rate and index 1 the across-scan rate, so
			// the four errors follow the ALP, ALF, ACP, ACF order used in the logs.
			double[] rateErrors = new double[nRates];
			rateErrors[0] = ratesFittedP[0] - ratesOriginalP[0];
			rateErrors[1] = ratesFittedF[0] - ratesOriginalF[0];
			rateErrors[2] = ratesFittedP[1] - ratesOriginalP[1];
			rateErrors[3] = ratesFittedF[1] - ratesOriginalF[1];

			for (int i = 0; i < nRates; i++) {
				sumR[i] += rateErrors[i];
				sumSquareR[i] += rateErrors[i] * rateErrors[i];
			}

			t.plus(sampleInterval);
			n++;
		}

		double[] ave = new double[nAxis];
		double[] rms = new double[nAxis];

		for (int i = 0; i < nAxis; i++) {
			ave[i] = sum[i] / n;
			// Mean of squares minus squared mean is the spread about the average; clamping at zero
			// stops rounding from handing a tiny negative value to sqrt, which would yield NaN and
			// fail the check.
			rms[i] = Math.sqrt(Math.max(0.0,
					sumSquare[i] / n - ave[i] * ave[i]));
		}

		// Averages must be far smaller than spreads, since a good fit leaves residuals scattered
		// around zero rather than offset.
		final double tolAve = 1e-15;
		logger.info(String.format(
				"Average residuals [rad] in x, y, z  = %g %g %g", ave[0],
				ave[1], ave[2]));

		Assert.assertTrue("Average residual in x unexpectedly large!",
				Math.abs(ave[0]) < tolAve);
		Assert.assertTrue("Average residual in y unexpectedly large!",
				Math.abs(ave[1]) < tolAve);
		Assert.assertTrue("Average residual in z unexpectedly large!",
				Math.abs(ave[2]) < tolAve);

		final double tolRms = 1e-12;
		logger.info(String.format(
				"RMS residuals [rad] in x, y, z  = %g %g %g", rms[0], rms[1],
				rms[2]));

		Assert.assertTrue("RMS residual in x unexpectedly large!",
				Math.abs(rms[0]) < tolRms);
		Assert.assertTrue("RMS residual in y unexpectedly large!",
				Math.abs(rms[1]) < tolRms);
		Assert.assertTrue("RMS residual in z unexpectedly large!",
				Math.abs(rms[2]) < tolRms);

		double[] aveR = new double[nRates];
		double[] rmsR = new double[nRates];

		for (int i = 0; i < nRates; i++) {
			aveR[i] = sumR[i] / n;
			rmsR[i] = Math.sqrt(Math.max(0.0, sumSquareR[i] / n
					- aveR[i] * aveR[i]));
		}

		// Rate tolerances are in rad/s and are tighter than the angle tolerances in rad.
		final double tolAveR = 1e-17;
		logger.info(String.format(
				"Average residuals [rad/s] in ALP, ALF, ACP, ACF rates  = %g %g %g %g",
				aveR[0], aveR[1], aveR[2], aveR[3]));

		Assert.assertTrue(
				"Average residual in ALP rate unexpectedly large!",
				Math.abs(aveR[0]) < tolAveR);
		Assert.assertTrue("Average residual in ALF unexpectedly large!",
				Math.abs(aveR[1]) < tolAveR);
		Assert.assertTrue("Average residual in ACP unexpectedly large!",
				Math.abs(aveR[2]) < tolAveR);
		Assert.assertTrue("Average residual in ACF unexpectedly large!",
				Math.abs(aveR[3]) < tolAveR);

		final double tolRmsR = 1e-13;
		logger.info(String.format(
				"RMS residuals [rad/s] in ALP, ALF, ACP, ACF  = %g %g %g %g",
				rmsR[0], rmsR[1], rmsR[2], rmsR[3]));

		Assert.assertTrue(
				"RMS residual in ALP rate unexpectedly large!",
				Math.abs(rmsR[0]) < tolRmsR);
		Assert.assertTrue("RMS residual in ALF rate unexpectedly large!",
				Math.abs(rmsR[1]) < tolRmsR);
		Assert.assertTrue("RMS residual in ACP rate unexpectedly large!",
				Math.abs(rmsR[2]) < tolRmsR);
		Assert.assertTrue("RMS residual in ACF rate unexpectedly large!",
				Math.abs(rmsR[3]) < tolRmsR);

	}

	/**
	 * Test a BSpline with errors by requesting an attitude at a time within
	 * the short span, for Oga1 and Oga2 data.
	 *
	 * @throws Exception
	 */
	@Test
	public final void testShortSigmaArrays() throws Exception {

		Oga1 oga1 = new Oga1Impl();
		fillInBSplineWithShortErrors(oga1);
		BSplineAttitudeDataServer attSrv1 = new BSplineAttitudeDataServer(
				oga1);
		// 10013 lies inside the span 10006 to 10014 set by the helper, so interpolation uses only
		// interior knots.
		BSplineAttitude att1 = attSrv1.getAttitude(10013L, (short) 0);

		Oga2 oga2 = new Oga2Impl();
		fillInBSplineWithShortErrors(oga2);
		BSplineAttitudeDataServer attSrv2 = new BSplineAttitudeDataServer(
				oga2);
		BSplineAttitude att2 = attSrv2.getAttitude(10013L, (short) 0);

	}

	/**
	 * This method fills a little known BSpline data with some guaranteed values
	 * to enable test around the implementation of covariances in
	 * {@link BSplineFittedAttitudeData}
	 *
	 * @param bsd
	 *            the BSpline DM class
	 */
	protected static void fillInBSplineWithShortErrors(
		BSplineFittedAttitudeData bsd) {
		// begin of span (short sample)
		long startTime = 10006;
		// end of span (short sample)
		long endTime = 10014;

		// Create the knot times array
		long[] knotTimes = {10000L, 10002L, 10004L, 10006L, 10008L,
				10010L, 10012L, 10014L, 10016L, 10018L, 10020L };
		// Seven coefficients match nDegF; with spline order 4 this needs 7 + 4 = 11 knots, which
		// is the length of knotTimes.
		double[] coeff = {1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0};
		float[] errors = {0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f};

		// size of default error arrays
		int nDegF = 7;

		// This is a cubic spline
		final short SPLINE_ORDER = (short) 4;

		bsd.setKnotTimes(knotTimes);
		bsd.setNDegFree(nDegF);
		// The same coefficient array feeds all four quaternion components.
		bsd.setCoefficients0(coeff);
		bsd.setCoefficients1(coeff);
		bsd.setCoefficients2(coeff);
		bsd.setCoefficients3(coeff);

		// Both end knots carry multiplicity equal to the spline order, and the left multiplicity
		// starts at knot index 0.
		bsd.setRightKnotMult(SPLINE_ORDER);
		bsd.setLeftKnotMult(SPLINE_ORDER);
		bsd.setEndTime(endTime);
		bsd.setLeftKnotMultPos((short) 0);
		bsd.setStartTime(startTime);
		bsd.setSplineOrder(SPLINE_ORDER);

	}

}

/*
 * Checks ClankCorrection by comparing its interval-based compute result with a direct sum, over
 * every clank, of the ramp profile in computeClankProfile. Each init method fills the shared
 * fields clanks, t0, t1, duration and timeS. Each test then builds a ClankCorrection from those
 * fields, sums the Z component (index 2) at the sample times with both methods, and asserts they
 * agree within 1e-9. The plot helpers sample the window 1000 times, write both curves to a PNG and
 * return the sum of squared differences. testCut checks that a correction rebuilt from a ClankCut,
 * plus its offsets, reproduces the original.
 */
package gaia.cu1.tools.satellite.attitude.clanks;

import gaia.cu1.mdb.cu3.agis.dm.Clank;
import gaia.cu1.mdb.cu3.agis.dmimpl.ClankImpl;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.JFreeChartPlotter;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.datasetimpl.XYDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.graphics.util.DatasetShape;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.time.Secs;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * test the attitude clank correction: compare the interval based correction with a direct accumulation of the clank profiles
 */

public class ClankCorrectionTest {
	/** The logger */
	private static final Logger logger = LoggerFactory.getLogger(ClankCorrectionTest.class);

	/**
	 * Charts are written here; plot catches any exception from file or chart creation, so a
	 * missing directory only prints an error and does not fail a test.
	 */
	private String baseDir = "data" + File.separator + "test" + File.separator + "attitude" + File.separator;

	/**
	 * One static seeded generator feeds randomClanks, randomTimes and getTime2, so the values
	 * drawn depend on the order in which these are called.
	 */
	private static Random rand = new Random(1234);

	private int numberOfClanks; // number of clanks
	private int numberOfTimes; // number of random sample times

	private long t0;
	private long t1;
	private long duration; // duration of one clank interval

	private Clank[] clanks;
	private long[] timeS;

	/**
	 * Indexed by gate number; the direct compute uses exposureTime[gateNum] * tdi nanoseconds as
	 * the gate length, and every test uses gate 0.
	 */
	protected int[] exposureTime = { 4494, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 2900, 4494 };
	/**
	 * Takes the BasicParam TDI period, divides it by 1000 and passes it to Secs, then converts the
	 * result to nanoseconds.
	 */
	protected long tdi = new Secs(BasicParam.Satellite.CCD_TDIPERIOD / 1000.0).asNanoSecs();

	/**
	 * Example: initRandom(20, 10, 1000) gives the window [0, 20000), 20 clanks drawn in [0, 20000)
	 * and 10 sample times drawn in [0, 10).
	 */
	private void initRandom(int nC, int nT, long dur) {
		numberOfClanks = nC;
		numberOfTimes = nT;
		duration = dur;

		t0 = 0;
		// The window is exactly numberOfClanks intervals long, so every random clank falls inside
		// [t0, t1), which ClankCorrection needs to accept it.
		t1 = duration * numberOfClanks;

		clanks = randomClanks(duration, numberOfClanks);
		timeS = randomTimes(duration, numberOfTimes);

	}

	/**
	 * A single interval of the full duration with one clank a tenth of the way in; the last sample
	 * time lies past the clank.
	 */
	private void init0() {
		numberOfClanks = 1;
		duration = 4416703200000L;
		clanks = new Clank[numberOfClanks];

		timeS = new long[] { 0, 1, 100, 1000000000000L };

		t0 = 0;
		t1 = duration;

		clanks[0] = newClank(441670320000L, 1.0);

	}

	private static Clank newClank(long time, double sizeZ) {
		Clank c = new ClankImpl();
		c.setTime(time);
		c.setSizeZ(sizeZ);
		c.setGoF(1);
		c.setSigmaZ(1);
		return c;
	}

	/**
	 * Two intervals, with the single clank at 100 ns in the first, so the second inner interval
	 * holds no clanks.
	 */
	private void init1() {
		numberOfClanks = 1;
		duration = 4416703200000L;
		clanks = new Clank[numberOfClanks];

		timeS = new long[] { 0, 1, 100, 1000000000000L };

		t0 = 0;
		t1 = 2 * duration;

		clanks[0] = newClank(100, 1.0);

	}

	/**
	 * Two clanks of opposite sign, 100 ns apart, inside one 1000 ns interval.
	 */
	private void init2() {
		duration = 1000;

		Clank c1 = newClank(100, 1.0);
		Clank c2 = newClank(200, -2.0);

		clanks = new Clank[] { c1, c2 };

		timeS = new long[] { 0, 1, 100, 1000000000000L };

		t0 = 0;
		t1 = duration;

	}

	/**
	 * Three intervals; the clanks land in the first and second inner intervals (883340640000 /
	 * 1325010960000 is about 0.67, and 1766681280000 / 1325010960000 is about 1.33).
	 */
	private void init3() {
		duration = 1325010960000L;

		Clank c1 = newClank(883340640000L, 1.0);
		Clank c2 = newClank(1766681280000L, 2.);

		clanks = new Clank[] { c1, c2 };

		timeS = new long[] { 0, 1 };

		t0 = 0;
		t1 = 3 * duration;

	}

	/**
	 * The clanks sit exactly on the borders between intervals 1 and 2 and between 2 and 3, so
	 * findIntervalIndex puts each one into the later interval.
	 */
	private void init4() {
		duration = 883340640000L;

		Clank c1 = newClank(883340640000L, 1.0);
		Clank c2 = newClank(1766681280000L, 2.);

		clanks = new Clank[] { c1, c2 };

		timeS = new long[] { 0, 1 };

		t0 = 0;
		t1 = 3 * duration;

	}

	/**
	 * The clanks sit one nanosecond before the first border and one nanosecond after the second,
	 * testing the other side of the border case in init4.
	 */
	private void init5() {
		duration = 883340640000L;

		Clank c1 = newClank(883340640000L - 1, 1.0);
		Clank c2 = newClank(1766681280000L + 1, 2.);

		clanks = new Clank[] { c1, c2 };

		timeS = new long[] { 0, 1 };

		t0 = 0;
		t1 = 3 * duration;

	}

	@Test
	public void test0() throws GaiaException {

		init0();

		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration);

		double sum = 0;
		double sum2 = 0;
		for (int t = 0; t < timeS.length; t++) {
			// Only the Z component is compared, because newClank sets only sizeZ.
			sum += this.compute(timeS[t], 0)[2];
			sum2 += corr2.compute(timeS[t], 0)[2];
		}

		plot("test0.png", corr2);
		Assert.assertEquals(sum2, sum, 1e-9);

	}

	@Test
	public void test1() throws GaiaException {

		init1();
		// The six-argument constructor hands the same exposureTime and tdi that the direct compute
		// reads to the correction.
		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration, exposureTime, tdi);

		double sum = 0;
		double sum2 = 0;
		for (int t = 0; t < timeS.length; t++) {
			sum += this.compute(timeS[t], 0)[2];
			sum2 += corr2.compute(timeS[t], 0)[2];
		}

		plot("test1.png", corr2);
		Assert.assertEquals(sum2, sum, 1e-9);

	}

	@Test
	public void test2() throws GaiaException {

		init2();
		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration);

		double sum = 0;
		double sum2 = 0;
		for (int t = 0; t < timeS.length; t++) {
			sum += this.compute(timeS[t], 0)[2];
			sum2 += corr2.compute(timeS[t], 0)[2];
		}

		Assert.assertEquals(sum2, sum, 1e-9);

	}

	@Test
	public void test3() throws GaiaException {

		init3();
		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration);

		double sum = 0;
		double sum2 = 0;
		for (int t = 0; t < timeS.length; t++) {
			sum += this.compute(timeS[t], 0)[2];
			sum2 += corr2.compute(timeS[t], 0)[2];
		}

		plot("test3.png", corr2);
		Assert.assertEquals(sum2, sum, 1e-9);

	}

	@Test
	public void test4() throws GaiaException {

		init4();
		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration);

		double sum = 0;
		double sum2 = 0;
		for (int t = 0; t < timeS.length; t++) {
			sum += this.compute(timeS[t], 0)[2];
			sum2 += corr2.compute(timeS[t], 0)[2];
		}

		long t0 = 750000000000L;
		long t1 = 1000000000000L;
		double diff2 = plot("test4.png", corr2);
		Assert.assertEquals(sum2, sum, 1e-9);
		// The squared difference over the 1000 plot samples must be zero, not just the sum at the
		// few timeS points.
		Assert.assertEquals(0, diff2, 1e-9);

	}

	@Test
	public void test5() throws GaiaException {

		init5();
		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration);

		double sum = 0;
		double sum2 = 0;
		for (int t = 0; t < timeS.length; t++) {
			sum += this.compute(timeS[t], 0)[2];
			sum2 += corr2.compute(timeS[t], 0)[2];
		}

		long t0 = 750000000000L;
		long t1 = 1000000000000L;

		// Samples 750 s to 1000 s, around the first clank at about 883 s.
		double diff2 = plot("test5.png", corr2, t0, t1);
		Assert.assertEquals(sum2, sum, 1e-9);
		Assert.assertEquals(0, diff2, 1e-9);

	}

	@Test
	public void testX() throws GaiaException {

		this.initRandom(20, 10, 1000);
		// A one-nanosecond gate; it is set before the constructor so that both methods use the
		// same gate length.
		exposureTime = new int[] { 1 };
		tdi = 1;
		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration, exposureTime, tdi);

		double sum = 0;
		double sum2 = 0;
		for (int t = 0; t < timeS.length; t++) {
			sum += this.compute(timeS[t], 0)[2];
			sum2 += corr2.compute(timeS[t], 0)[2];
		}

		double diff2 = plot("testX.png", corr2);
		Assert.assertEquals(sum2, sum, 1e-9);
		Assert.assertEquals(0, diff2, 1e-9);

	}

	/**
	 * test the cutting methods: produce a set of random clanks, compute a correction, get the CLankcut in a default subinterval, then recompute the same
	 * accumulated clank profile and compare the result
	 * 
	 * @throws GaiaException
	 */
	@Test
	public void testCut() throws GaiaException {

		// create test random clanks
		this.initRandom(20, 10, 1000);
		// These fields are reassigned before the correction is built, so corr, corr2 and the
		// direct compute share one gate length.
		exposureTime = new int[] { 1 };
		tdi = 1;
		// create the original correction
		ClankCorrection corr = new ClankCorrection(clanks, t0, t1, duration, exposureTime, tdi);

		// cut the clanks: the returned cut must cover the requested interval [t..T] and contain only clanks inside its own time range

		double x0 = 0.3;
		double x1 = 0.6;

		// the interval that requires cutting
		long t = getTime(x0);
		// With t0 = 0 and t1 = 20000, x0 = 0.3 and x1 = 0.6 give t = 6000 and T = 12000.
		long T = getTime(x1);

		ClankCut res = corr.cut(t, T);

		Assert.assertTrue(res.getStartingTime() <= t);
		Assert.assertTrue(res.getEndingTime() >= T);

		for (Clank c : res.getClanks()) {
			Assert.assertTrue(res.getStartingTime() <= c.getTime());
			Assert.assertTrue(res.getEndingTime() >= c.getTime());
		}

		// The rebuilt correction covers only the cut window; its values differ from corr's by the
		// offsets, which account for the clanks left out.
		ClankCorrection corr2 = new ClankCorrection(res.getClanks(), res.getStartingTime(), res.getEndingTime(), duration, exposureTime, tdi);

		// at an inner time, then at random times
		t = getTime((x1 + x0) / 2);
		// Midpoint check: (0.3 + 0.6) / 2 = 0.45 gives t = 9000.
		Assert.assertEquals(corr.compute(t, 0)[2], corr2.compute(t, 0)[2] + res.getOffsets()[2], 1e-12);

		for (int l = 0; l < 10; l++) {
			// t is reused as the lower bound, so each draw lies between the previous t and T; the
			// first draw falls in [9000, 12000).
			t = getTime2(t, T);

			for (int i = 0; i < res.getOffsets().length; i++)
				Assert.assertEquals(corr.compute(t, 0)[i], corr2.compute(t, 0)[i] + res.getOffsets()[i], 1e-12);

		}
	}

	private long getTime(double x) {
		// Linear interpolation truncated to a long; for example, x = 0.3 over [0, 20000] gives
		// 6000.
		return (long) ((1 - x) * t0 + x * t1);
	}

	private long getTime2(long t0, long t1) {
		double x = rand.nextDouble();
		return (long) ((1 - x) * t0 + x * t1);
	}

	// compare the timing of the direct and the interval based computation
	@Test
	public void testPerf() throws GaiaException {

		// All 1000 sample times fall in [0, 1000), inside the first 1000 ns interval of the 100000
		// ns window.
		this.initRandom(100, 1000, 1000);
		exposureTime = new int[] { 1 };
		tdi = 1;
		ClankCorrection corr2 = new ClankCorrection(clanks, t0, t1, duration, exposureTime, tdi);

		double sum = 0;
		double sum2 = 0;
		long startTime = System.currentTimeMillis();

		for (int t = 0; t < timeS.length; t++)
			sum += this.compute(timeS[t], 0)[2];
		long elapsedTime = System.currentTimeMillis() - startTime;
		startTime = System.currentTimeMillis();
		for (int t = 0; t < timeS.length; t++)
			sum2 += corr2.compute(timeS[t], 0)[2];

		long elapsedTime2 = System.currentTimeMillis() - startTime;

		System.out.println(" default " + elapsedTime + "ms and new " + elapsedTime2 + "ms ");

		Assert.assertEquals(sum2, sum, 1e-9);

	}

	private static Clank[] randomClanks(long dur, int n) {

		Clank[] res = new Clank[n];

		for (int i = 0; i < n; i++) {
			// The sizes are all 1, and the times are uniform in [0, dur * n), within the window
			// initRandom sets.
			res[i] = newClank(rand.nextInt((int) (dur * n)), 1.);
		}

		return res;
	};

	private static long[] randomTimes(long dur, int n) {

		long[] res = new long[n];

		for (int i = 0; i < n; i++) {
			// The times lie in [0, n), where n is the sample count, not the window length.
			res[i] = rand.nextInt(n);
		}

		return res;

	}

	private double plot(String filename, ClankCorrection corr2) {

		// number of intervals
		int n = 1000;

		long[] t = new long[n];
		double[] v = new double[n];
		double[] v2 = new double[n];

		double diffSum2 = 0;
		for (int i = 0; i < n; i++) {
			// Steps of (t1 - t0) / n in long arithmetic; the last sample is one step short of t1.
			// For example, a window of 20000 gives steps of 20, with samples from 0 to 19980.
			t[i] = t0 + i * (t1 - t0) / n;
			v[i] = compute(t[i], 0)[2];
			v2[i] = corr2.compute(t[i], 0)[2];
			diffSum2 += (v2[i] - v[i]) * (v2[i] - v[i]);
		}

		plot(filename, t, v, t, v2);

		return diffSum2;
	}

	private double plot(String filename, ClankCorrection corr2, long t0, long t1) {
		// number of intervals
		int n = 1000;

		long[] t = new long[n];
		double[] v = new double[n];
		double[] v2 = new double[n];

		double diffSum2 = 0;
		for (int i = 0; i < n; i++) {
			t[i] = t0 + i * (t1 - t0) / n;
			v[i] = compute(t[i], 0)[2];
			v2[i] = corr2.compute(t[i], 0)[2];
			diffSum2 += (v2[i] - v[i]) * (v2[i] - v[i]);
		}

		plot(filename, t, v, t, v2);

		return diffSum2;
	}

	private void plot(String filename, long[] times, double[] values, long[] times2, double[] values2) {

		// The red series "simple" is the direct sum and the blue series "new" is the
		// ClankCorrection result.
		File outfile = new File(baseDir + filename);
		logger.info("plotFileLocation = " + outfile);
		FileOutputStream outFile;
		try {
			outFile = new FileOutputStream(outfile);

			Plotter p = new JFreeChartPlotter();
			p.setRenderTarget(Plotter.RenderTarget.PNG);

			@SuppressWarnings("rawtypes")
			List<GaiaDataset<?>> ds = new ArrayList<GaiaDataset<?>>();

			XYDatasetImpl d1 = new XYDatasetImpl("");

			XYDatasetImpl d2 = new XYDatasetImpl("");

			d1.setColor(Color.red);
			d1.setShape(DatasetShape.square(2f));
			d1.setVisibleInLegend(true);
			d1.setLineVisible(true);
			d2.setColor(Color.blue);
			d2.setShape(DatasetShape.square(2f));
			d2.setVisibleInLegend(true);
			d2.setLineVisible(true);

			for (int i = 0; i < times.length; i++) {
				// Nanoseconds are divided by 1e9 so the x-axis is in seconds.
				d1.add(new XYDataItemImpl(times[i] / 1e9, values[i]));
			}
			for (int i = 0; i < times2.length; i++) {
				d2.add(new XYDataItemImpl(times2[i] / 1e9, values2[i]));
			}
			d1.setKey("simple");
			d2.setKey("new");
			ds.add(d1);
			ds.add(d2);
			p.setShapeOutlineVisible(false);
			p.setAbscissaAxisLabel("x");
			p.setOrdinateAxisLabel("y");
			p.setAbscissaAxisLabel("T [s]");

			String units = "mas";
			p.setOrdinateAxisLabel("z correction [" + units + "]");
			p.setTitle("Z correction");

			p.setAbscissaAxisFormat(new DecimalFormat("0.####"));
			p.setOrdinateAxisFormat(new DecimalFormat("0.##E0"));

			// The chart is written to the PNG file, rendered again at the same width and then
			// displayed.
			p.plot(outFile, 1700, ds);
			p.plot(1700, ds);

			p.display();

		} catch (Exception e) {
			System.err.println("Problem occurred creating chart. " + e);
		}

	}

	/**
	 * accumulated the clank profiles at time t taking into account an exposure time tauG
	 * 
	 * @param tNs
	 * @param gateNum
	 * @return
	 */
	private double[] compute(long tNs, int gateNum) {

		// Converts to seconds so the time matches tauG and tJump; for example, 1000000000000 ns
		// becomes 1000 s.
		double t = tNs / 1e9;
		
		double[] sum = new double[3];

		// time length of the gate
		double tauG = new NanoSecs(exposureTime[gateNum] * tdi).asSecs();

		// compute jump position and accumulate.
		for (Clank c : clanks) {

			double tJump = new NanoSecs(c.getTime()).asSecs();
			
			// measure the relative time between the current time and the clank
			double jG = computeClankProfile(t - tJump, tauG);

			// Each clank adds its size per axis times the profile value. For example, with tauG =
			// 1 s, a clank at 10 s and t = 10.25 s, jG = 0.25, so a size of 2 adds 0.5.
			sum[0] += (c.getSizeX() * jG);
			sum[1] += (c.getSizeY() * jG);
			sum[2] += (c.getSizeZ() * jG);

		}

		return sum;
	}

	private double computeClankProfile(double t, double tauG) {

		// jump position seen at sampling time
		double jG = 0;

		// value before the jump edge
		if (t <= -0.5 * tauG) {
			// At or before the start of the ramp the value is -0.5, so t = -tauG/2 gives -0.5.
			jG = -0.5;
		}
		// value at rising edge
		else if (Math.abs(t) < 0.5 * tauG) {
			// A linear ramp, continuous with both plateaus. For example, tauG = 2 and t = 0.5
			// gives 0.25.
			jG = t / tauG;
		}
		// value after falling edge
		else if (t >= 0.5 * tauG) {
			// Includes t = +tauG/2, since the ramp test uses strict <. If tauG = 0, the first
			// branch catches t <= 0 and this one catches t > 0, giving a step.
			jG = 0.5;
		}

		return jG;
	}
}

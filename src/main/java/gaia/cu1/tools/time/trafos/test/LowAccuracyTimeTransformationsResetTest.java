/*
 * Tests the low accuracy OBMT/TCB transformations on generated two-segment data, in which the
 * OBT–OBMT offset jumps from the generator's initial value to its second value. The JUnit tests
 * run round trips in OBMT and TCB, skipping OBMT days inside the jump, and check one OBMT point
 * after the jump against a TCB value derived in two ways. main runs outside JUnit and shows a
 * Swing chart of the expected OBMT minus the OBMT recovered from TCB for OBMT days 260 to 299.
 */
package gaia.cu1.tools.time.trafos.test;

import gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.PhysicalTime;
import gaia.cu1.tools.time.trafos.test.datagen.GenerateLowAccTrafoData;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.solutionid.test.TestSolutionIdFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.DefaultXYDataset;
import org.jfree.data.xy.XYDataset;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests around the low accuracy time transformation service
 */
public class LowAccuracyTimeTransformationsResetTest extends
		AbstractLowAcccuracyTimeTransTster {

	/**
	 * Solution ids must be set up before any test runs.
	 */
	@BeforeClass
	public static void setUpOnce() {
		TestSolutionIdFactory.setUp();
	}

	public static void main(String[] args) throws Exception {
		List<Double> times = new ArrayList<Double>();
		List<Double> diffs = new ArrayList<Double>();

		// Without JUnit, the class setup and test.setup() must be called by hand before
		// getDifference can transform.
		GaiaJunit4TestCase.setUpBeforeClass();

		LowAccuracyTimeTransformationsResetTest test = new LowAccuracyTimeTransformationsResetTest();
		test.setup();

		// With a zero offset, each TCB instant is the modified OBT epoch plus the same number of
		// days as OBMT.
		double offset = 0;

		for (double t = 260; t < 300; t = t + 1.0) {
			times.add(t);

			// Dividing by 1e6 turns nanoseconds into the milliseconds named on the y axis.
			diffs.add(test.getDifference(t, offset) / 1.0E6);
		}

		ChartPanel chartDiffs = test.createChart(
				"Expected minus transformation result", "Diff [millisecs]",
				times, diffs);

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(chartDiffs);

		JFrame frame = new JFrame("Low acc time transformations");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(panel);
		frame.pack();
		frame.setVisible(true);
	}

	private ChartPanel createChart(String title, String yAxisLabel,
			List<Double> times, List<Double> values) {
		// create a dataset...
		XYDataset dataset = createDataset(times, values);

		// create a chart...
		String xAxisLabel = "OBMT [days]";
		PlotOrientation orientation = PlotOrientation.VERTICAL;
		boolean show = false; // Show Legend
		boolean toolTips = false; // show tooltips
		boolean urls = false; // show urls
		JFreeChart chart = ChartFactory.createXYLineChart(title, xAxisLabel,
				yAxisLabel, dataset, orientation, show, toolTips, urls);

		return new ChartPanel(chart);
	}

	private XYDataset createDataset(List<Double> times, List<Double> values) {
		// Row 0 holds the x values (OBMT days) and row 1 the y values, as DefaultXYDataset
		// expects; values must be at least as long as times.
		double[][] plotData = new double[2][times.size()];

		for (int i = 0; i < times.size(); i++) {
			plotData[0][i] = times.get(i);
			plotData[1][i] = values.get(i);
		}

		DefaultXYDataset data = new DefaultXYDataset();
		data.addSeries("values", plotData);

		return data;
	}

	@Override
	protected LowAccuracyTimeTrafoData getData() throws GaiaException {
		GenerateLowAccTrafoData dataGen = getDataGenerator();
		return dataGen.createTwoSegmentFile();
	}

	@Test
	public void testWithReset() throws Exception {
		int obmtDay = 330;
		long obmt = new Days(obmtDay).asNanoSecs();

		// The offset jump is in days, since it is subtracted from a day count below.
		double offsetJump = generator.getSecondObtObmtOffset()
				- generator.getInitialObtObmtOffset();
		Days tcbDay = new Days(obmtDay - offsetJump);
		PhysicalTime tcbGt = getModifiedObtEpochTcb().plusNew(tcbDay);
		logger.info("TCB time =" + tcbGt.asIsoDate());
		long tcbNs = tcbGt.getElapsedNanoSecs();
		// Days become nanoseconds by multiplying by 86400 s and then by 1e9.
		double offsetNs = offsetJump * 86400.0 * 1e9;
		long tcbNsAlternative = getModifiedObtEpochTcb().getElapsedNanoSecs()
				+ Math.round(obmt - offsetNs);
		// The two ways of deriving TCB, through Days and through raw nanoseconds, may differ by at
		// most 1 ns.
		Assert.assertEquals(tcbNs, tcbNsAlternative, 1.0F);
		check(obmt, tcbNs);
	}

	/**
	 * Returns obmtNs minus the OBMT recovered from the TCB instant that lies offset days before
	 * OBMT on the modified epoch.
	 */
	private long getDifference(double obmtDay, double offset)
			throws GaiaException {
		long obmtNs = new Days(obmtDay).asNanoSecs();
		Days tcbDay = new Days(obmtDay - offset);

		PhysicalTime tcbGt = getModifiedObtEpochTcb().plusNew(tcbDay);
		logger.info("TCB time =" + tcbGt.asIsoDate() + " calculated from OBMT="
				+ obmtNs);

		long tcbNs = tcbGt.getElapsedNanoSecs();

		long transformedObmt = transformToObmt(tcbNs);
		logger.info("Difference is " + getDiff(obmtNs, transformedObmt));

		return obmtNs - transformedObmt;
	}

	@Test
	public void testObmtRoundTrip() throws GaiaException {
		for (double obmtDay = 0; obmtDay < 900; obmtDay = obmtDay + 0.5) {

			// With a 0.5-day step, days 250 to 320.5 fall in the jump between segments and are
			// skipped.
			if (obmtDay > 249.9 && obmtDay < 321d) {
				// jump region, ignore...
				continue;
			}
			Days days330 = new Days(obmtDay);

			long obmt = days330.asNanoSecs();
			obmtRoundTrip(obmt, obmtDay);
		}
	}

	@Test
	public void testTcbRoundTrip() throws GaiaException {
		for (double tcbDay = 0.5; tcbDay < 500; tcbDay = tcbDay + 1.0) {
			// Unlike the other tests, this one counts TCB days from the unmodified OBT epoch.
			PhysicalTime tcbGt = getObtEpochTcb().plusNew(new Days(tcbDay));
			long tcb = tcbGt.getElapsedNanoSecs();

			tcbRoundTrip(tcb, tcbDay);
		}
	}

	@Test
	public void testTcbRoundTripSpecificValue() throws GaiaException {
		tcbRoundTrip(63287998984531290L, 0);
	}

}

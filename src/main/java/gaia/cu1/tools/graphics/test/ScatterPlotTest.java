/*
 * Visual tests that drive JFreeChartPlotter through many configurations and write each chart to a
 * temporary file named by getTempFileName from FileUsageTestCase. The configurations cover render
 * targets, axis labels, fonts, number formats, text annotations, random colours, error bars, a
 * colour gradient, line strokes and the Hammer-Aitoff projection. Sample data comes from
 * SampleXYDataset, SampleXYErrorDataset and SampleCoordDataset, or is built inline; a fresh sample
 * is created for every plot call. Most tests only assert that the first output file exists and is
 * larger than 1000 bytes. The rest assert nothing and fail only if plotting throws, and main
 * renders a Gaussian curve with extra axes and no output file.
 */
package gaia.cu1.tools.graphics.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.astro.coordinate.CoordinateTransformation;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.JFreeChartPlotter;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.datasetimpl.Range;
import gaia.cu1.tools.graphics.datasetimpl.XYDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYZDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYZDatasetImpl;
import gaia.cu1.tools.graphics.projection.HammerAitoffProjection;
import gaia.cu1.tools.graphics.util.AnnotationAnchor;
import gaia.cu1.tools.graphics.util.DatasetLines;
import gaia.cu1.tools.graphics.util.DatasetShape;
import gaia.cu1.tools.graphics.util.FundamentalPlanes;
import gaia.cu1.tools.graphics.util.PaintGradient;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.util.FileUsageTestCase;

import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * This class runs several different cases of scatter plots using the
 * JFreeChart library (wrapped in the JFreeChartPlotter class) for visual
 * tests. ATTENTION: there are no assertions for what is expected to be shown
 * in any of the following plots and the possible conventions for future
 * tests are to include the expectation in both the particular test method name
 * and the particular file name. IN ANY CASE: it is important to make sure that
 * all of them still produce the expected results.
 * 
 */
public class ScatterPlotTest extends FileUsageTestCase {

	/**
	 * Prepended to every output file name passed to getTempFileName, so all chart files of this
	 * class share one recognisable prefix.
	 */
	private static String FILENAME_PREFIX = "scatterPlot";

	/**
	 * Test the dynamics of annotations in an existing Plotter instance, before
	 * and after adding new data.
	 */
	@Test
	public void testAddToScatterPlot() throws GaiaException, IOException {
		// Only this first file is checked by the assertions at the end; the second plot's file is
		// never inspected.
		File file = new File(getTempFileName(FILENAME_PREFIX + "_add.pdf"));

		Plotter plotter = new JFreeChartPlotter();

		// The plotter is told the output format explicitly; here it matches the .pdf extension
		// given to the file.
		plotter.setRenderTarget(Plotter.RenderTarget.PDF);
		plotter.setAbscissaAxisLabel("x^2@latex{\\alpha}");
		plotter.setOrdinateAxisLabel("This is my Y axis");
		plotter.setOrdinateAxisFont(new Font("SansSerif", Font.PLAIN, 14));
		// Standard DecimalFormat scientific patterns: 1234 prints as "1.2E3" with this pattern,
		// while "0.#E0" below prints 1000 as "1E3" by dropping the optional fraction digit.
		plotter.setAbscissaAxisFormat(new DecimalFormat("0.0E0"));
		plotter.setOrdinateAxisFormat(new DecimalFormat("0.#E0"));
		plotter.setLegendFont(new Font("SansSerif", Font.PLAIN, 14));

		// The annotation is registered before any data, so the first plot shows whether it
		// survives series added afterwards.
		plotter.addTextAnnotation(0.05, 0.05, AnnotationAnchor.CENTER_LEFT,
				"Test annotation x^2");

		List<GaiaDataset<?>> dl = new SampleXYDataset().getListOfSeries();

		plotter.setAspectRatio(2.0f);

		// Series are added one at a time, so the plotter accumulates them as state that the
		// two-argument plot call below then uses.
		for (int i = 0; i < dl.size(); i++)
			plotter.add(dl.get(i));

		// No dataset is passed here; the chart is built from the series previously added to this
		// plotter.
		plotter.plot(file, 700);

		// clear all annotations and add data again..
		plotter.clearAllTextAnnotations();
		// A second chart with a freshly built list and no annotations, written to
		// scatterPlot2.pdf, which testPdfScatterPlot also writes.
		plotter.plot(new File(getTempFileName(FILENAME_PREFIX + "2.pdf")), 700,
				new SampleXYDataset().getListOfSeries());

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}

	/**
	 * Same configuration as testAddToScatterPlot, but the data is handed straight to plot instead
	 * of being added beforehand.
	 */
	@Test
	public void testPdfScatterPlot() throws GaiaException, IOException {
		File file = new File(getTempFileName(FILENAME_PREFIX + ".pdf"));

		Plotter plotter = new JFreeChartPlotter();

		plotter.setRenderTarget(Plotter.RenderTarget.PDF);
		plotter.setAbscissaAxisLabel("x^2@latex{\\alpha}");
		plotter.setOrdinateAxisLabel("This is my Y axis");
		plotter.setOrdinateAxisFont(new Font("SansSerif", Font.PLAIN, 14));
		plotter.setAbscissaAxisFormat(new DecimalFormat("0.0E0"));
		plotter.setOrdinateAxisFormat(new DecimalFormat("0.#E0"));
		plotter.setLegendFont(new Font("SansSerif", Font.PLAIN, 14));

		plotter.addTextAnnotation(0.05, 0.05, AnnotationAnchor.CENTER_LEFT,
				"Test annotation x^2");

		plotter.plot(file, 700, new SampleXYDataset().getListOfSeries());

		plotter.clearAllTextAnnotations();
		plotter.plot(new File(getTempFileName(FILENAME_PREFIX + "2.pdf")), 700,
				new SampleXYDataset().getListOfSeries());

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}

	@Test
	public void testPdfScatterPlotWithRandomColors() throws GaiaException,
			IOException {
		File file = new File(getTempFileName(FILENAME_PREFIX
				+ "WithRandomColors.pdf"));

		Plotter plotter = new JFreeChartPlotter();

		plotter.setRenderTarget(Plotter.RenderTarget.PDF);
		plotter.setAbscissaAxisLabel("This is my X axis");
		plotter.setOrdinateAxisLabel("This is my Y axis");
		plotter.setOrdinateAxisFont(new Font("SansSerif", Font.PLAIN, 14));
		plotter.setAbscissaAxisFormat(new DecimalFormat("0.0E0"));
		plotter.setOrdinateAxisFormat(new DecimalFormat("0.#E0"));
		plotter.setLegendFont(new Font("SansSerif", Font.PLAIN, 14));

		// Random colours combined with hidden shape outlines, so each marker is drawn only in its
		// fill colour.
		plotter.useRandomColors();
		plotter.setShapeOutlineVisible(false);

		plotter.plot(file, 700, new SampleXYDataset().getListOfSeries());

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}

	@Test
	public void testPdfScatterPlotWithErrorBars() throws GaiaException,
			IOException {
		File file = new File(getTempFileName(FILENAME_PREFIX
				+ "WithErrorBars.pdf"));

		Plotter plotter = new JFreeChartPlotter();

		plotter.setRenderTarget(Plotter.RenderTarget.PDF);
		plotter.setAbscissaAxisLabel("X axis");
		plotter.setOrdinateAxisLabel("Y axis");

		// The error dataset supplies per-point errors, so this chart exercises error-bar drawing
		// with otherwise default settings.
		plotter.plot(file, 700, new SampleXYErrorDataset().getListOfSeries());

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}

	@Test
	public void testPngScatterPlot() throws GaiaException, IOException {
		File file = new File(getTempFileName(FILENAME_PREFIX + ".png"));

		Plotter plotter = new JFreeChartPlotter();

		plotter.setRenderTarget(Plotter.RenderTarget.PNG);
		plotter.setAbscissaAxisLabel("x^2@ALPHA");
		plotter.setOrdinateAxisLabel("Y axis");
		
		// The unicode escape gives the Greek letter mu, and appending "as" forms the colour-axis
		// unit label.
		String mu = "\u03BC"; 
		String units = mu + "as"; 
		plotter.setColorAxisLabel(units);

		plotter.setBackgroundColor(Color.lightGray);

		plotter.plot(file, 700, new SampleXYDataset().getListOfSeries());

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}

	@Test
	public void testJpgScatterPlot() throws GaiaException, IOException,
			InterruptedException {
		// Same data as the PNG test, rendered to JPG to cover a third output format.
		File file = new File(getTempFileName(FILENAME_PREFIX + ".jpg"));

		Plotter plotter = new JFreeChartPlotter();

		plotter.setRenderTarget(Plotter.RenderTarget.JPG);
		plotter.setAbscissaAxisLabel("x^2@ALPHA");
		plotter.setOrdinateAxisLabel("Y axis");

		plotter.plot(file, 700, new SampleXYDataset().getListOfSeries());

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}

	/**
	 * Dump out the sample coordinates together with the galactic plane in a
	 * Hammer-Aitoff projection centred on PI.
	 */
	@Test
	public void testHammerAitoffProjectionPlot() throws GaiaException,
			IOException {

		File file = new File(getTempFileName(FILENAME_PREFIX
				+ "HammerAitoffProjection.pdf"));

		Plotter plotter = new JFreeChartPlotter();
		plotter.setRenderTarget(Plotter.RenderTarget.PDF);

		SampleCoordDataset dataset = new SampleCoordDataset();
		// The ICRS galactic plane is appended to the sample coordinates so it appears in the same
		// projected chart.
		dataset.add(FundamentalPlanes.GALACTIC.getPlaneIcrs());

		// Labels are set both on the first series and on the plotter itself.
		dataset.getListOfSeries().get(0).setAbscissaAxisLabel("Longitude");
		dataset.getListOfSeries().get(0).setOrdinateAxisLabel("Latitude");
		HammerAitoffProjection proj = new HammerAitoffProjection();
		// The projection is centred on PI rather than left at its default centre, as it is in
		// testHammerAitoffProjection.
		proj.setCenter(BasicParam.Nature.PI_CONSTANT);

		plotter.setProjection(proj);
		plotter.setAbscissaAxisLabel("Longitude");
		plotter.setOrdinateAxisLabel("Latitude");

		plotter.plot(file, 700, dataset.getListOfSeries());

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}

	/**
	 * Dump out the two datasets taken from the LMC and SMC coordinates in
	 * degrees, transformed to galactic coordinates and shown in a
	 * Hammer-Aitoff projection. The two symbols used are a circle and a star
	 * with a different color.
	 */
	@Test
	public void testHammerAitoffProjection() throws GaiaException, IOException {
		XYDatasetImpl lmc = new XYDatasetImpl("LMC");
		// Longitude and latitude given in degrees are turned into radians by multiplying by
		// DEGREE_RADIAN before building the vector.
		GVector3d icrs = new GVector3d(80.89416666666668
				* BasicParam.Nature.DEGREE_RADIAN, -69.75611111111111
				* BasicParam.Nature.DEGREE_RADIAN);
		// The return value of times is unused, so the test relies on it updating gal in place;
		// cloning keeps icrs unchanged.
		GVector3d gal = icrs.clone();
		CoordinateTransformation.fromICRSToGal.times(gal);

		lmc.add(gal.getLongitude(), gal.getLatitude());
		lmc.setShapeVisible(true);
		lmc.setLineVisible(false);
		// A circle of size 2 here and a star of size 10 for the SMC make the two single-point
		// series easy to tell apart.
		lmc.setShape(DatasetShape.circle(2));
		lmc.setColor(Color.RED);

		XYDatasetImpl smc = new XYDatasetImpl("SMC");
		icrs = new GVector3d(13.158333333333333 * BasicParam.Nature.DEGREE_RADIAN,
				-72.80027777777778 * BasicParam.Nature.DEGREE_RADIAN);
		gal = icrs.clone();
		CoordinateTransformation.fromICRSToGal.times(gal);

		smc.add(gal.getLongitude(), gal.getLatitude());
		smc.setShapeVisible(true);
		smc.setLineVisible(false);
		smc.setShape(DatasetShape.star(10));
		smc.setColor(Color.GREEN);

		List<GaiaDataset<?>> d = new ArrayList<GaiaDataset<?>>();
		d.add(lmc);
		d.add(smc);

		Plotter p = new JFreeChartPlotter();
		p.setRenderTarget(Plotter.RenderTarget.PNG);
		// Default projection centre, unlike the PI-centred projection in
		// testHammerAitoffProjectionPlot.
		p.setProjection(new HammerAitoffProjection());
		
		String mu = "\u03BC"; 
		String units = mu + "as"; 
		p.setColorAxisLabel(units);

		File file = new File(getTempFileName(FILENAME_PREFIX + "lmc-smc.png"));
		// No assertions follow, so this test passes as long as plotting does not throw.
		p.plot(file, 600, d);
	}

	/**
	 * Plot one series for each of the available line patterns.
	 */
	@Test
	public void testSeriesLines() throws GaiaException, IOException {
		File file = new File(getTempFileName(FILENAME_PREFIX + "seriesLine.pdf"));
		
		Plotter plotter = new JFreeChartPlotter();
		plotter.setRenderTarget(Plotter.RenderTarget.PDF);
		
		List<GaiaDataset<?>> datasetList = new ArrayList<GaiaDataset<?>>();

		// Each pattern gets its own height from 1 to 5, so the five lines are stacked without
		// overlapping.
		datasetList.add(makeSeriesForTestSeriesLines(
				1.0f,DatasetLines.solidLine(),"solid line"));
		datasetList.add(makeSeriesForTestSeriesLines(
				2.0f,DatasetLines.dashedLine(),"dashed line"));
		datasetList.add(makeSeriesForTestSeriesLines(
				3.0f,DatasetLines.dottedLine(),"dotted line"));
		datasetList.add(makeSeriesForTestSeriesLines(
				4.0f,DatasetLines.longDashedLine(),"long-dashed line"));
		datasetList.add(makeSeriesForTestSeriesLines(
				5.0f,DatasetLines.dotDashedLine(),"dot-dashed line"));
		
		plotter.plot(file,700, datasetList);

		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
	}
	
	/**
	 * Builds three points at x 1, 3 and 5, all at height y, giving a horizontal line; shapes are
	 * hidden so only the stroke pattern shows.
	 */
	private
	XYDatasetImpl makeSeriesForTestSeriesLines(float y, Stroke linePattern,
			String title){
		
		double x[] = new double[] { 1.0, 3.0, 5.0 };
		
		XYDatasetImpl series = new XYDatasetImpl(title);
		for (double element : x)
			series.add(new XYDataItemImpl(element, y));
		series.setLineVisible(true);
		series.setShapeVisible(false);
		series.setLineStroke(linePattern);
		
		return series;
	}
	
	@Test
    public void testColoredDataset() throws GaiaException, IOException {
		File file = new File(getTempFileName(FILENAME_PREFIX + "coloredDataset.pdf"));
		
		Plotter plotter = new JFreeChartPlotter();
		plotter.setRenderTarget(Plotter.RenderTarget.PDF);
		
		List<GaiaDataset<?>> datasetList = new ArrayList<GaiaDataset<?>>();
		
		double x[] = new double[] { 1.0, 1.5, 2.5, 3.4, 5.6 };
		double y[] = new double[] { 1.0, 1.5, 2.5, 3.4, 5.6 };
		// Every z value lies inside the 0.0 to 1.0 range given to the PaintGradient below, so each
		// point gets a colour from within the gradient.
		double z[] = new double[] { .1, .15, .95, .54, .86 };
		XYZDatasetImpl dataset1 =
			new XYZDatasetImpl("Coloured dataset");
		for (int i = 0; i < x.length; i++)
			dataset1.add(new XYZDataItemImpl(x[i], y[i], z[i]));
		dataset1.setShape(DatasetShape.square(8));
		dataset1.setVisibleInLegend(true);
		
		x = new double[] { 1.0, 1.5, 2.5, 3.4, 5.6 };
		// A constant y of 2.5 puts this series on one horizontal row, so only the colour changes
		// along it.
		y = new double[] { 2.5, 2.5, 2.5, 2.5, 2.5 };
		z = new double[] { .1, .35, .25, .74, .96 };
		XYZDatasetImpl dataset2 =
			new XYZDatasetImpl("Another coloured dataset");
		for (int i = 0; i < x.length; i++)
			dataset2.add(new XYZDataItemImpl(x[i], y[i], z[i]));
		dataset2.setShape(DatasetShape.circle(8));
		dataset2.setVisibleInLegend(true);
		
		datasetList.add(dataset1);
		datasetList.add(dataset2);
		
		// Outlines are switched on, the opposite of the random-colours test, so the coloured
		// squares and circles are drawn with edges.
		plotter.setShapeOutlineVisible(true);
		plotter.setAbscissaAxisLabel("x");
		plotter.setOrdinateAxisLabel("y");
		plotter.setColorAxisLabel("z");
		plotter.setColorGradient(new PaintGradient(Color.red, Color.blue,
				0.0, 1.0));
		plotter.setAbscissaAxisFormat(new DecimalFormat("0.##E0"));
		
		plotter.plot(file, 700, datasetList);
		
		Assert.assertTrue(file.exists());
		Assert.assertTrue(file.length() > 1000);
    }
	
	/**
	 * Test to ensure that if you modify the labels and try to make more plots
	 * with the same Plotter, the labels will update.
	 */
	@Test
	public void testSubsequentPlotsLabel() throws GaiaException, IOException {

		// Axis labels are stored on the dataset itself; they are changed between the two plots
		// below.
		XYDatasetImpl d = new XYDatasetImpl("test dataset");
		d.add(0.0, 0.4);
		d.add(0.2, 0.8);
		d.setAbscissaAxisLabel("x");
		d.setOrdinateAxisLabel("y");

		Plotter p = new JFreeChartPlotter();
		p.setRenderTarget(Plotter.RenderTarget.PNG);
		p.plot(new File(getTempFileName(FILENAME_PREFIX + "plot1.png")), 600, d);

		// The same plotter and dataset are reused, so plot2.png shows whether labels edited on the
		// dataset replace those used for plot1.png; nothing asserts this.
		d.setAbscissaAxisLabel("x new");
		d.setOrdinateAxisLabel("y new");

		p.plot(new File(getTempFileName(FILENAME_PREFIX + "plot2.png")), 600, d);

	}

	/**
	 * Run by hand; it builds a Gaussian with sigma 3 sampled from x = -10 to 10 in steps of 0.1,
	 * which is 201 points.
	 */
	public static void main(String[] args) {

		JFreeChartPlotter plotter = new JFreeChartPlotter();
		
		XYDatasetImpl series = new XYDatasetImpl("Test");
		double sigma = 3d;
		for (int i = -100; i < 101; i++) {
			double x = i / 10.0;
			
			// Normal density formula: at x = 0 it gives 1 / (3 * sqrt(2 * PI)), about 0.133, and
			// it falls off symmetrically on both sides.
			series.add(new XYDataItemImpl(x,
					1 / (sigma * Math.sqrt(2 * BasicParam.Nature.PI_CONSTANT))
							* Math.exp(-(x * x) / (2 * sigma * sigma))));
		}
		series.setLineVisible(true);
		series.setColor(Color.magenta);
		series.setShapeVisible(true);
		series.setShape(DatasetShape.star(7));

		plotter.setShapeOutlineVisible(false);
		
		// The range -11 to 11 leaves a margin of one unit around the data, which spans -10 to 10.
		plotter.setAbscissaRange(new Range(-11d,11d));
		plotter.setAbscissaAxisFormat(new DecimalFormat("0.0#E0"));

		List<GaiaDataset<?>> seriesList = new ArrayList<GaiaDataset<?>>();
		seriesList.add(series);
		
		// Both extra axes are created first; the later calls set their labels, font and ranges.
		plotter.addExtraAbscissaAxis();
		plotter.addExtraOrdinateAxis();
		
		plotter.setOrdinateAxisLabel("x^{2}y^{-1}@alpha");
		plotter.setAbscissaAxisLabel("x^{2@beta}y^{-1}@beta");
		
		plotter.setTitle("@LATEX{\\int_{t=0}^{2\\pi}\\frac{\\sqrt{t}}{(1+\\mathrm{cos}^2{t})}\\nbspdt}");
		// The current extra-abscissa font is doubled in size, for example 12 points becomes 24,
		// and the result is reused for the title.
		Font biggerTitle = plotter.getExtraAbscissaFont().deriveFont(
				plotter.getExtraAbscissaFont().getSize2D() * 2);
		plotter.setExtraAbscissaAxisFont(biggerTitle);
		plotter.setExtraAbscissaAxisLabel("@LATEX{\\int_{t=0}^{2\\pi}\\frac{\\sqrt{t}}{(1+\\mathrm{cos}^2{t})}\\nbspdt}");
		
		plotter.setTitleFont(biggerTitle);
		
		plotter.setExtraAbscissaRange(new Range(-10d,10d));
		
		plotter.setExtraOrdinateAxisLabel("extra ordinate");
		plotter.setExtraOrdinateRange(new Range(-5d,5d));
		
		plotter.setAspectRatio(2f);
		// No file is given, unlike the tests, which all write to a temporary file.
		plotter.plot(700, seriesList);
		
	}
	
	/**
	 * Test a basic plot.
	 * 
	 * Since Plotter is an interface, it can't be instantiated. Use
	 * instead the JFreeChartPlotter.
	 */
	@Test
	public void testBasicPlotting() {

		// Three points on the diagonal: (1,1), (2,2) and (3,3).
		double[] data = new double[] { 1, 2, 3 };

		XYDatasetImpl ds = new XYDatasetImpl("test");
		for (int i = 0; i < data.length; i++)
			ds.add(data[i], data[i]);

		Plotter plotter = new JFreeChartPlotter();

		// No render target is set and nothing is asserted, so the test only checks that plotting
		// completes without an exception.
		plotter.plot(500, ds);

	}

}

/*
 * Builds HEALPix sky maps and renders them to PDF through JFreeChartPlotter, one scenario per
 * test. Each test creates a temp file and configures a new plotter: render target, colour gradient
 * and Hammer-Aitoff projection, plus whatever labels, fonts, annotations or units it exercises. It
 * then passes a list of datasets to plot. The data comes from the inner SimpleHealpixDataset (two
 * pixels at depth 6), from SampleHealpixDataset at depth 3, 6 or 7, or from a loop in the test
 * itself. Each test checks only that a file over 1000 bytes was written.
 */
package gaia.cu1.tools.graphics.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.JFreeChartPlotter;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDatasetImpl;
import gaia.cu1.tools.graphics.projection.HammerAitoffProjection;
import gaia.cu1.tools.graphics.util.AnnotationAnchor;
import gaia.cu1.tools.graphics.util.FundamentalPlanes;
import gaia.cu1.tools.graphics.util.LatitudeUnit;
import gaia.cu1.tools.graphics.util.LongitudeUnit;
import gaia.cu1.tools.graphics.util.PaintGradient;
import gaia.cu1.tools.graphics.util.RainbowGradient;
import gaia.cu1.tools.util.FileUsageTestCase;
import gaia.cu1.tools.util.SysUtils;
import gaia.cu1.tools.util.Timer;

import healpix.essentials.HealpixBase;
import healpix.essentials.Pointing;
import healpix.essentials.Scheme;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test the {@link JFreeChartPlotter} class.
 */
public class HealpixPlotTest extends FileUsageTestCase {
    /**
     * Shared start of every output file name; each test appends a suffix and the .pdf extension.
     */
    private static String FILENAME_PREFIX = "healpixPlot";

    /**
     * Used by SimpleHealpixDataset to place its two sample points in radians.
     */
    private static final double PI = BasicParam.Nature.PI_CONSTANT;

    /**
     * Receives the dataset and plot timings from healpixTestColor at debug level.
     */
    private static Logger log = LoggerFactory.getLogger(HealpixPlotTest.class);

    /**
     * Test axis labels.
     *
     * @throws GaiaException
     *             Test failed
     * @throws IOException
     *             An exception is thrown
     */
    @Test
    public void testAxisLabel() throws GaiaException, IOException {
        // getTempFile comes from FileUsageTestCase; plot writes the PDF to this file and the
        // assertions then check its existence and length.
        File file = getTempFile(FILENAME_PREFIX + "-labels.pdf");

        Plotter plotter = new JFreeChartPlotter();

        // The two axis labels are what this test adds; every other setting matches
        // simpleHealpixTest.
        plotter.setAbscissaAxisLabel("Longitude");
        plotter.setOrdinateAxisLabel("Latitude");
        plotter.setRenderTarget(Plotter.RenderTarget.PDF);

        // Integer formatting suits the colour bar here, since the plotted values are the whole
        // numbers -4 and +4.
        plotter.setColorAxisFormat(NumberFormat.getIntegerInstance());
        plotter.setColorAxisFont(new Font("SansSerif", Font.PLAIN, 10));
        // The two sample values, -4 and +4, fall inside the -5.0 to 5.0 bounds given here.
        plotter.setColorGradient(new PaintGradient(Color.black, Color.white,
                -5.0, 5.0));
        plotter.setProjection(new HammerAitoffProjection());

        // The list holds the single depth-6 series with two pixels built by SimpleHealpixDataset.
        plotter.plot(file, 700, new SimpleHealpixDataset().getListOfSeries());

        // Only existence and a size above 1000 bytes are checked; the drawn content is not
        // inspected.
        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);
    }
    
    /**
     * Test axis labels for Greek symbols.
     *
     * @throws GaiaException
     *             Test failed
     * @throws IOException
     *             An exception is thrown
     */
    @Test
    public void testAxisLabelGreekSymbols() throws GaiaException, IOException {
        File file = getTempFile(FILENAME_PREFIX + "-labels.pdf");

        Plotter plotter = new JFreeChartPlotter();
        // The path is relative, so the font file under data/test/fonts must be reachable from the
        // working directory when the test runs.
        String fontPath = "data/test/fonts/arial-unicode-ms.ttf";
        plotter.setFontPath(fontPath);
        
        // Greek letters written as Unicode escapes and separated by spaces; the first three
        // letters are each followed by a caret and a braced copy of the same letter. The same
        // string is used for both axis labels and the title.
        String greekLetters = " "
            + "\u03b1^{\u03b1} "
            + "\u03b2^{\u03b2} "
            + "\u03b3^{\u03b3} "
            + "\u03b4 "
            + "\u03b5 "
            + "\u03b6 "
            + "\u03b7 "
            + "\u03b8 "
            + "\u03b9 "
            + "\u03ba "
            + "\u03bb "
            + "\u03bc "
            + "\u03bd "
            + "\u03be "
            + "\u03bf "
            + "\u03c0 "
            + "\u03c1 "
            + "\u03c3 "
            + "\u03c4 "
            + "\u03c5 "
            + "\u03c6 "
            + "\u03c7 " 
            + "\u03c8 " 
            + "\u03c9 " 
            + "\u03f0 " 
            + "\u03f1"
            + "";
        plotter.setAbscissaAxisLabel(greekLetters);
        plotter.setOrdinateAxisLabel(greekLetters);
        plotter.setTitle(greekLetters);
        
        plotter.setRenderTarget(Plotter.RenderTarget.PDF);

        plotter.setColorAxisFormat(NumberFormat.getIntegerInstance());
        plotter.setColorAxisFont(new Font("SansSerif", Font.PLAIN, 10));
        plotter.setColorGradient(new PaintGradient(Color.black, Color.white,
                -5.0, 5.0));
        plotter.setProjection(new HammerAitoffProjection());

        plotter.plot(file, 700, new SimpleHealpixDataset().getListOfSeries());

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);
    }

    /**
     * Test annotations.
     *
     * @throws GaiaException
     *             Test failed
     * @throws IOException
     *             An exception is thrown
     */
    @Test
    public void testAnnotations() throws GaiaException, IOException {
        File file = getTempFile(FILENAME_PREFIX + "-annotations.pdf");

        Plotter plotter = new JFreeChartPlotter();

        // No axis labels are set; only the nine annotations below differ from simpleHealpixTest.
        plotter.setRenderTarget(Plotter.RenderTarget.PDF);

        plotter.setColorAxisFormat(NumberFormat.getIntegerInstance());
        plotter.setColorAxisFont(new Font("SansSerif", Font.PLAIN, 10));
        plotter.setColorGradient(new PaintGradient(Color.black, Color.white,
                -5.0, 5.0));
        plotter.setProjection(new HammerAitoffProjection());

        // All annotations share x = 0.1, and y steps down by 0.05 from 0.9 to 0.5. Each one uses a
        // different pairing of bottom, center or top with left, center or right, so the column of
        // labels differs only in which point of each text is anchored there.
        plotter.addTextAnnotation(0.1, 0.9, AnnotationAnchor.BOTTOM_LEFT,
                "BottomLeft");
        plotter.addTextAnnotation(0.1, 0.85, AnnotationAnchor.BOTTOM_CENTER,
                "BottomCenter");
        plotter.addTextAnnotation(0.1, 0.8, AnnotationAnchor.BOTTOM_RIGHT,
                "BottomRight");

        plotter.addTextAnnotation(0.1, 0.75, AnnotationAnchor.CENTER_LEFT,
                "CenterLeft");
        plotter.addTextAnnotation(0.1, 0.70, AnnotationAnchor.CENTER_CENTER,
                "CenterCenter");
        plotter.addTextAnnotation(0.1, 0.65, AnnotationAnchor.CENTER_RIGHT,
                "CenterRight");

        plotter.addTextAnnotation(0.1, 0.6, AnnotationAnchor.TOP_LEFT, "TopLeft");
        plotter.addTextAnnotation(0.1, 0.55, AnnotationAnchor.TOP_CENTER,
                "TopCenter");
        plotter.addTextAnnotation(0.1, 0.50, AnnotationAnchor.TOP_RIGHT,
                "TopRight");

        plotter.plot(file, 700, new SimpleHealpixDataset().getListOfSeries());

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);
    }

    /**
     * Test simple healpix plot.
     *
     * @throws GaiaException
     *             Test failed
     * @throws IOException
     *             An exception is thrown
     */
    @Test
    public void simpleHealpixTest() throws GaiaException, IOException {
        // Baseline configuration that the label, Greek-symbol and annotation tests repeat and
        // extend.
        File file = getTempFile(FILENAME_PREFIX + "-simple.pdf");

        Plotter plotter = new JFreeChartPlotter();

        plotter.setRenderTarget(Plotter.RenderTarget.PDF);

        plotter.setColorAxisFormat(NumberFormat.getIntegerInstance());
        plotter.setColorAxisFont(new Font("SansSerif", Font.PLAIN, 10));
        plotter.setColorGradient(new PaintGradient(Color.black, Color.white,
                -5.0, 5.0));
        plotter.setProjection(new HammerAitoffProjection());

        plotter.plot(file, 700, new SimpleHealpixDataset().getListOfSeries());

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);
    }

    /**
     * Test black-white healpix plot.
     *
     * @throws GaiaException
     *             Test failed
     * @throws IOException
     *             An exception is thrown
     */
    @Test
    public void healpixTestBw() throws GaiaException, IOException {
        File file = getTempFile(FILENAME_PREFIX + "-bw.pdf");

        Plotter plotter = new JFreeChartPlotter();

        plotter.setRenderTarget(Plotter.RenderTarget.PDF);

        // The two-colour constructor is used without value bounds; the sample map values run from
        // 0 to just below 1.
        plotter.setColorGradient(new PaintGradient(Color.black, Color.white));
        plotter.setProjection(new HammerAitoffProjection());

        // Depth 6 in NESTED order gives nside 64 and 12 * 64 * 64 = 49152 pixels, each valued by
        // its index over the pixel count.
        plotter.plot(file, 700, new SampleHealpixDataset(6, Scheme.NESTED)
                .getListOfSeries());

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);
    }

    /**
     * Test color healpix plot.
     *
     * @throws GaiaException
     *             Test failed
     * @throws IOException
     *             An exception is thrown
     */
    @Test
    public void healpixTestColor() throws GaiaException, IOException {
        File file = getTempFile(FILENAME_PREFIX + "-color.pdf");
        // The timer first measures dataset creation; it is stopped, logged and reset before it
        // measures plotter setup and rendering.
        Timer t = new Timer();
        t.start();
        // Depth 7 gives nside 128 and 12 * 128 * 128 = 196608 pixels, four times the depth-6 maps.
        SampleHealpixDataset dataset = new SampleHealpixDataset(7, Scheme.NESTED);
        // getListOfSeries returns the dataset's own list, so these setters change the series that
        // is plotted below.
        dataset.getListOfSeries().get(0).setAbscissaAxisLabel("Longitude [deg]");
        dataset.getListOfSeries().get(0).setOrdinateAxisLabel("Latitude [deg]");
        dataset.getListOfSeries().get(0).setVisibleInLegend(true);
        // The cast holds because SampleHealpixDataset puts exactly one HealpixDatasetImpl in its
        // list; the median is read after all pixels have been added.
        dataset.getListOfSeries().get(0).setTitle(
                "Median Value = "
                        + ((HealpixDatasetImpl) dataset.getListOfSeries().get(0))
                                .getMedian());

        t.stop();
        log.debug("Dataset creation: " + t.stats());
        t.reset();

        t.start();
        Plotter plotter = new JFreeChartPlotter();

        plotter.setRenderTarget(Plotter.RenderTarget.PDF);

        plotter.setColorGradient(new PaintGradient(Color.blue, Color.yellow));
        // Unicode \u00b5 is used for the micro sign.
        String mu = "\u00b5";
        String units = mu + "as";
        plotter.setColorAxisLabel(units);

        // Degrees for both axes, matching the axis labels set on the series above.
        plotter.setLatitudeUnit(LatitudeUnit.DEGREES);
        plotter.setLongitudeUnit(LongitudeUnit.DEGREES);
        plotter.setProjection(new HammerAitoffProjection());

        plotter.plot(file, 700, dataset.getListOfSeries());

        t.stop();
        log.debug("Plot creation: " + t.stats());

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);
    }

    /**
     * Test the addition of items.
     *
     * @throws Exception
     *             Test failed
     */
    @Test
    public void healpixTestAdd() throws Exception {
        File file = getTempFile(FILENAME_PREFIX + "-add.pdf");

        // ------------------------------
        // - Create some healpix data
        // ------------------------------
        HealpixDatasetImpl dataset = new HealpixDatasetImpl("Test series",
                (short) 6);
        // nside is 2^6 = 64 in RING order, so iPixel and the angles from pix2ang follow RING
        // numbering, while the dataset is given only the depth.
        HealpixBase healpixIndex = new HealpixBase(
                (int) Math.pow(2d, 6d), Scheme.RING);
        // nside2Npix gives 12 * 64 * 64 = 49152; the result goes through SysUtils.safeIntToLong to
        // give the int loop bound.
        int nPixel = SysUtils.safeIntToLong(
                HealpixBase.nside2Npix(healpixIndex.getNside()));
        for (int iPixel = 0; iPixel < nPixel; iPixel++) {
            Pointing pointing = healpixIndex.pix2ang(iPixel);
            double[] ang = { pointing.theta, pointing.phi };
            // Each pixel gets two identical items with value 4.0, the same index and the same
            // angles; this repeated addition is what the test exercises.
            dataset.add(new HealpixDataItemImpl(ang, iPixel, 4.0));
            dataset.add(new HealpixDataItemImpl(ang, iPixel, 4.0));
        }
        dataset.setVisibleInLegend(false);

        // Make a list of the dataset
        List<GaiaDataset<?>> datasetList = new ArrayList<GaiaDataset<?>>();
        // plot takes a list of datasets, so the single series is wrapped in one.
        datasetList.add(dataset);

        // ------------------
        // - Make the plot!
        // ------------------
        Plotter plotter = new JFreeChartPlotter();
        plotter.setRenderTarget(Plotter.RenderTarget.PDF);
        plotter.setLongitudeUnit(LongitudeUnit.HOURS);
        // The bounds 0 to 10 enclose the value 4.0 given to every item.
        plotter.setColorGradient(new RainbowGradient(0d, 10d));
        plotter.setProjection(new HammerAitoffProjection());
        plotter.plot(file, 700, datasetList);

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);
    }

    /**
     * Test Hammer-Aitoff projection of healpix data.
     *
     * @throws GaiaException
     *             Test failed.
     * @throws IOException
     *             IOException.
     */
    @Test
    public void healpixTestRainbow() throws GaiaException, IOException {
        File file = getTempFile(FILENAME_PREFIX + "-rainbow.pdf");

        SampleHealpixDataset dataset = new SampleHealpixDataset(6,
                Scheme.NESTED);
        List<GaiaDataset<?>> list = new ArrayList<GaiaDataset<?>>();
        list.addAll(dataset.getListOfSeries());
        // The ecliptic plane in ICRS is added after the map series, so it is plotted as a second
        // dataset over the map.
        list.add(FundamentalPlanes.ECLIPTIC.getPlaneIcrs());

        Plotter plotter = new JFreeChartPlotter();

        plotter.setRenderTarget(Plotter.RenderTarget.PDF);
        plotter.setLongitudeUnit(LongitudeUnit.HOURS);
        plotter.setColorGradient(new RainbowGradient());
        plotter.setProjection(new HammerAitoffProjection());

        plotter.plot(file, 700, list);

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);

    }

    /**
     * Test Hammer-Aitoff projection of healpix data. The main data is set to a
     * low depth, below the plotter's minimum healpix depth.
     * 
     * @throws GaiaException
     *             Test failed.
     * @throws IOException
     *             IOException.
     */
    @Test
    public void healpixTestRainbowLowDepth() throws GaiaException, IOException {
        File file = getTempFile(FILENAME_PREFIX + "-low-depth.pdf");

        // Depth 3 gives nside 8 and only 12 * 8 * 8 = 768 pixels.
        SampleHealpixDataset dataset = new SampleHealpixDataset(3,
                Scheme.NESTED);

        List<GaiaDataset<?>> list = new ArrayList<GaiaDataset<?>>();
        list.addAll(dataset.getListOfSeries());
        list.add(FundamentalPlanes.ECLIPTIC.getPlaneIcrs());

        Plotter plotter = new JFreeChartPlotter();
        // Set before plot, so the depth-3 data meets a minimum depth of 6; the ecliptic overlay
        // and the other settings match healpixTestRainbow.
        plotter.setHealpixMinDepth((short) 6);

        plotter.setRenderTarget(Plotter.RenderTarget.PDF);
        plotter.setLongitudeUnit(LongitudeUnit.HOURS);
        plotter.setColorGradient(new RainbowGradient());
        plotter.setProjection(new HammerAitoffProjection());

        plotter.plot(file, 700, list);

        Assert.assertTrue(file.exists());
        Assert.assertTrue(file.length() > 1000);

    }

    /**
     * A Dataset used for testing.
     */
    public class SimpleHealpixDataset {
        /**
         * Filled once in the constructor and returned as is by getListOfSeries, so callers share
         * this list and can change it.
         */
        private List<GaiaDataset<?>> internalListOfSeries = null;

        /**
         * Places two pixels on the equator (HEALPix Pointing takes colatitude first, and pi/2 is
         * the equator) at longitudes pi/2 and 3pi/2, on opposite sides of the sky, with values -4
         * and +4. Any failure while adding is wrapped in a GaiaException, which the tests declare.
         */
        public SimpleHealpixDataset() throws GaiaException {
            internalListOfSeries = new ArrayList<GaiaDataset<?>>();

            HealpixDatasetImpl dataset = new HealpixDatasetImpl("Test series",
                    (short) 6);
            try {
                dataset.add(new Pointing(0.5 * PI, 0.5 * PI), -4.0);
                dataset.add(new Pointing(0.5 * PI, 1.5 * PI), +4.0);
            } catch (Exception e) {
                throw new GaiaException("Error adding to dataset", e);
            }

            internalListOfSeries.add(dataset);
        }

        public List<GaiaDataset<?>> getListOfSeries() {
            return internalListOfSeries;
        }
    }
}

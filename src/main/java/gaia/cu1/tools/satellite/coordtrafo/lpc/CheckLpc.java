/*
 * Compares each star's observed local-plane centroids with the along-scan (w) and across-scan (z)
 * offsets predicted from its parallax and proper motion, and summarises how well they agree. The
 * constructor opens three text outputs. check walks the source map and calls checkLpc once per FOV
 * transit; each call writes one row to the w file and one to the z file, fills the difference and
 * pull histograms, and adds squared pulls to per-star chi-squared fields. check then turns those
 * sums into one F2 statistic per star. Because those fields are shared instance state reset for
 * each star, check, plotToScreen and plotToDir are synchronized, and closeFiles releases the
 * writers once the work is done.
 */
package gaia.cu1.tools.satellite.coordtrafo.lpc;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu3.localplanecoords.dm.FovTransitInfo;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcCentroid;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.JFreeChartPlotter;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.dataset.HistogramDataset;
import gaia.cu1.tools.graphics.datasetimpl.HistogramDatasetImpl;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.time.TimeFactory;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Check the LPC consistency with the astrometric parameters.
 */
public class CheckLpc {

    private static Logger logger = LoggerFactory.getLogger(CheckLpc.class);

    /**
     * Per-transit differences in mas and normalized pulls for w, plus one F2 value per star;
     * filled only by check and checkLpc, then read by the plot methods and the percentile log
     * lines.
     */
    private HistogramDataset wDiffHistogram;
    private HistogramDataset wDiffNormHistogram;
    private HistogramDataset wDiffGofHistogram;
    private HistogramDataset zDiffHistogram;
    private HistogramDataset zDiffNormHistogram;
    private HistogramDataset zDiffGofHistogram;
    /**
     * Writers for the per-transit w rows, per-transit z rows and per-star F2 rows; each row is
     * flushed at once, so the files stay complete up to the last processed transit.
     */
    PrintWriter pw;
    PrintWriter pz;
    PrintWriter pF2;
    private double chi2_w = 0; // chi-squared value for w for a given star
    private double chi2_z = 0; // chi-squared value for z for a given star
    private int npoints; // number of observations (FOV transits) for a given star

    /**
     * Default constructor. Create various histograms of w, z, wnorm and znorm.
     * Initialize output file pw (with w values), pz (with z values) and pF2 (with F2 statistics)
     */
    public CheckLpc() throws FileNotFoundException {
        wDiffHistogram = new HistogramDatasetImpl("wDiff [mas] ", 100, -3, 3, -10, 10);
        wDiffHistogram.setTitle("wDiff [mas]");
        wDiffNormHistogram = new HistogramDatasetImpl("wDiff (normalized)", 100, -3, 3, -20, 20);
        wDiffNormHistogram.setTitle("wDiff (normalized)");
        wDiffGofHistogram = new HistogramDatasetImpl("wDiffGoF", 100, -3, 3, -100, 100);
        wDiffGofHistogram.setTitle("F2 goodness-of-fit statistic for wDiff");

        zDiffHistogram = new HistogramDatasetImpl("zDiff [mas] ", 100, -3, 3, -100, 100);
        zDiffHistogram.setTitle("zDiff [mas]");
        zDiffNormHistogram = new HistogramDatasetImpl("zDiff (normalized)", 100, -3, 3, -100, 100);
        zDiffNormHistogram.setTitle("zDiff (normalized)");
        zDiffGofHistogram = new HistogramDatasetImpl("zDiffGoF", 100, -3, 3, -100, 100);
        zDiffGofHistogram.setTitle("F2 goodness-of-fit statistic for zDiff");

        // Any earlier output of the same name in the working directory is replaced; if a file
        // cannot be created the constructor throws FileNotFoundException.
        new File("wdiff.txt").delete();
        pw = new PrintWriter(new File("wdiff.txt"));
        pw.println("sourceId, transitID, alpha, delta, varpi, muAlphaStar, muDelta, obmt, fov, ccdRow, wDiff[mas], wSig[mas], wDiffNorm[mas]");
        pw.flush();

        new File("zdiff.txt").delete();
        pz = new PrintWriter(new File("zdiff.txt"));
        pz.println("sourceId, transitId, alpha, delta, varpi, muAlphaStar, muDelta, obmt, fov, ccdRow, zDiff[mas], zSig[mas], zDiffNorm[mas]");
        pz.flush();

        new File("F2statistic.txt").delete();
        pF2 = new PrintWriter(new File("F2statistic.txt"));
        pF2.println("# sourceId  numTransits  chi2_w  chi2_z  F2_w  F2_z");
        pF2.flush();

    }

    /**
     *
     * Close the output files 'wdiff.txt', 'zdiff.txt' and 'F2statistic.txt'
     *
     */
    public void closeFiles() {
        // PrintWriter does not throw on writes after close, so a later check call would silently
        // write no rows.
        pw.close();
        pz.close();
        pF2.close();
    }

    /**
     *  Checks consistency between the lpc and the astrometric parameters
     */

    public synchronized void check(Map<Long, AstrometricSource> sources, Map<Long, LpcCentroid> lpcs)
        throws GaiaException, IOException {
        int countLpc = 0;
        int countFov = 0;
        int countSrc = 0;
        int nssCandidates = 0;
        // Every key of sources needs an entry in lpcs; a missing one yields null and the debug
        // line below throws NullPointerException.
        for (long sid : sources.keySet()) {
            AstrometricSource source = sources.get(sid);
            LpcCentroid lpc = lpcs.get(sid);
            logger.debug(lpc.getSourceId() + " " + source.getSourceId());
            // Post-increment tests the old count, so progress is logged at the 1st, 1001st, 2001st
            // source, printing 1, 1001, 2001.
            if (countSrc++ % 1000 == 0) {
                logger.info(String.format("Processed: " + countSrc + ", varpi = %6.2f mas", source.getVarpi()));
            }
            // Initialization
            chi2_w = 0;
            chi2_z = 0;
            npoints = 0;

            // The chi-squared sums and npoints were just reset, so after this loop they describe
            // only the current star; checkLpc adds to them for each transit.
            for (FovTransitInfo f : lpc.getTransits()) {
                this.checkLpc(source, f);
                countFov++;
            }
            // Calculate F2 goodness-of-fit statistic
            double DoF = npoints - 5; // degrees of freedom: subtract 5 fitted parameters
            double var = 2.0 / (9.0 * DoF);
            double mean = 1.0 - var;
            // Cube-root transform that maps chi2/DoF to roughly standard normal; with DoF 9, var =
            // 2/81 ≈ 0.0247, mean ≈ 0.975 and sqrt(var) ≈ 0.157, so chi2_w = 9 gives (1 −
            // 0.975)/0.157 ≈ 0.16, while chi2_w = 27 gives (1.442 − 0.975)/0.157 ≈ 3.0.
            double F2_w = (Math.pow(chi2_w / DoF, 1.0 / 3.0) - mean) / Math.sqrt(var);
            double F2_z = (Math.pow(chi2_z / DoF, 1.0 / 3.0) - mean) / Math.sqrt(var);
            if (Double.isInfinite(chi2_w)) {
                logger.info("444");
            }
            if (Double.isInfinite(chi2_z)) {
                logger.info("444");
            }

            // With 5 or fewer transits and a finite sum, F2 is NaN: a negative DoF makes sqrt(var)
            // NaN, and DoF 0 gives infinity divided by infinity. Such stars are kept out of the F2
            // histograms.
            if (Double.isNaN(F2_w) == false) {
                wDiffGofHistogram.add(F2_w);
            }
            if (Double.isNaN(F2_z) == false) {
                zDiffGofHistogram.add(F2_z);
            }
            // A star whose w fit is worse than about 3 sigma on the normalized F2 scale is counted
            // as a candidate; the DoF test excludes stars with too few transits.
            if (F2_w > 3 && DoF > 0) {
                nssCandidates++;
            }
            countLpc++;
            if (countLpc % 1000 == 0) {
                logger.info("Processed " + countLpc + " lpcs and " + countFov + " fovs " + " nssCandidates " + nssCandidates);
                logger.info("chi2_w " + chi2_w + "chi2_z " + chi2_z + " F2_w " + F2_w + " F2_z " + F2_z + " degFreedom " + DoF);
            }

            // One row per source is written, including stars whose F2 values are NaN, so the file
            // has as many data rows as the source map has entries.
            pF2.println(source.getSourceId() + " " + npoints + " " + chi2_w + " " + chi2_z + " " + F2_w + " " + F2_z);
            pF2.flush();
        }

        // For a zero-centred Gaussian the 97.5th percentile lies near 2 sigma, so halving it
        // estimates sigma; a percentile of 4 mas reports sigma ≈ 2 mas.
        logger.info(String.format("Approx. sigma_w = %6.2f mas (based on 2-sigma percentile)",
                0.5 * wDiffHistogram.getPercentile(97.5)));
        logger.info(String.format("Approx. sigma_z = %6.2f mas (based on 2-sigma percentile)",
                0.5 * zDiffHistogram.getPercentile(97.5)));
        logger.info("Processed " + countLpc + " lpcs and " + countFov + " fovs " + " nssCandidates " + nssCandidates);
    }

    /**
     * PLots histograms to Screen.
     */
    public synchronized void plotToScreen() {
        plotHisto(wDiffHistogram, true, null, "");
        plotHisto(wDiffNormHistogram, true, null, "");
        plotHisto(wDiffGofHistogram, true, null, "");
        plotHisto(zDiffHistogram, true, null, "");
        plotHisto(zDiffNormHistogram, true, null, "");
        plotHisto(zDiffGofHistogram, true, null, "");
    }

    /**
     * Plots histograms to Dir
     */
    public synchronized void plotToDir(File dir, String pref) {
        plotHisto(wDiffHistogram, false, dir, "wDiff");
        plotHisto(wDiffNormHistogram, false, dir, "wDiffNorm");
        plotHisto(wDiffGofHistogram, false, dir, "wDiffGof");

        plotHisto(zDiffHistogram, false, dir, "zDiff");
        plotHisto(zDiffNormHistogram, false, dir, "zDiffNorm");
        plotHisto(zDiffGofHistogram, false, dir, "zDiffGof");
    }

    /**
     * Plots histograms
     *
     * @param h the histogram to plot
     * @param toScreen whether to show the plot in a window instead of writing a file
     * @param dir output directory for the image file
     * @param pref file name prefix of the image file
     */
    protected void plotHisto(HistogramDataset h, boolean toScreen, File dir, String pref) {
        // The plot shows a single dataset, so the legend entry is hidden.
        h.setVisibleInLegend(false);
        ArrayList<GaiaDataset<?>> list = new ArrayList<GaiaDataset<?>>();
        list.add(h);
        Plotter plotter = new JFreeChartPlotter();
        if (toScreen) {
            // The frame is titled with the histogram key; dir and pref are not used on this
            // branch, so null and "" are accepted.
            final JFrame plotFrame = new JFrame(h.getKey());
            plotFrame.setContentPane(plotter.getPanel(list));
            plotFrame.pack();
            plotFrame.setVisible(true);
            // Closing is handled by the listener below: closing any one histogram window ends the
            // whole JVM through System.exit(0), not just that frame.
            plotFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            plotFrame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    plotFrame.setVisible(false);
                    System.exit(0);
                }
            });
        } else {
            // Writes a 1024-sized PNG named pref.png into dir; dir must be non-null here.
            File out = new File(dir.getAbsolutePath() + File.separatorChar + pref + ".png");
            try {
                plotter.plot(out, 1024, h);
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        }
    }

    Random generator = new Random();
    Random generatorG = new Random();
    static long cc = 0;

    /**
     * Checks correspondance between the observed LPC centroid of a FOV transit and the w/z values
     * predicted from the astrometric parameters
     *
     * 1) predict w,z at the transit time from parallax and proper motion
     * 2) Compute Diffs and pulls
     *
     */

    private void checkLpc(AstrometricSource s, FovTransitInfo fovTransitInfo) throws GaiaException {
        // difference in time
        double epochDiff = TimeFactory.newGaiaTimeTcbFromObmt(fovTransitInfo.getObsTime()).getJulianYearNumber()
                - s.getRefEpoch().getJulianYearNumber();
        // epoch predicted values of w and z at the transit time.
        //
        // w_c = varpi * factorAl + mu_alpha* * dt * sin(theta) + mu_delta * dt * cos(theta)
        // z_c = varpi * factorAc - mu_alpha* * dt * cos(theta) + mu_delta * dt * sin(theta)

        long transitId = fovTransitInfo.getTransitId();
        // Observed centroid and its error in both directions; the output headers label these in
        // mas.
        double w = fovTransitInfo.getCentroidPosAl();
        double z = fovTransitInfo.getCentroidPosAc();
        double wSig = fovTransitInfo.getCentroidPosErrorAl();
        double zSig = fovTransitInfo.getCentroidPosErrorAc();
        // Parallax is projected with the along-scan and across-scan parallax factors; proper
        // motion times epochDiff is rotated by the scan position angle, with the sine and cosine
        // roles swapped and the alpha term sign flipped for z.
        double wc = s.getVarpi() * fovTransitInfo.getVarPiFactorAl() + s.getMuAlphaStar() * epochDiff * Math.sin(fovTransitInfo.getScanPosAngle())
                + s.getMuDelta() * epochDiff * Math.cos(fovTransitInfo.getScanPosAngle());
        double zc = s.getVarpi() * fovTransitInfo.getVarPiFactorAc() - s.getMuAlphaStar() * epochDiff * Math.cos(fovTransitInfo.getScanPosAngle())
                + s.getMuDelta() * epochDiff * Math.sin(fovTransitInfo.getScanPosAngle());

        double wdiff = w - wc;
        double zdiff = z - zc;

        // A zero centroid error gives an infinite or NaN pull, which then makes that star's
        // chi-squared and F2 non-finite.
        double wdiffNorm = wdiff / wSig;
        double zdiffNorm = zdiff / zSig;

        logger.debug("Time [days]: " + (new NanoSecs(fovTransitInfo.getObsTime()).asDays() - 730.5) + " epoch offset [years]" + epochDiff * 365.25
                + " wdiff [mas] =  " + wdiff + " w [mas] = " + w + " wc [mas] = " + wc);
        logger.debug("Time [days]: " + (new NanoSecs(fovTransitInfo.getObsTime()).asDays() - 730.5) + " epoch offset [years]" + epochDiff * 365.25
                + " zdiff [mas] =  " + zdiff + " z [mas] = " + z + " zc [mas] = " + zc);

        // Both rows share the same leading columns; obmt is written in revolutions, and the FOV
        // and CCD row are parsed from the transit id.
        pw.println(s.getSourceId() + ", " + transitId + ", " + s.getAlpha() + ", " + s.getDelta() + ", " + s.getVarpi() + ", " + s.getMuAlphaStar()
                + ", " + s.getMuDelta() + ", " + new NanoSecs(fovTransitInfo.getObsTime()).asRevs() + ", " + TransitIdParser.getFovId(fovTransitInfo.getTransitId())
                + ", " + TransitIdParser.getCcdRow(fovTransitInfo.getTransitId()) + ", " + wdiff + ", " + wSig + ", " + wdiffNorm);
        pw.flush();
        pz.println(s.getSourceId() + ", " + transitId + ", " + s.getAlpha() + ", " + s.getDelta() + ", " + s.getVarpi() + ", " + s.getMuAlphaStar()
                + ", " + s.getMuDelta() + ", " + new NanoSecs(fovTransitInfo.getObsTime()).asRevs() + ", " + TransitIdParser.getFovId(fovTransitInfo.getTransitId())
                + ", " + TransitIdParser.getCcdRow(fovTransitInfo.getTransitId()) + ", " + zdiff + ", " + zSig + ", " + zdiffNorm);
        pz.flush();
        wDiffHistogram.add(wdiff);
        wDiffNormHistogram.add(wdiffNorm);
        // Squared pulls are summed across all transits of the current star; check resets the sum
        // before each star.
        chi2_w = chi2_w + Math.pow(wdiffNorm, 2);
        zDiffHistogram.add(zdiff);
        zDiffNormHistogram.add(zdiffNorm);
        chi2_z = chi2_z + Math.pow(zdiffNorm, 2);
        if (Double.isInfinite(chi2_w)) {
            logger.debug("Chi-squared for wdiff is infinite (NaN)");
        }
        if (Double.isInfinite(chi2_z)) {
            logger.debug("Chi-squared for zdiff is infinite (NaN)");
        }
        // Counts transits for the DoF calculation in check; it is incremented even when a pull is
        // NaN or infinite.
        npoints++;
    }
}

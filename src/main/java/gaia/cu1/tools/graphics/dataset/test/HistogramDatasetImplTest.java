/*
 * Tests a histogram dataset. Before every test, setUp fills a fresh histogram with a million
 * seeded unit-Gaussian samples. Its range starts at ±1 sigma and may grow to ±4 sigma. The tests
 * then check bounds, bin layout, in-range and overflow counts, bin lookup and summary statistics
 * against values derived from the error function. Because the histogram is rebuilt before each
 * test, tests that add, clear or reconfigure do not see each other's data. A few tests build their
 * own histograms to check constructor validation, boundary inclusion and construction by bin
 * count.
 */
package gaia.cu1.tools.graphics.dataset.test;

import gaia.cu1.tools.dataset.AssumedProfile;
import gaia.cu1.tools.graphics.dataset.HistogramBin;
import gaia.cu1.tools.graphics.datasetimpl.HistogramDatasetImpl;
import gaia.cu1.tools.graphics.util.HistogramType;
import gaia.cu1.tools.util.Timer;

import java.util.Random;

import org.apache.commons.math3.special.Erf;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class HistogramDatasetImplTest {

    
    
    /**
     * Fraction of a unit Gaussian enclosed within +/- n sigma.
     * @param n number of sigmas
     * @return enclosed fraction
     */
    private static double nSigmaArea(double n) {
        // erf(n/√2) is the probability that a standard normal lies within ±n. For n=1 it is about
        // 0.6827 and for n=4 about 0.99993666, so roughly 63 of a million samples fall outside ±4
        // sigma.
        return Erf.erf(n/Math.sqrt(2.0));
    }
    
    
    /**
     * With the fixed seed in setUp, every count derived from these samples is reproducible from
     * run to run.
     */
    static final int    N_SAMPLES   = 1000000;
    static final double SIGMA       = 1;
    
    /**
     * Half-widths in units of SIGMA: the range starts at ±1 and is allowed to grow up to ±4.
     */
    static final double INI_N_SIGMA = 1;
    static final double MAX_N_SIGMA = 4;
    
    /**
     * Over the full ±4 range this width gives 8/0.01 = 800 bins.
     */
    static final double BIN_WIDTH = 0.01;
    
    static final double INI_LO = -INI_N_SIGMA*SIGMA;
    static final double INI_HI = INI_N_SIGMA*SIGMA;
    
    static final double MIN_LO = -MAX_N_SIGMA*SIGMA;
    static final double MAX_HI = MAX_N_SIGMA*SIGMA;    
    
    
    /**
     * Rebuilt and refilled by setUp before each test.
     */
    private HistogramDatasetImpl h = null;

    
    @Before
    public void setUp() {
        // create data
        try {
            // The constructor is given an initial range of [-1, 1] and limits of [-4, 4]. An
            // IllegalArgumentException here is turned into a test failure that carries its
            // message.
            h = new HistogramDatasetImpl("Test histogram", BIN_WIDTH, INI_LO, INI_HI, MIN_LO, MAX_HI); // 4-sigma
        }
        catch (IllegalArgumentException  e) {
            Assert.fail("Construction of histogram failed: " + e.getMessage());
        }
        
        // Seed 99 fixes the sample, so the tight tolerances below are checked against one known
        // data set rather than a new random one each run.
        Random rng = new Random(99);

        for (int n=0; n<N_SAMPLES; n++) {
            h.add(SIGMA*rng.nextGaussian());
        }
    }
    
    
    
    @Test
    public void testBounds() {
        // After a million Gaussian samples the current bounds must equal the limits, meaning the
        // range has grown all the way to ±4. The tolerance is one ulp.
        Assert.assertEquals("min lower bound incorrect", MIN_LO, h.getMinLowerBound(), Math.ulp(MIN_LO));
        Assert.assertEquals("max upper bound incorrect", MAX_HI, h.getMaxUpperBound(), Math.ulp(MAX_HI));
        
        Assert.assertEquals("current lower bound incorrect", MIN_LO, h.getCurrentLowerBound(), Math.ulp(MIN_LO));
        Assert.assertEquals("current upper bound incorrect", MAX_HI, h.getCurrentUpperBound(), Math.ulp(MAX_HI));
    }
    
    
    @Test(expected = IllegalArgumentException.class)
    public void testBoundsExceptions() {
        // A NaN bin width must be rejected with IllegalArgumentException.
        new HistogramDatasetImpl("Test histogram", Double.NaN, INI_LO, INI_HI, MIN_LO, MAX_HI);
    }
    @Test(expected = IllegalArgumentException.class)
    public void testBoundsExceptions_2() {
        // A NaN initial lower bound must be rejected.
        new HistogramDatasetImpl("Test histogram", BIN_WIDTH, Double.NaN, INI_HI, MIN_LO, MAX_HI);
    }
    @Test(expected = IllegalArgumentException.class)
    public void testBoundsExceptions_3() {
        // A NaN maximum upper bound must be rejected.
        new HistogramDatasetImpl("Test histogram", BIN_WIDTH, INI_LO, INI_HI, MIN_LO, Double.NaN);
    }
    
    @Test
    public void testAddingDataAtBoundaries() {
        HistogramDatasetImpl h2 = new HistogramDatasetImpl("Test histogram", BIN_WIDTH, INI_LO, INI_HI, MIN_LO, MAX_HI); // 4-sigma
        // The lower limit is expected to be inclusive, so a value exactly at MIN_LO counts as
        // data.
        h2.add(MIN_LO);
        Assert.assertEquals("Adding the minimum lower boundary doesn't work! ", 1, h2.getNumberOfData());
        // The upper limit is expected to be exclusive, so a value exactly at MAX_HI leaves the
        // in-range count at 1.
        h2.add(MAX_HI);
        Assert.assertEquals("Adding the maximum higher boundary works and shouldn't! ", 1, h2.getNumberOfData());
    }
    
    @Test
    public void testAccuracyError() {
        // generate points
        long errorSeed = 7879624246543213413L;
        
        double[] data = gauss(1.0, 2.0, 10000, errorSeed);
        
        // generate histogram
        int nrBins = 100;

        // The bounds are the exact minimum and maximum of the data. Because the initial and
        // maximum bounds coincide, the range cannot grow, and the int 100 is passed where the
        // other tests pass a bin width.
        double histMin = getMin(data);
        double histMax = getMax(data);

        HistogramDatasetImpl histDataSet = new HistogramDatasetImpl("test", nrBins, histMin, histMax, histMin, histMax);

        // add points
        histDataSet.add(data);

        // the maximum datum lies on the upper bound and must end up in the right overflow
        Assert.assertEquals("The maximum datum should not have been included in the histogram ", 1L, histDataSet.getRightOverflow());
        
    }
    /**
     * Returns nrEl values drawn from mean + width·N(0,1), reproducible for a given seed.
     */
    private static double[] gauss(double mean, double width, int nrEl, long seed)
    {
        Random rnd = new Random(seed);
        double[] out = new double[nrEl];

        for(int i=0; i<nrEl; i++)
            out[i] = mean + width*rnd.nextGaussian();

        return out;
    }

    /**
     * Needs a non-empty array because it reads arr[0]. Any comparison with NaN is false, so a NaN
     * after the first element is skipped.
     */
    private static double getMax(double[] arr)
    {
        double maximum = arr[0];
        for(int i=1; i<arr.length; i++)
        {
            if (arr[i]>maximum) {
                maximum = arr[i];
            }
        }

        return maximum;
    }

    /**
     * Same rules as getMax: the array must be non-empty, and a NaN is ignored unless it comes
     * first.
     */
    private static double getMin(double[] arr)
    {
        double minimum = arr[0];
        for(int i=1; i<arr.length; i++)
        {
            if (arr[i]<minimum) {
                minimum = arr[i];
            }
        }

        return minimum;
    }
    @Test
    public void testGetRangeExtensions() {
        // Growing from ±1 to ±4 while setUp fills the histogram must have taken more than ten
        // range extensions.
        Assert.assertTrue("number of range extension not believable", h.getRangeExtensions()>10);
    }
    
    
    @Test
    public void testGetBinWidth() {
        Assert.assertEquals("wrong bin width", BIN_WIDTH, h.getBinWidth(), Math.ulp(BIN_WIDTH));
    }
    
    @Test
    public void testGetNumberOfBins() {
        // 2·4/0.01 is exactly 800 in decimal; rounding before the int cast guards against a
        // floating-point result just below 800 truncating to 799.
        int N_EXP = (int)Math.round(2.0*MAX_N_SIGMA/BIN_WIDTH);
        
        Assert.assertEquals("number of bins incorrect", N_EXP, h.getNumberOfBins());
    }
    
    @Test
    public void testGetNumberOfData() {
        
        // 1e6 × 0.99993666 truncates to 999936 samples expected inside ±4 sigma, allowed to differ
        // by 10.
        int N_EXP = (int)(N_SAMPLES*nSigmaArea(MAX_N_SIGMA));
        Assert.assertEquals("number samples incorrect", N_EXP, h.getNumberOfData(), 10);
    }
    
    @Test
    public void testGetOutliers() {
 
        // The outside fraction is about 6.33e-5, so N_EXP is 63. N_EXP/2 is integer division,
        // giving 31 per side, checked with a tolerance of 50.
        double N_EXP_FRAC   = 1.0 - nSigmaArea(MAX_N_SIGMA);
        int    N_EXP        = (int)Math.round(N_SAMPLES*N_EXP_FRAC);
        
        Assert.assertEquals("number left outliers incorrect",
                            N_EXP/2, h.getLeftOverflow(), 50.0F);
        Assert.assertEquals("number left outliers fraction incorrect",
                            0.5*N_EXP_FRAC, h.getLeftOverflowFraction(), 0.0001);
        Assert.assertEquals("number right outliers incorrect",
                            N_EXP/2, h.getRightOverflow(), 50.0F);
        Assert.assertEquals("number right outliers fraction incorrect",
                0.5*N_EXP_FRAC, h.getRightOverflowFraction(), 0.0001);
        Assert.assertEquals("total number of outlieres incorrect",
                            N_EXP, h.getTotalOverflow(), 100.0F);
        Assert.assertEquals("total number of outlieres incorrect",
                N_EXP_FRAC, h.getTotalOverflowFraction(), 0.001);
    }
    
    @Test
    public void testTotalNumber() {
        // Every Gaussian sample is finite, so each one is either counted in range or as overflow.
        // The two counts must therefore sum to N_SAMPLES.
        Assert.assertEquals("left and right outliers does not add up", 
                            h.getTotalOverflow(), h.getLeftOverflow()+h.getRightOverflow());
        
        Assert.assertEquals("incorrect total number of data", 
                            (long)N_SAMPLES, h.getNumberOfData()+h.getTotalOverflow());
    }

    
    @Test 
    public void testAdd() {
        // w is the full range width, 8. The first two values are -4+4 = 0 and -4+6.4 = 2.4, both
        // inside the range.
        double w = 2*MAX_N_SIGMA*SIGMA;
        double data[] = {-MAX_N_SIGMA*SIGMA + 0.5*w,        // should be fine
                         -MAX_N_SIGMA*SIGMA + 0.8*w,        // should be fine
                           40.0,                            // right outlier
                           396.0,                           // right outlier
                           Double.NaN};                     // non-finite
        
        long N = h.getNumberOfData();
        int Nout = h.getTotalOverflow();
        
        // add single value
        h.add(data[0]);
        Assert.assertEquals("add does not work", N+1, h.getNumberOfData());
        
        // add entire array
        h.add(data);
        // The array add counts data[0] a second time and also data[1]. The values 40 and 396 are
        // right overflow, and NaN is counted as neither, so the in-range count ends at N+1+5−3 and
        // the overflow count grows by 2.
        Assert.assertEquals("add by array does not work", N+1+data.length-3, h.getNumberOfData());
        Assert.assertEquals("add by array does not work", Nout+2, h.getTotalOverflow());
    }
    
    
    @Test
    public void testUniHistogramDatasetImplDoubleDoubleDoubleDoubleDouble() {
        try {
            // With double arguments this four-argument form takes a bin width and the bounds 1 and
            // 4, which is valid.
            new HistogramDatasetImpl("Test histogram", BIN_WIDTH, INI_N_SIGMA, MAX_N_SIGMA);
        }
        catch (Exception e) {
            Assert.fail("histo construction does not work");
        }
        
        try {
            // Reversed bounds (4 to -4) must throw. Assert.fail throws AssertionError, an Error
            // rather than an Exception, so the empty catch does not swallow it.
            new HistogramDatasetImpl("Test histogram", BIN_WIDTH, MAX_N_SIGMA, -MAX_N_SIGMA);
            Assert.fail("host construction should have failed");
        }
        catch (Exception e) {
        }

        // When an int is passed in the width position, the test expects it to be read as the
        // number of bins, so exactly 9999 bins must result for both constructor forms.
        int N = 9999;
        
        try {
            HistogramDatasetImpl h = new HistogramDatasetImpl("Test histogram", N, INI_N_SIGMA, MAX_N_SIGMA);
            Assert.assertEquals("incorrect number of bins", N,  h.getNumberOfBins());
        }
        catch (Exception e) {
            Assert.fail("histo construction does not work");
        }

        try {
            HistogramDatasetImpl h = new HistogramDatasetImpl("Test histogram", N, -INI_N_SIGMA, INI_N_SIGMA, -MAX_N_SIGMA, MAX_N_SIGMA);
            Assert.assertEquals("incorrect number of bins", N,  h.getNumberOfBins());
        }
        catch (Exception e) {
            Assert.fail("histo construction does not work");
        }

    }
    


    @Test
    public void testGetBinDouble() {
        Random rng = new Random(20);
        
        double range = 2.0 * MAX_N_SIGMA * SIGMA;
        for (int n=0; n<100; n++) {
            // The points are uniform in [-4, 4), which setUp has already made the full current
            // range, so each point must lie inside the bin returned for it.
            double testPoint = -MAX_N_SIGMA*SIGMA + rng.nextDouble()*range;
            HistogramBin b = h.getBin(testPoint);
            Assert.assertTrue("getBin does not work", b.contains(testPoint));
        }
        
        // should fail
        for (int n=0; n<10; n++) {
            try {
                // These points lie 99 to 990 beyond the current bounds. Only
                // IllegalArgumentException is accepted; any other exception fails the test.
                if (rng.nextBoolean())
                    h.getBin(h.getCurrentLowerBound()-(n+1)*99.0);
                else
                    h.getBin(h.getCurrentUpperBound()+(n+1)*99.0);
                Assert.fail("getBin does not work - this should have failed");
            }
            catch (IllegalArgumentException e) {
                
            }
            catch (Exception e) {
                Assert.fail("getBin does not work: " + e.getMessage());
            }
        }
    }

    
    

    @Test
    public void testGetBinInt() {
        // 800/2 = 400. With a lower bound of -4, bin 400 spans [0, 0.01), and both of its edges
        // are checked to 1e-14.
        int n = h.getNumberOfBins()/2;
        HistogramBin b = h.getBin(n);
        
        Assert.assertEquals("getBin does not work", 
                            b.getStartBoundary(), 
                            h.getCurrentLowerBound()+n*BIN_WIDTH,
                            1e-14);
        Assert.assertEquals("getBin does not work", 
                b.getEndBoundary(), 
                h.getCurrentLowerBound()+(n+1)*BIN_WIDTH,
                1e-14);
        // nSigmaArea(0.01) covers (-0.01, 0.01), which is two bins. Half of it is about 0.00399,
        // or about 3989 of 1e6 samples. Requiring the log ratio within 0.02 means the actual count
        // must be within about 2% of that.
        double expCount = N_SAMPLES*nSigmaArea(BIN_WIDTH)/2.0;
        Assert.assertEquals("getBin does not work", 
                            0, Math.log(expCount/b.getCount()), 0.02);
    }
    
    @Test
    public void testGetIndex() {
        // t1 = -1-(-4) = 3, giving index 300, and t2 = 5, giving index 500. The expected values
        // use the same truncation, so rounding at a bin edge must come out the same way in
        // getIndex.
        double t1 = -INI_N_SIGMA*SIGMA-h.getCurrentLowerBound();
        double t2 =  INI_N_SIGMA*SIGMA-h.getCurrentLowerBound();
        int expT1Index = (int)(t1/BIN_WIDTH);
        int expT2Index = (int)(t2/BIN_WIDTH);

        Assert.assertEquals("getIndex does not work", 
                expT1Index, h.getIndex(-INI_N_SIGMA*SIGMA));
        
        Assert.assertEquals("getIndex does not work", 
                expT2Index, h.getIndex(INI_N_SIGMA*SIGMA));
    }

    
    @Test
    public void testGetBinCount() {
        try {
            // This is the probability of a 0.01-wide interval centred on +1 sigma, about 0.2420 ×
            // 0.01, or roughly 2420 counts. getIndex(SIGMA) selects the bin that holds +1 sigma.
            double expCounts = 0.5*N_SAMPLES*
                               (Erf.erf((1.0+0.5*BIN_WIDTH/SIGMA)/Math.sqrt(2.0)) -
                                Erf.erf((1.0-0.5*BIN_WIDTH/SIGMA)/Math.sqrt(2.0)));
            double actCounts = h.getBinCount(h.getIndex(SIGMA));
            Assert.assertEquals("getBinCount does not work", 
                                0.0, 
                                Math.log(expCounts/actCounts),
                                0.02);
        }
        catch (Exception e) {
            Assert.fail();
        }
    }

    
    @Test
    public void testGetBinCounts() {
        int[] counts = h.getBinCounts();
        Assert.assertEquals("wrong number of bins", 
                             h.getNumberOfBins(), 
                             counts.length);
        // The strict > means that when several bins tie, the first one with the peak count wins.
        int max = Integer.MIN_VALUE;
        int binMax = 0;
        for (int i=0; i<counts.length; i++) {
            if (counts[i]>max) {
                max = counts[i]; // peak
                binMax = i;      // corresponding bin
            }
        }
        // allow 5 bins discrepancy in the location of the maximum
        Assert.assertEquals("wrong max bin", h.getNumberOfBins()/2, binMax, 5);
        
        try {
            // The peak bin is compared with an interval centred on zero, expected at about 3989
            // counts, within 3% in log terms.
            double expCounts = 0.5*N_SAMPLES*
                               (Erf.erf((0.5*BIN_WIDTH/SIGMA)/Math.sqrt(2.0)) -
                                Erf.erf((-0.5*BIN_WIDTH/SIGMA)/Math.sqrt(2.0)));
            Assert.assertEquals("wront counts value", 0.0, 
                                Math.log(expCounts/max), 0.03); 
        }
        catch (Exception e) {
            Assert.fail();
        }
    }

    
    @Test
    public void testGetBinCountsHistogramType() {
        // Relative frequency is expected to be the count divided by N_SAMPLES, so the central bin
        // should hold about 0.00399.
        double[] counts = h.getBinCounts(HistogramType.RELATIVE_FREQUENCY);
        
        try {
            double expCounts = 0.5*
                               (Erf.erf((0.5*BIN_WIDTH/SIGMA)/Math.sqrt(2.0)) -
                                Erf.erf((-0.5*BIN_WIDTH/SIGMA)/Math.sqrt(2.0)));
            double actCounts = counts[h.getNumberOfBins()/2];
            Assert.assertEquals("wront counts value", 0.0, 
                                Math.log(expCounts/actCounts), 0.03); 
        }
        catch (Exception e) {
            Assert.fail();
        }
    }

    @Test
    public void testGetMedianMean() {
        // mean & median should both be close to zero
        Assert.assertEquals("Median wrong", 0.0, h.getMedian(), 0.01);
        Assert.assertEquals("Mean wrong", 0.0, h.getMean(), 0.01);
    }
    

    @Test
    public void testGetVarianceStdDev() {
        // var & stdDev should both be close to one
        Assert.assertEquals("Variance wrong", 1.0, h.getVariance(), 0.01);

        // The mean and variance are recomputed from bin centres weighted by bin counts. Both
        // divide by the in-range count, so overflow is excluded, and the variance uses n−1.
        int[] counts = h.getBinCounts();
        int N = counts.length;
        double mean = 0.0;
        for (int n=0; n<N; n++) {
            double c = h.getBin(n).getCenter();
            mean += c*counts[n];
        }
        mean /= h.getNumberOfData();
        
        double var = 0.0;
        for (int n=0; n<N; n++) {
            double c = h.getBin(n).getCenter();
            var += counts[n]*(c-mean)*(c-mean);
        }
        var /= (h.getNumberOfData()-1);
        double stdDev = Math.sqrt(var);
        
        Assert.assertEquals("Mean wrong", 
                            0.0, 
                            Math.log(mean/h.getMean()), 0.01);
        Assert.assertEquals("Variance wrong", 
                            0.0, 
                            Math.log(1.0/var), 0.01);
        Assert.assertEquals("Standard deviation wrong", 
                            0.0, 
                            Math.log(1.0/stdDev), 0.01);
        
        // test plain version
        Assert.assertEquals("Standard deviation wrong", 
                0.0, 
                Math.log(1.0/h.getStandardDeviation()), 0.01);
    }

    
    @Test 
    public void testGetPercentile() {
        // Math.ulp(0.0) is the smallest positive double. Since log(1) is exactly 0, the median and
        // the 50th percentile must be identical.
        Assert.assertEquals("percentile calculation wrong", 
                            0.0,
                            Math.log(h.getMedian()/h.getPercentile(50.0)),
                            Math.ulp(0.0));
        Assert.assertEquals("median not 0", 0.0, h.getPercentile(50.0), 0.006);

        // P ≈ 34.13, so the 15.87th and 84.13th percentiles of a unit Gaussian should be about −1
        // and +1.
        double P = 50.0*nSigmaArea(1.0);
        Assert.assertEquals("percentile calc does not work", 
                            0.0,
                            Math.log(-1.0/h.getPercentile(50.0-P)),
                            0.01);
        Assert.assertEquals("percentile calc does not work", 
                0.0,
                Math.log(1.0/h.getPercentile(50.0+P)),
                0.01);
        // performance testing
        Timer[] t = new Timer[] {new Timer(), new Timer()};
        // timing without caching
        int N= 100000;
        // The first loop asks for 100000 different percentiles and the second repeats one. The
        // repeated request must average more than ten times faster, as reported by Timer.avg().
        t[0].start();
        for (int n=0; n<N; n++) {
            h.getPercentile(100.0*n/N);
        }
        t[0].stop();
        t[1].start();
        for (int n=0; n<N; n++) {
            h.getPercentile(60.0);
        }
        t[1].stop();
        // sign that the caching works
        Assert.assertTrue("percentile caching does not seem to work",
                            t[0].avg()>10*t[1].avg());
    }
    
    
    
    @Test
    public void testGetSetAssumedProfile() {
        AssumedProfile prof = AssumedProfile.STANDARD;
        h.setAssumedProfile(prof);
        
        Assert.assertTrue("Profile setting does not work", h.getAssumedProfile()==prof);
    }
    
    
    
    @Test
    public void testGetPercentileMinMax() {
        
        AssumedProfile prof = h.getAssumedProfile();
        
        // The profile supplies the percentile levels that getPercentileMin and getPercentileMax
        // must match to within 1e-12 in log terms.
        double lo = prof.getSigmaMin();
        double hi = prof.getSigmaMax();
        
        Assert.assertEquals("lower percentile wrong",
                            0.0,
                            Math.log(h.getPercentile(lo)/h.getPercentileMin()),
                            1e-12);
        Assert.assertEquals("upper percentile wrong",
                0.0,
                Math.log(h.getPercentile(hi)/h.getPercentileMax()),
                1e-12);
    }
    
    
    
    @Test
    public void testGetWidth() {
        // Under the GAUSSIAN profile, the width of a unit Gaussian should be about 2·SIGMA, within
        // 0.1%.
        h.setAssumedProfile(AssumedProfile.GAUSSIAN);
        
        Assert.assertEquals("width calculation wrong",
                            0.0,
                            Math.log(2.0*SIGMA/h.getWidth()),
                            0.001);
    }
    
    
    
    @Test
    public void testGetSetWidthScale() {
        // For a unit Gaussian, the 10th-to-90th percentile span is about 2 × 1.2816 = 2.563, and
        // 0.39015 × 2.563 ≈ 1.0. The final assertion expects the width to equal SIGMA after this
        // scale is applied.
        final double RSE_SCALE = 0.39015254964691193;
        
        // use non-Gaussian toy profile to test scaling
        AssumedProfile prof = AssumedProfile.STANDARD;
        // The two values are the percentile levels the profile uses for its lower and upper sigma.
        prof.setSigmas(10.0, 90.0); // very broad
        h.setAssumedProfile(prof);
        
        h.setWidthScale(RSE_SCALE);
        
        Assert.assertEquals("Setting width scale does not work",
                            RSE_SCALE,
                            h.getWidthScale(),
                            Math.ulp(RSE_SCALE));
        
        Assert.assertEquals("RSE incorrect",
                            0.0, 
                            Math.log(SIGMA/h.getWidth()),
                            0.01);
    }
    
    
    
    @Test 
    public void testClear() {
        // After clear, both the in-range count and the overflow count must be back to zero.
        h.clear();
        
        Assert.assertEquals("clearing does not work", 
                            0, 
                            h.getNumberOfData());
        
        Assert.assertEquals("clearing does not work", 
                            0, 
                            h.getTotalOverflow());
    }
}

package gaia.cu1.tools.graphics.datasetimpl;

import gaia.cu1.tools.dataset.AssumedProfile;
import gaia.cu1.tools.graphics.dataset.HistogramBin;
import gaia.cu1.tools.graphics.dataset.HistogramDataset;
import gaia.cu1.tools.graphics.util.HistogramType;
import gaia.cu1.tools.numeric.stats.MomentsAccumulator;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Histogram implementation backed by a plain C-style <code>int</code> array.
 * 
 */
public class HistogramDatasetImpl extends AbstractDataset<HistogramBin> implements HistogramDataset<HistogramBin> {

    private static final long serialVersionUID = 3232473421L;

    /**
     * Arbitrary choice - do not allow more than these many bins at construction
     * time. Rather, provide a decent lower and upper bound.
     */
    private static final int MAX_SIZE = 200000;

    /**
     * Tolerance above which the full upper bound is adjusted to a whole number of bins.
     */
    private static final double PRECISION = 1.0e-7;

    /**
     * Utility logger.
     */
    private static Logger logger = LoggerFactory.getLogger(HistogramDatasetImpl.class);

    /**
     * Track moments of the input data.
     */
    private MomentsAccumulator accumulator;

    /**
     * Far-left boundary of the abscissa range.
     */
    private double minLowerBound; // included

    /**
     * Far-right boundary of the abscissa range.
     */
    private double maxUpperBound; // excluded

    /**
     * The histogram is initially constructed with these bounds. When
     * unsufficient bins are available, one or more are appended up to the full
     * abscissa range. When overflows are received, one or more bins are further
     * added corresponding to the new bounds.
     */
    private double curLowerBound;

    /**
     * Uniform bin width.
     */
    private double binWidth;
    
    /**
     * Count the number of times we extended the histogram abscissa range.
     */
    private int rangeExtensions;

    /**
     * At any given moment, the full set of accumulated bin counts <code>long</code>.
     */
    private long nSamples;

    /**
     * Necessary information is the uniform bin width and of course their full
     * count.
     */
    private int nBins;

    /**
     * Bin count array.
     */
    private int[] counts;

    /**
     * Values smaller than the first bin lower bound.
     */
    private int leftOverflow;

    /**
     * Values greater than the last bin upper bound.
     */
    private int rightOverflow;

    /**
     * Track the current upper bound.
     */
    private double curUpperBound;

    /**
     * Percentile cache invalidated when new points are added.
     */
    private HashMap<Double, Double> percentilCache = new HashMap<Double, Double>();

    /**
     * Assumed profile, used to estimate the width metric.
     */
    private AssumedProfile assumedProfile = AssumedProfile.STANDARD;

    /**
     * Optional scaling to apply to the width method.
     */
    private double widthScale = 1.0;

    /**
     * Initial construction of an histogram with specified bin width over the
     * ideal full abscissa tange. Specifying also the initial tight bounds
     * allows to over and undeflow possibly arriving when initially starting to
     * fill drive plotting andfiting.
     * 
     * @param key
     * @param binWidth
     * @param initialLowerBound
     * @param initialUpperBound
     * @param minLowerBound
     * @param maxUpperBound
     */
    public HistogramDatasetImpl(final String key, final double binWidth, final double initialLowerBound, final double initialUpperBound, final double minLowerBound,
            final double maxUpperBound) {
        super(key);
        this.initHistogram(binWidth, initialLowerBound, initialUpperBound, minLowerBound, maxUpperBound);
    }

    public HistogramDatasetImpl(final String key, final double binWidth, final double initialUpperBound, final double maxUpperBound) {
        // Both lower bounds are zero here, so the full range is [0, maxUpperBound).
        this(key, binWidth, 0.0, initialUpperBound, 0.0, maxUpperBound);
    }

    public HistogramDatasetImpl(final String key, final int nBins, final double initialLowerBound, final double initialUpperBound, final double minLowerBound,
            final double maxUpperBound) {
        // The width is derived from the initial range: 10 bins over [0, 5) gives width 0.5. A
        // negative nBins gives a negative width, which initHistogram rejects.
        this(key, (initialUpperBound - initialLowerBound) / nBins, initialLowerBound, initialUpperBound, minLowerBound, maxUpperBound);
    }

    public HistogramDatasetImpl(final String key, final int nBins, final double initialUpperBound, final double maxUpperBound) {
        this(key, nBins, 0.0, initialUpperBound, 0.0, maxUpperBound);
    }

    private void initHistogram(final double binWidth, final double initialLowerBound, final double initialUpperBound, final double minLowerBound,
            final double maxUpperBound) {
        this.accumulator = new MomentsAccumulator();
        final String s = String.format("Cannot construct %s", getClass().getCanonicalName());
        if (Double.isNaN(binWidth)) {
            throw new IllegalArgumentException(String.format("%s with bins equal to Nan: %G", s, binWidth));
        }
        if (binWidth <= 0.0) {
            throw new IllegalArgumentException(String.format("%s with bins of negative width: %G", s, binWidth));
        }
        this.binWidth = binWidth;
        if (Double.isNaN(initialLowerBound) || Double.isNaN(initialUpperBound) || Double.isNaN(minLowerBound) || Double.isNaN(maxUpperBound)) {
            throw new IllegalArgumentException(String.format("%s with NaNs bounds: %G %G %G %G", s, initialLowerBound, initialUpperBound, minLowerBound, maxUpperBound));
        }
        if (minLowerBound >= maxUpperBound) {
            throw new IllegalArgumentException(String.format("%s with abscissa range [%G,%G)", s, minLowerBound, maxUpperBound));
        }
        if (initialLowerBound >= initialUpperBound) {
            throw new IllegalArgumentException(String.format("%s with initial abscissa range [%G,%G)", s, initialLowerBound, initialUpperBound));
        }
        // The initial range must lie inside the full range. Both ranges are half-open, with the
        // upper bound excluded.
        if (initialLowerBound < minLowerBound || initialUpperBound > maxUpperBound) {
            throw new IllegalArgumentException(String.format("%s with initial abscissa range [%G, %G) overlapping with full range [%G, %G)", s,
                    initialLowerBound, initialUpperBound, minLowerBound, maxUpperBound));
        }
        // The full range is measured in whole bins, rounded to nearest. With min 0, max 10 and
        // width 4, 2.5 rounds to 3 bins. MAX_SIZE limits this full count, not the initial one.
        final long N = Math.round((maxUpperBound - minLowerBound) / binWidth);
        if (N > HistogramDatasetImpl.MAX_SIZE) {
            throw new IllegalArgumentException(String.format("%s with more than %d bins - arguments would result in %d bins", s, HistogramDatasetImpl.MAX_SIZE, N));
        }
        this.minLowerBound = minLowerBound;
        this.maxUpperBound = maxUpperBound;
        // Only an upward mismatch beyond PRECISION moves maxUpperBound. Width 4 raises the bound
        // to 12, while width 3 (3 bins, ending at 9) leaves 10 in place.
        final double newMaxUpperBound = minLowerBound + N * binWidth;
        if ((newMaxUpperBound - maxUpperBound) > PRECISION) {
            logger.debug(String.format("Adjusting upper histogram bound from %G to %G", maxUpperBound, newMaxUpperBound));
            this.maxUpperBound = newMaxUpperBound;
        }
        this.curLowerBound = initialLowerBound;
        // Initial bins also round to nearest, so curUpperBound can sit below or above
        // initialUpperBound. Lower 0, upper 1 and width 0.3 give 3 bins ending at 0.9. A range
        // under half a bin gives zero bins, and add then grows the array on the first value inside
        // the full range.
        this.nBins = (int) Math.round((initialUpperBound - initialLowerBound) / this.binWidth);
        this.curUpperBound = initialLowerBound + this.nBins * this.binWidth;
        this.counts = new int[nBins];
        this.nSamples = 0;
        this.leftOverflow = 0;
        this.rightOverflow = 0;
        this.rangeExtensions = 0;
    }

    @Override
    public String getTitle() {
        final StringBuilder sb = new StringBuilder();
        sb.append("N: ");
        sb.append(this.getNumberOfData());
        sb.append('[');
        sb.append(this.getLeftOverflow());
        sb.append('/');
        sb.append(this.getRightOverflow());
        sb.append(']');
        sb.append(" - B: ");
        sb.append(String.format("%1$.1G", this.getBinWidth()));
        sb.append(" - M: ");
        sb.append(String.format("%1$.2G", this.getMedian()));
        sb.append(" - W: ");
        sb.append(String.format("%1$.2G", this.getWidth()));
        sb.append(" - S: ");
        sb.append(String.format("%1$.2G", this.getSkewness()));
        sb.append(" - K: ");
        sb.append(String.format("%1$.2G", this.getKurtosis()));
        // The inherited defaultTitle is refreshed on every call before delegating. Computing the
        // median and width fills the percentile cache.
        defaultTitle = sb.toString();
        return super.getTitle();
    }

    @Override
    public double getCurrentLowerBound() {
        return this.curLowerBound;
    }

    @Override
    public double getCurrentUpperBound() {
        return this.curUpperBound;
    }

    @Override
    public double getBinWidth() {
        return this.binWidth;
    }

    public double getMinLowerBound() {
        return this.minLowerBound;
    }

    public double getMaxUpperBound() {
        return this.maxUpperBound;
    }

    @Override
    public int getNumberOfBins() {
        return this.nBins;
    }

    public int getRangeExtensions() {
        return this.rangeExtensions;
    }

    /**
     * If the raw value is in the current range the attributed bin is
     * constructed on the basis of current parameters. Otherwise, and
     * illegalargument excpetion will be thrown.
     * 
     * @param v
     *            The raw value for which to return the bin
     * @return The correct histogram bin.
     * @throws IllegalArgumentException
     */
    @Override
    public HistogramBin getBin(double v) throws IllegalArgumentException {
        return this.getBin(this.getIndex(v));
    }

    /**
     * Return a bin constructed from current parameters, the N-th bin is the
     * (N+1)-th in the full abscissa range for which the is precise definition
     * of lower and upper bounds, this definition can never change
     * 
     * @throws IllegalArgumentException
     */
    @Override
    public HistogramBin getBin(final int binIndex) throws IllegalArgumentException {
        if ((binIndex < 0) || (binIndex >= nBins)) throw new IllegalArgumentException("No bin corresponding to index: " + binIndex);
        else {
            // Bin edges are derived from curLowerBound, so after a leftward extension the same
            // index names a different interval.
            final double lo = this.curLowerBound + binIndex * this.binWidth;
            final HistogramBinImpl bin = new HistogramBinImpl(lo, lo + this.binWidth);
            bin.setCount(this.counts[binIndex]);
            return bin;
        }
    }

    private boolean isValidIndex(double value) {
        boolean validIndex = true;
        // This uses floor, unlike the truncating casts in add, so a value just below curLowerBound
        // gives -1 rather than 0.
        int i = (int) Math.floor((value - this.curLowerBound) / this.binWidth);
        if ((i < 0) || (i >= this.nBins)) validIndex = false;
        return validIndex;
    }

    @Override
    public int getIndex(double value) {
        // The result may fall outside [0, nBins). getBin(int) rejects such an index, and
        // getBinCount returns 0 for it.
        return (int) Math.floor((value - this.curLowerBound) / this.binWidth);
    }

    /** Count inside the <i>binId</i>-th bin, where 0 &le; <i>binId</i> &le; #</i>bins</i>-1 */
    @Override
    public int getBinCount(final int binId) {
        // An index outside the array is logged and read as an empty bin instead of failing.
        try {
            return this.counts[binId];
        } catch (Exception e) {
            logger.warn(String.format("Exception thrown when returning the counts[%d] element. Fall back on 0", binId));
            return 0;
        }
    }

    private void taintPercentileCaches() {
        this.percentilCache.clear();
    }

    @Override
    public void add(final double value) {
        // NaN is dropped outright: it is not counted in nSamples, in the overflows or in the
        // moments.
        if (Double.isNaN(value)) {
            return;
        }
        // In-range values update counts, moments and nSamples together and drop cached
        // percentiles. Every other value either returns as an overflow or comes back here through
        // the recursive call.
        if (this.isValidIndex(value)) {
            this.counts[this.getIndex(value)]++;
            this.accumulator.add(value);
            this.nSamples++;
            this.taintPercentileCaches();
        } else {
            int idx = (int) ((value - this.minLowerBound) / this.binWidth);
            // Right overflow starts at minLowerBound plus the truncated number of whole bins. With
            // min 0, max 10 and width 3 that is 3 bins, so values from 9 up overflow.
            int idxMax = (int) ((this.maxUpperBound - this.minLowerBound) / this.binWidth);
            if (value < this.minLowerBound) {
                this.leftOverflow++;
                logger.debug("Added to left overflow " + value);
                return;
            }
            if (idx >= idxMax) {
                this.rightOverflow++;
                logger.debug("Added to right overflow " + value);
                return;
            }
            // add more bins
            this.rangeExtensions++;
            // Bins stay on the grid of curLowerBound, not minLowerBound; the full range only
            // decides overflow. A leftward extension can therefore reach up to one width below
            // minLowerBound. rangeExtensions counts growth events, not bins added.
            idx = (int) ((value - this.curLowerBound) / this.binWidth);
            idxMax = (int) ((this.curUpperBound - this.curLowerBound) / this.binWidth);
            if (idx >= idxMax) {
                // append some
                final int n = idx + 1;
                // Grow right just far enough to cover value. With curLowerBound 0, width 1, 3 bins
                // and value 5.2, the result is 6 bins and curUpperBound 6. Old counts keep their
                // indices.
                final int[] newCounts = new int[n];
                System.arraycopy(counts, 0, newCounts, 0, counts.length);
                counts = newCounts;
                nBins = n;
                curUpperBound = curLowerBound + n * binWidth;
            } else {
                // Grow left. With curLowerBound 2, width 1 and value 0.5, nplus is 2, the new
                // lower bound is 0, and old counts shift up by 2 indices. An exact multiple such
                // as value 1 also gives 2, one bin more than needed.
                int nplus = (int) ((this.curLowerBound - value) / this.binWidth) + 1;
                final int[] newCounts = new int[nBins + nplus];
                System.arraycopy(counts, 0, newCounts, nplus, nBins);
                counts = newCounts;
                nBins += nplus;
                this.curLowerBound -= nplus * this.binWidth;
                logger.debug("New lower bound " + this.curLowerBound + " " + value + " " + idx);
            }
            // On re-entry value is now in range, so it is counted through the normal path.
            this.add(value);
        }
    }

    @Override
    public void add(double[] values) {
        if (values != null) {
            for (double d : values) {
                this.add(d);
            }
        }
    }

    /**
     * Number of values counted in the bins; overflows are not included.
     */
    @Override
    public long getNumberOfData() {
        return this.nSamples;
    }

    @Override
    public int getLeftOverflow() {
        return this.leftOverflow;
    }

    @Override
    public double getLeftOverflowFraction() {
        // This is a ratio to the in-range count, not to all values seen. With no in-range data it
        // is NaN or infinite.
        return (double) this.leftOverflow / this.nSamples;
    }

    @Override
    public int getRightOverflow() {
        return this.rightOverflow;
    }

    @Override
    public double getRightOverflowFraction() {
        return (double) this.rightOverflow / this.nSamples;
    }

    @Override
    public int getTotalOverflow() {
        return this.getLeftOverflow() + this.getRightOverflow();
    }

    @Override
    public double getTotalOverflowFraction() {
        return (this.getLeftOverflowFraction() + this.getRightOverflowFraction());
    }

    @Override
    public int[] getBinCounts() {
        // This returns the live array, not a copy. Any extension replaces the array, so a held
        // reference stops tracking later adds.
        return this.counts;
    }

    @Override
    public double[] getBinCounts(final HistogramType type) {
        final double[] counts = new double[this.nBins];
        double scale = 1.0;
        if ((type == HistogramType.RELATIVE_FREQUENCY) && (this.nSamples > 0)) {
            scale = 1.0 / this.nSamples;
        } else if ((type == HistogramType.SCALE_AREA_TO_1) && (this.nSamples > 0)) {
            // Scaled so that counts times width sum to 1: 4 samples and width 0.5 give a factor of
            // 0.5. Other types, or an empty histogram, keep raw counts.
            scale = 1.0 / this.nSamples / this.binWidth;
        }
        for (int i = 0; i < this.nBins; ++i) {
            counts[i] = scale * this.counts[i];
        }
        return counts;
    }

    /** Forwared to full percentile calculation. */
    @Override
    public double getMedian() {
        return this.getPercentile(50.0);
    }

    /** Accumulated as in-range values are added. */
    @Override
    public double getMean() {
        return this.accumulator.getMean();
    }

    /** Accumulated as in-range values are added. */
    @Override
    public double getVariance() {
        return this.accumulator.getVariance();
    }

    /** Accumulated as in-range values are added. */
    @Override
    public double getStandardDeviation() {
        return this.accumulator.getStd();
    }

    /** Accumulated as in-range values are added. */
    @Override
    public double getSkewness() {
        return this.accumulator.getSkewness();
    }

    /** Accumulated as in-range values are added. */
    @Override
    public double getKurtosis() {
        return this.accumulator.getKurtosis();
    }

    @Override
    public double getPercentile(double nth) {
        // Out-of-range nth and an empty histogram both return 0.0, and neither result is cached.
        if (nth < 0.0 || nth > 100.0 || getNumberOfData() == 0) {
            return 0.0;
        }
        // The cache is keyed on the exact nth and cleared by add and clear, so repeated title and
        // width calls reuse it.
        Double val = percentilCache.get(nth);
        if (val != null) {
            return val;
        }
        double ynth = 0.01 * nth; // % --> percent;
        double x[] = new double[] { curLowerBound + 0.5 * binWidth, curLowerBound + 0.5 * binWidth };
        double y[] = new double[] { 0.0, 0.0 };
        double Nd = (double) nSamples;
        double inverseNd = 1.0 / Nd;
        if ((Nd == 0) || (nBins <= 0)) {
            return 0.0;
        }
        double accumN = counts[0] * inverseNd;
        y[0] = accumN;
        y[1] = accumN;
        int n;
        // Find the first bin n whose cumulative fraction reaches ynth, then interpolate between
        // the centres of bins n-1 and n. x0 is the centre of bin n-1, and y0 is the fraction up to
        // and including bin n-1.
        for (n = 1; n < nBins; ++n) {
            double v = counts[n] * inverseNd;
            if (accumN + v >= ynth) {
                x[0] = curLowerBound + (n - 0.5) * binWidth;
                y[0] = accumN;
                x[1] = x[0] + binWidth;
                y[1] = accumN + v;
                break;
            }
            accumN += v;
        }
        // accumN can be 0 if all content of the histogram is 0
        if (accumN == 0.0 && y[1] == 0.0) {
            return 0.0;
        }
        // if above the highest vertex, use highest vertex
        if ((n == nBins) && (accumN < ynth)) {
            // This is reached when the summed fractions stay below ynth, as rounding can leave the
            // total just under 1 for nth 100. The last two bin centres are then used.
            x[1] = curUpperBound - 0.5 * binWidth;
            y[1] = accumN;
            x[0] = x[1] - binWidth;
            y[0] = y[1] - counts[nBins - 1] * inverseNd;
        }
        // if y0==y1 no interpolation possible (intercept at y0==y1) and y==y0,
        // y1 --> divided by 0
        if (y[0] == y[1]) {
            double xInterp = (ynth <= y[0]) ? x[0] : x[1];
            this.percentilCache.put(nth, xInterp);
            return xInterp;
        }
        //		x = (y-y0)*(x1-x0)/(y1-y0) + x0
        double xInterp = (x[1] - x[0]) / (y[1] - y[0]) * (ynth - y[0]) + x[0];
        // When the first bin alone reaches ynth the line extrapolates below the first centre, so
        // the result is clamped to curLowerBound.
        if (xInterp < this.curLowerBound) {
            // sanity check
            xInterp = this.curLowerBound;
        }
        this.percentilCache.put(nth, xInterp);
        return xInterp;
    }

    /** Forwarded to full percentile calculation. */
    @Override
    public double getPercentileMin() {
        return this.getPercentile(this.assumedProfile.getSigmaMin());
    }

    /** Forwared to full percentile calculation. */
    @Override
    public double getPercentileMax() {
        return this.getPercentile(this.assumedProfile.getSigmaMax());
    }

    @Override
    public double getWidth() {
        // This is the percentile spread between the profile's sigma limits, times widthScale. Each
        // call goes through the percentile cache.
        return this.widthScale * (this.getPercentileMax() - this.getPercentileMin());
    }

    @Override
    public double getWidthScale() {
        return this.widthScale;
    }

    @Override
    public void setWidthScale(final double widthScale) {
        this.widthScale = widthScale;
    }

    @Override
    public void clear() {
        // The bin layout is kept: nBins, the current bounds and rangeExtensions survive, and only
        // the contents are reset.
        this.taintPercentileCaches();
        for (int i = 0; i < this.counts.length; ++i) {
            this.counts[i] = 0;
        }
        this.leftOverflow = 0;
        this.rightOverflow = 0;
        this.nSamples = 0;
        this.accumulator.reset();
    }

    @Override
    public AssumedProfile getAssumedProfile() {
        return this.assumedProfile;
    }

    @Override
    public void setAssumedProfile(final AssumedProfile profile) {
        this.assumedProfile = profile;
    }

    @Override
    public HistogramBin get(int i) {
        return this.getBin(i);
    }

    @Override
    public int size() {
        return this.getNumberOfBins();
    }

    /** Present the standard bundle of information in the title key of the histogram. */
    @Override
    public void updateKey() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getKey());
        sb.append(" - N: ");
        sb.append(this.getNumberOfData());
        sb.append('[');
        sb.append(this.getLeftOverflow());
        sb.append('/');
        sb.append(this.getRightOverflow());
        sb.append(']');
        sb.append(" - B: ");
        sb.append(String.format("%1$.1G", this.getBinWidth()));
        sb.append(" - M: ");
        sb.append(String.format("%1$.2G", this.getMedian()));
        sb.append(" - W: ");
        sb.append(String.format("%1$.2G", this.getWidth()));
        sb.append(" - S: ");
        sb.append(String.format("%1$.2G", this.getSkewness()));
        sb.append(" - K: ");
        sb.append(String.format("%1$.2G", this.getKurtosis()));
        this.setKey(sb.toString());
    }

    public void setMinLowerBound(double minLowerBound) {
        // The value is not checked against the current range or realigned to the bin grid. Only
        // later overflow decisions in add read it.
        this.minLowerBound = minLowerBound;
    }

    public void setMaxUpperBound(double maxUpperBound) {
        this.maxUpperBound = maxUpperBound;
    }
}

package gaia.cu1.tools.numeric.sequentialhistogram;

/**
 * Interface for on-the-fly approximate histogram. When the range of the added
 * data no longer fits into the allowed number of bins, adjacent bins are
 * merged into wider ones.
 */
public interface SequentialHistogram {

	/**
	 * Adds the provided data array to this OTF histogram
	 * 
	 * @param data
	 */
	void add(double[] data);

	/**
	 * Adds one data point to this OTF histogram
	 * 
	 * @param x
	 */
	void add(double x);

	// The now folowing methods allow different histogram instances to be
	// merged:

	/**
	 * Merge this OTF histogram with an array of others. Note, however, that in
	 * the cases when there are too many bins to fit into given nBins the
	 * outcome than might be not exact since every input histogram used during
	 * merging may be rebinned to fit into given nBins constraint, if the
	 * allowed number of bins is surpassed during merging operation
	 * 
	 * @param histograms
	 */
	void addHistogram(SequentialHistogram[] histograms);

	/**
	 * Merge this OTF histogram with another one. Note, however, that in the
	 * cases when there are too many bins to fit into given nBins the outcome
	 * than might be not exact since every input histogram used during merging
	 * may be rebinned to fit into given nBins constraint, if the allowed number
	 * of bins is surpassed during merging operation
	 * 
	 * @param histogram
	 */
	void addHistogram(SequentialHistogram histogram);

	/**
	 * Can this {@link SequentialHistogram} also return outlier counts?
	 * 
	 * @return true if this histogram supports outliers, false otherwise
	 */
	boolean includeOutliers();

	/**
	 * If supported, enables or disables the inclusion of outliers in this
	 * histogram. Should be called before adding any data points.
	 * 
	 * @param includeOutliers
	 */
	void setIncludeOutliers(boolean includeOutliers);

	/**
	 * 
	 * @return the total number of Nans in the internal data array
	 */
	long getNumberOfNans();

	/**
	 * Returns an array with entries associated with the bins containing the
	 * histogram data on accumulated statistics.
	 * 
	 * @return the bin counts
	 */
	long[] getBinCounts();

	/**
	 * Returns the value of the bin size, not considering the last bin, which is
	 * an exception
	 * 
	 * @return the binsize
	 */
	double getBinSize();

	/**
	 * Returns the value of the lower boundary of the histogram range, with
	 * counting from the beginning only
	 * 
	 * @return the min
	 */
	double getLowerBound();

	/**
	 * Returns the number of the entries in the bins array or number of bins.
	 * Actually beacuse we keep the possibility to extend bins remaining empty
	 * it differs from the length of the bins array
	 * 
	 * @return the nbins
	 */
	int getNumberOfBins();

	/**
	 * Returns the value of the upper boundary of the histogram range, with
	 * counting from the beginning only
	 * 
	 * @return the max
	 */
	double getUpperBound();

	/**
	 * Returns the number of entries up to now in the internal histogram data
	 * 
	 * @return the ndata
	 */
	long getNumberOfDataPoints();

	/**
	 * Returns the median value of the underlying distribution
	 * 
	 * @return median
	 */
	double getMedian();

	/**
	 * Return the value of rse for the histogram distribution
	 * 
	 * @return rse
	 */
	double getRse();

	/**
	 * Return the value of the quantile (q = 0..1).
	 * 
	 * @return the quantile
	 */
	double getQuantile(double q);

	/**
	 * Return the recorded mean value.
	 * 
	 * @return the mean
	 */
	double getMean();

	/**
	 * Return the recorded max value.
	 * 
	 * @return the max
	 */
	double getMax();

	/**
	 * Return the recorded min value.
	 * 
	 * @return the min
	 */
	double getMin();

	/**
	 * 
	 * @return the recorded variance
	 */
	public double getVariance();

	/**
	 * 
	 * @return the recorded stdDev
	 */

	public double getStandardDeviation();

	/**
	 * 
	 * @return the recorded skewness
	 */

	public double getSkewness();

	/**
	 * 
	 * @return the recorded kurtosis
	 */

	public double getKurtosis();

	/**
	 * 
	 * @return the name of this sequential histogram
	 */
	String getName();

	/**
	 * Set a name for this sequential historam
	 */
	void setName(String title);
}

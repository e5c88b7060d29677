package gaia.cu1.tools.graphics.dataset;

import gaia.cu1.tools.dataset.AssumedProfile;
import gaia.cu1.tools.graphics.util.HistogramType;

/**
 * The extensions interface of GaiaDataset specific to histogram indices. Histograms with variable bin size can be more generally
 * implemented in an additional interface.
 * The modification (addition of data and bins) of dataset is NOT thread-safe.  This is the job of a client!! The client must then
 * use any appropriate external lock mechanism to achieve that (the dataset should not be locked during the processing of all data carried
 * by one thread). This situation should be confronted during the stacking process of several DPCModules, however, one will only use
 * one of the histogram implementations more or less in harmony with this interface. The same is true for getting values/percentiles
 * etc. There is no garantee that this operation is done based on a consistent set of data.
 */
public interface HistogramDataset<E extends HistogramBin> extends GaiaDataset<E> {

  /**
   * Getter for the bin size. See the implementation for details about more involved bins. Must be constant.
   *
   * @return bin size
   */
  double getBinWidth();

  /**
   * Getter for the current lowerbound. Might change depending on the inserted data.
   * The bin number returned by getIndex(currentLowerBound) is 0.
   * The return value depends on the actual implementation of the histogram.
   *
   * @return value of the left-most bin edge (included)
   */
  double getCurrentLowerBound();

  /**
   * Getter for the current upperbound. Might change depending on the inserted data.
   * The bin number returned by getIndex(prevcurrentUpperBound.previousUp()!!) is getNumberOfBins()-1.
   * The return value depends on the actual implementation of the histogram.
   * @return value just larger than the right-most edge of the histogram.
   */
  double getCurrentUpperBound();

  /**
   * Get the number of bins.
   *
   * In particular, when the number of bins depend on the values being inserted,
   * it is up to you to eventually (sic! this interface allows us not to synchronize
   * the current bins all the time) synchronize the locks bofore calling this method.
   * @return number of bins
   */
  int getNumberOfBins();

  /**
   * Get a Bin of the histogram by bin index. This method needs to deliver the Bin actively containing
   * that index.
   * @param binIndex index of bin
   * @return associated bin
   * @throws IllegalArgumentException if bin index is not between 0 and numberOfBins-1
   */
  HistogramBin getBin(int binIndex) throws IllegalArgumentException;

  /**
   * Get the bin index containing the value. This method needs to deliver the index of the Bin actively containing
   * that value.
   * @param value of the element
   * @return index of the associated bin
   * @throws IllegalArgumentException if value does not match with any bin (e.g. it is invalid such as NaN etc.)
   */
  int getIndex(double value) throws IllegalArgumentException;

  /**
   * Get a Bin of the histogram by value. This method needs to deliver the Bin actively containing that
   * value.
   * @param value
   * @return associated bin
   * @throws IllegalArgumentException in case the value does not match with any bin
   */
  HistogramBin getBin(double value) throws IllegalArgumentException;

  /**
   * Get the number of values in a certain bin
   * @param binIndex index of the bin
   * @return number of values inserted in that bin
   * @throws IllegalArgumentException if bin index is not between 0 and numberOfBins-1
   */
  int getBinCount(int binIndex);

  /**
   * Add the value into the binned distribution.
   * @param value to be added
   */
  void add(double value);

  /**
   * Add the values into the binned distribution.
   * @param values to be added
   */
  void add(double[] values);

  /**
   * Get the total number in the data set. 
   * Please note that the result may be risky if getLeftOverflow() as well as getRightOverflow()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return total number of data
   */
  long getNumberOfData();

  /**
   * Get the number of values whose binned value (i.e. the index returned by getIndex())
   * was < 0, i.e. when < getCurrentLowerBound()
   * @return number of data to the left
   */
  int getLeftOverflow();

  /**
   * Get the number of values whose binned value (i.e. the index returned by getIndex())
   * was >= getNumberOfBins(), i.e. when >= getCurrentUpperBound()
   * @return number of data to the right
   */
  int getRightOverflow();

  /**
   * Get the total number of the left and right overflows, please note that there is no leftOverflow variable, as it is an invalid
   * request to ask for the left overflow, when at the same time adding data. This case should be assumed to occur when stacking histograms.
   * We give permission to this by the description of this method, no information can be deducted, as these values may have changed, after being
   * queried. However, in the case of stacking one wouldn't query the values every time the left or right overflow operation is performed, only
   * when it is terminated and, will within these iterations need only this total overflow.
   * @return total overflow (getLeftOverflow + getRightOverflow)
   */
  int getTotalOverflow();

  /**
   * Getter for the number of outliers to the left normalized to the number of data (n.) in the histogram. 
   * Please note that this value may be risky if getNumberOfData() as well as getNumberOfLeftOverflow()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return fraction of data to the left
   */
  double getLeftOverflowFraction();

  /**
   * Getter for the number of outliers to the right normalized to the number of data (n.) in the histogram.
   * Please note that this value may be risky if getNumberOfData() as well as getNumberOfRightOverflow()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return fraction of data to the right
   */
  double getRightOverflowFraction();

  /**
   * Getter for the total number of outliers normalized to the number of data (n.) in the histogram
   * Please note that this value may be risky if getNumberOfData() as well as getTotalOverflow()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return fraction of outliers in the histogram (getLeftOverflowFraction + getRightOverflowFraction)
   */
  double getTotalOverflowFraction();

  /**
   * Return all bincounts within one array
   * @return bincounts
   */
  public int[] getBinCounts();

  /**
   * Return the variable height of the bin counts depending on the bin width and the bin counts
   * @param histogramType the histogram type
   * @return height of bins
   */
  public double[] getBinCounts(HistogramType histogramType);

  /**
   * Return the median of the distribution
   * Please note that this value is not correct in case getNumberOfData() as well as getMedian()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return median of the distribution
   */
  public double getMedian();

  /**
   * Return the mean of the distribution
   * Please note that this value is not correct in case getNumberOfData() as well as getMean()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return mean of the distribution
   */
  public double getMean();

  /**
   * Return the variance of the distribution.
   * Please note that this value is not correct in case getNumberOfData() as well as getVariance()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return variance of the distribution
   */
  public double getVariance();

  /**
   * Return the skewness of the distribution
   * Please note that this value is not correct in case getNumberOfData() as well as getSkewness()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return skewness of the distribution
   */
  public double getSkewness();

  /**
   * Return the kurtosis of the distribution
   * Please note that this value is not correct in case getNumberOfData() as well as getKurtosis()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return kurtosis of the distribution
   */
  public double getKurtosis();

  /**
   * Return the standard deviation of the distribution
   * Please note that this value is not correct in case getNumberOfData() as well as getStandardDeviation()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @return standard deviation of the distribution
   */
  public double getStandardDeviation();

  /**
   * Return the percentiles of the distribution
   * Please note that this value is not correct in case getNumberOfData() as well as getPercentile()
   * have been called during different data addition operations. It is up to you to select the
   * lock mechanism when interrogating values from the histogram that guarantees the proper
   * operation of your method.
   * @param percentile - range [0, 100]
   * @return percentile
   */
  double getPercentile (double percentile);

  /**
   * Return the lower percentile of the distribution
   * @return lower percentile
   */
  public double getPercentileMin();

  /**
   * Return the upper percentile of the distribution
   * @return upper percentile
   */
  public double getPercentileMax();

  /**
   * The width corresponds to the width that will be implicitly displayed
   * once this histogram is plotted in a Plotting program
   * @return width of data set - for normal dataset the bin size, for rebinned binsize too
   */
  public double getWidth();

  /**
   * Set the scale for the width, by which the width of the bin will be different from the normal width
   * @param width to be set
   * @see #getWidth()
   */
  public void setWidthScale (double width);

  /**
   * Get the scale for the width, by which the width of the bin will be different from the normal width
   * @return width to be set
   * @see #getWidth()
   */
  public double getWidthScale ();

  /**
   * Clear entries out of the histogram
   */
  @Override
  public void clear();
  
  /**
   * Set assumed profile, so then when calculating the power efficiency, the distance between the profiles
   * are used for the weighting
   * @param assumedProfile to be set
   */
  public void setAssumedProfile(final AssumedProfile assumedProfile);
  
  /**
   * @return assumed profile, can be null
   */
  public AssumedProfile getAssumedProfile ();

  /**
	 * Update key for keeping track of the rebinning steps
	 */
	public void updateKey();
  
}

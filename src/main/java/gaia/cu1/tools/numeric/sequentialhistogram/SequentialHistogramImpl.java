package gaia.cu1.tools.numeric.sequentialhistogram;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides an on-the-fly histogram of given fixed number of bins and rather
 * rough bin sizes. When the range of the added data no longer fits into the
 * allowed number of bins, the bins are merged by an integral factor. The
 * moments, minimum and maximum are recorded separately by an accumulator.
 */
public class SequentialHistogramImpl implements SequentialHistogram {
    private static Logger logger = LoggerFactory.getLogger(SequentialHistogramImpl.class);
    /** The value of the lower boundary */
    private double lowerBound;

    /** The value of the upper boundary */
    private double upperBound;
    /**
     * The current number of bins in use
     */
    private int numberOfBins = 0;
    /**
     * The requested initial number of bins, also used during rebinning
     */
    private int requestedNumberOfBins;

    /**
     * The maximum number of bins allowed until merging is forced
     */
    private int maxNumberOfBins;

    /**
     * The number of entries
     */
    private long nData;

    /**
     * The bin size, set from the first two distinct values and the requested
     * number of bins and multiplied by the merging factor during merging
     */
    private double binSize;

    /** The array of integers representing histogram bins */
    private long[] histo;

    /** The number of Nan values */
    private long nNaNs;

    /** The name of this sequential histogram */
    private String name;

    /**
     * Receives every added value, NaN included, and keeps min, max and moments apart from the
     * binning.
     */
    private MergeableMomentsAccumulator accumulator;

    public SequentialHistogramImpl(int nBins) {
        this("", nBins);
    }

    /**
     * Unboxes nBins, so null throws NullPointerException.
     */
    public SequentialHistogramImpl(Integer nBins) {
        this(nBins.intValue());
    }

    public SequentialHistogramImpl(String name, Integer nBins) {
        this(name, nBins.intValue());
    }

    /**
     * Instantiates a new SequentialHistogramImpl
     * 
     * @param title
     * @param nBins
     */
    public SequentialHistogramImpl(String title, int nBins) {
        // nBins must be at least 1: 0 leaves an empty array that the first add overruns, and a
        // negative value fails the allocation.
        requestedNumberOfBins = nBins;
        // Bins may grow to 2n-1 before merging; the array has one more slot, at index
        // numberOfBins, for values on or just past the upper bound. For nBins 10: up to 19 bins,
        // array length 20.
        maxNumberOfBins = 2 * nBins - 1;
        // The allocated length of the dynamic array capable of dynamic merges
        histo = new long[maxNumberOfBins + 1];
        nData = 0;
        nNaNs = 0;
        name = title;
        accumulator = new MergeableMomentsAccumulator();
    }

    /**
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#add(double[])
     */
    public void add(double[] xs) {
        // A null array adds nothing.
        if (xs != null) {
            for (double x : xs) {
                add(x);
            }
        }
    }

    /**
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#add(double)
     */
    public void add(double x) {
        // push value to accumulator
        accumulator.add(x);
        // filter NaNs
        if (Double.isNaN(x)) {
            // NaN is counted here and kept out of the bins and nData, although the accumulator has
            // already received it.
            nNaNs++;
            return;
        }
        addHistoData(x);
    }

    /**
     * Helper method, that actually fills the histogram with x value. A
     * filtered value is assumed, i.e. no NaN.
     * 
     * @param x
     *            filtered value
     */
    private void addHistoData(double x) {
        // increment the counter
        nData++;
        // see what kind of case is that
        if (nData == 1) {
            // case 1 : first data point, just setup the counter and boundary
            // values
            histo[0] = 1;
            // One value gives a single bin of zero width; binSize stays 0 until a second distinct
            // value arrives.
            lowerBound = x;
            upperBound = x;
            binSize = 0;
            numberOfBins = 1;
        } else {
            // case 2 : already there are some data pushed into the histogram
            // compute the new range
            double newrange = Math
                    .max(upperBound, x) - Math.min(lowerBound, x);
            // sub-case 0 : we accepted a data point which is repetition of the
            // previous one
            if (newrange == 0) {
                // Every value so far is identical, so all stay in bin 0.
                histo[0]++;
            } else {
                // sub case 1 - the first distinct value
                if (upperBound == lowerBound) {
                    // because at this moment we for shure have enough bins,
                    // in the best case we can assign having one value per bin
                    numberOfBins = requestedNumberOfBins;
                    // and bin size is only restricted by requested number of
                    // bins
                    binSize = newrange / numberOfBins;
                    // The lower value goes to bin 0 and the upper one to the extra slot at index
                    // numberOfBins. With nBins 10 and values 2 then 7: bin size 0.5, histo[0] = 1,
                    // histo[10] = 1, range 2 to 7. If the new value is lower, all copies of the
                    // old one move to the extra slot.
                    if (lowerBound < x) {
                        // either just put the new value in the last bin
                        // remaining the first one other in the first bin
                        histo[numberOfBins] = 1;
                        upperBound = x;
                    } else {
                        // or push the old value to the last bin
                        histo[numberOfBins] = histo[0];
                        histo[0] = 1;
                        lowerBound = x;
                    }
                } else {
                    // no, we really have more data points and they are not the
                    // same number
                    while (newrange / binSize > maxNumberOfBins) {
                        // The factor brings the range within maxNumberOfBins: with max 19, bin
                        // size 0.5 and range 12, 24 bins would be needed, so factor 2 gives bin
                        // size 1 and 12 bins. The range is recomputed because merging moves
                        // upperBound.
                        int binning = (int) Math.ceil(newrange / binSize
                                / maxNumberOfBins);
                        // merge bins with this factor
                        mergeBins(binning);
                        // will run this the second time only in the case, if
                        // once more trivial merging fails, while the range is
                        // still too high to fit
                        newrange = Math.max(upperBound, x)
                                - Math.min(lowerBound, x);
                    }

                    // at this point the new value fits into the allowed
                    // number of bins
                    if (x < lowerBound) {
                        // shift counts the bins prepended, in whole bin sizes, until the new lower
                        // bound is at or below x; x then counts in the new bin 0.
                        int shift = 1;
                        // extend the range to the left and
                        // displace everything with
                        // the normal
                        double tmpLowerBound = lowerBound - binSize;
                        while (x < tmpLowerBound) {
                            shift++;
                            tmpLowerBound -= binSize;
                        }
                        // the number of empty bins prepended is shift-1
                        for (int i = numberOfBins; i >= 0; --i) {
                            // Copies from the top down, extra slot included, so no count is
                            // overwritten before it moves.
                            histo[i + shift] = histo[i];
                        }
                        for (int i = 1; i < shift; i++) {
                            histo[i] = 0;
                        }
                        histo[0] = 1;
                        lowerBound = tmpLowerBound;
                        numberOfBins += shift;
                    } else {
                        // or push it inside or to the right
                        double dbin = (x - lowerBound) / binSize; // >=0
                        // fdbin is the bin index; dbin keeps the fraction within that bin.
                        double fdbin = Math.floor(dbin);
                        dbin -= fdbin; // digit after dot
                        int currentBinNumber = (int) fdbin;
                        // At or past the upper bound, a fractional position grows the range to
                        // cover the whole bin holding x, while a position on a bin edge puts x in
                        // the extra slot at the new upper bound. With lower bound 2, bin size 0.5
                        // and 10 bins, x = 8.2 gives bin 12, upper bound 8.5 and 13 bins; x = 8.0
                        // gives upper bound 8.0 and 12 bins.
                        if (currentBinNumber < numberOfBins) {
                            // increase the value in a normal bin
                            histo[currentBinNumber]++;
                        } else {
                            // create a pseudobin if some space left
                            if (dbin > 0) {
                                // we have some value over the number of bins
                                // - we consider them as a half-full bin and so
                                // the bin gets incremented
                                // and NEW bin will be added to the
                                // SEQUENTIAL HISTORGRAM only if it will not
                                // overshoot the range
                                if (currentBinNumber > numberOfBins) {
                                    // so out of requested range we have to add
                                    // at least one more bin
                                    upperBound += binSize
                                            * (currentBinNumber + 1 - numberOfBins);
                                    // now we fill all the bins between with
                                    // zeros
                                    for (int i = numberOfBins + 1; i < currentBinNumber; i++) {
                                        // Bins in the gap are zeroed because slots past the bins
                                        // in use may still hold counts from before a merge. The
                                        // old extra slot keeps its count as a regular bin.
                                        histo[i] = 0;
                                    }
                                    // and assign the bin to be the last one
                                    histo[currentBinNumber] = 1;
                                    // and we are having the number of bins
                                    numberOfBins = currentBinNumber + 1;
                                } else {
                                    // just only add bin for a new fraction
                                    upperBound += binSize;
                                    // x falls in the bin just past the old upper bound, so the old
                                    // extra slot becomes a regular bin and receives it.
                                    histo[numberOfBins]++;
                                    numberOfBins++;
                                }
                                // The new extra slot starts empty.
                                histo[numberOfBins] = 0;
                            } else {
                                // we just have a value which is bigger than
                                // upperBound but smaller than possible upper
                                // boundary
                                if (currentBinNumber > numberOfBins) {
                                    // ok, we have a gap, as above
                                    upperBound += binSize
                                            * (currentBinNumber - numberOfBins);
                                    for (int i = numberOfBins + 1; i < currentBinNumber; i++) {
                                        histo[i] = 0;
                                    }
                                    // The count goes to the new extra slot at the new upper bound.
                                    histo[currentBinNumber] = 1;
                                    numberOfBins = currentBinNumber;
                                } else {
                                    // no gaps
                                    histo[numberOfBins]++;
                                } // end of gaps candidate
                            } // end of 'a pseudobin if some space left'
                        } // end of 'inside or to the right'
                    } // end of 'someting to the left or not'
                } // end of 'later histoFilling when more than 1 data stored'
            } // end of '2nd case - not all data ar yet in the histogram'
        } // end of 'accepted value'
    }

    /**
     * Helper method - merges all bins with 'nBinsToMerge' factor. Just
     * substitutes all the bins having factor- indices under one by adding
     * histogram entries and multiplies the bin size with the factor
     * 
     * @param nBinsToMerge
     */
    private void mergeBins(int nBinsToMerge) {
        // The factor must be positive; 1 leaves the bins unchanged.
        if (nBinsToMerge <= 0) {
            throw new IllegalArgumentException("Illegal argument: "
                    + nBinsToMerge);
        } else if (nBinsToMerge == 1) {
            return;
        }
        logger.debug("binning is being performed with factor " + nBinsToMerge);

        int binexcess = numberOfBins % nBinsToMerge;
        // get the number of bins put in common. set the number of bins to the
        // integral part of the result
        int ind = 0;
        // Groups of nBinsToMerge regular bins are summed in place; ind never passes i, so no
        // unread bin is overwritten.
        for (int i = 0; i < numberOfBins; i = i + nBinsToMerge) {
            // carefully add all the bins comprising into one of the merged bins
            long binned = 0;
            for (int j = 0; j < nBinsToMerge && j + i < numberOfBins; j++) {
                binned += histo[i + j];
            }
            histo[ind] = binned;
            ind++;
        }
        // A partial last group pushes the upper edge past the old one, so the extra slot's count
        // joins the last merged bin and the slot is cleared. With 19 bins and factor 2, bin 18
        // alone forms merged bin 9, which also takes histo[19].
        if (binexcess > 0) {
            // if there is an excess bin being not fully covered ...
            histo[ind - 1] += histo[numberOfBins];
            // this should not participate and neither to the upper wall range
            // nor to the left range. So - set it to zero
            histo[ind] = 0;
            upperBound += binSize * (nBinsToMerge - binexcess);
        } else {
            // just overwrite the last bin
            histo[ind] = histo[numberOfBins];
        }
        // set the actual number of bins remaining with the count
        numberOfBins = ind;
        // and scale the bin size
        binSize *= nBinsToMerge;
        // After any merge the upper bound equals lowerBound + numberOfBins * binSize.
        upperBound = lowerBound + numberOfBins * binSize;
    }

    // ////////////////////////////////////////////////////////////////
    //   Getters
    //   /////////////////////////////////////////////////////////////

    /**
     * @return the ndata
     */
    public long getNumberOfDataPoints() {
        return nData;
    }

    /**
     * Returns an array with entries associated with the bins containing the
     * histogram data on accumulated statistics.
     * 
     * @return the bin counts
     */
    public long[] getBinCounts() {
        // Returns the live internal array of length 2 * nBins, not a copy; only the first
        // getNumberOfBins() entries are meaningful, and later ones may hold counts left over from
        // a merge.
        return histo;
    }

    /**
     * Returns the value of the bin size, not considering the last bin, which is
     * an exception
     * 
     * @return the binsize
     */
    public double getBinSize() {
        return binSize;
    }

    /**
     * Returns the value of the lower boundary of the histogram range, with
     * counting from the beginning only
     * 
     * @return the min
     */
    public double getLowerBound() {
        return lowerBound;
    }

    /**
     * Returns the number of the entries in the bins array or number of bins.
     * Actually beacuse we keep the possibility to extend bins remaining empty
     * it differs from the length of the bins array
     * 
     * @return the nbins
     */
    public int getNumberOfBins() {
        int nbins = 0;
        // An array of length 0, from nBins 0, reports no bins.
        if (histo.length != 0) {
            nbins = numberOfBins;
            if (histo[numberOfBins] != 0) { // the extra bin at index
                // numberOfBins holds data too
                ++nbins;
            }
        }
        return nbins;
    }


    /**
     * @return the number of NaN values
     * @see SequentialHistogram#getNumberOfNans()
     */
    public long getNumberOfNans() {
        return nNaNs;
    }

    /**
     * Returns the value of the upper boundary of the histogram range, with
     * counting from the beginning only
     * 
     * @return the max
     */
    public double getUpperBound() {
        return upperBound;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#getMedian()
     */
    public double getMedian() {
        return getQuantile(0.5);
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#getRse()
     */
    public double getRse() {
        // the 0.39... is precomputed 1.0/(N.quantile(0.9) - N.quantile(0.1))
        // for N being Gaussian standard
        return 0.3901520730361895 * (getQuantile(0.90) - getQuantile(0.10));
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#getQuantile(double)
     */
    public double getQuantile(double q) {
        // q outside 0 to 1 gives NaN; the end points come from the exact min and max, not from the
        // bins.
        if ((q < 0.0) || (q > 1.0)) {
            return Double.NaN;
        }
        if (q == 0.0) {
            return getMin();
        }
        if (q == 1.0) {
            return getMax();
        }

        // no data ?
        if (getNumberOfBins() == 0) {
            // no data seen yet : return xmax to be consistent
            return getUpperBound();
        }

        // linear interpolation
        long count = 0L;
        // NaNs are not in nData, so quantiles ignore them.
        double t = q * getNumberOfDataPoints();
        for (int i = 0; i < getNumberOfBins(); ++i) {
            count += histo[i];
            if (count >= t) {
                // Values are taken as spread evenly within a bin, and the extra slot counts as one
                // more bin of the same width. With lower bound 0, bin size 1, counts 2, 4, 4 and q
                // 0.5: t is 5, bin 1 lifts the count to 6, giving 2 - 1/4 = 1.75.
                return getLowerBound() + getBinSize()
                        * (i + 1 - ((count - t) / (double) histo[i]));
            }
        }

        // Reached only if the bin counts sum to less than q * nData.
        throw new ArithmeticException(
                "Internal error: The sum of all counts is smaller than the registered number of added data points");

    }

    /**
     * Returns the recorded mean value
     */
    public double getMean() {
        return accumulator.getMean();
    }

    public double getVariance() {
        return accumulator.getVariance();
    }


    @Override
    public double getStandardDeviation() {
        return accumulator.getStandardDeviation();
    }

    @Override
    public double getSkewness() {
        return accumulator.getSkewness();
    }

    @Override
    public double getKurtosis() {
        return accumulator.getKurtosis();
    }

    /**
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#getName()
     */

    @Override
    public String getName() {
        return name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#setName(java.lang.String)
     */
    public void setName(String title) {
        this.name = title;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#addHistogram(gaia.cu1.tools.numeric.
     * sequentialhistogram.SequentialHistogram[])
     */
    public void addHistogram(SequentialHistogram[] hists) {
        for (SequentialHistogram hist : hists) {
            addHistogram(hist);
        }
    }

    @Override
    public void addHistogram(SequentialHistogram hist) {
        // add the nan first
        nNaNs += hist.getNumberOfNans();
        // then all numerical values but not above upper range
        double leftboundary = hist.getLowerBound();
        // Shadows the field; here it is the other histogram's upper bound.
        double upperBound = hist.getUpperBound();
        double size = hist.getBinSize();
        // and fill this uniformly with the values
        long[] bins = hist.getBinCounts();
        for (int i = 0; i < hist.getNumberOfBins(); i++) {
            // A regular bin is re-added as count values evenly spaced from its left edge: 4 counts
            // in the bin from 2 to 3 become 2, 2.25, 2.5 and 2.75. A single-valued histogram has
            // bin size 0 and re-adds copies of its one value.
            if (leftboundary + size <= upperBound) {
                // ok, simply fill these values in the appropriate bin
                long count = bins[i];
                double step = size / count;
                // assign thus count values to square shifted each by the value
                // count from the left boundary
                for (long j = 0; j < count; j++) {
                    addHistoData(leftboundary + j * step);
                }
            } else {
                // or all these values to the right boundary
                for (long j = 0; j < bins[i]; j++) {
                    // The extra slot past the upper bound is re-added at the upper bound itself.
                    addHistoData(upperBound);
                }
            }
            leftboundary += size;
        }
        // Moments, min and max are merged only from SequentialHistogramImpl; other implementations
        // add to the bins and leave the accumulator unchanged.
        if (hist instanceof SequentialHistogramImpl) {
            accumulator.merge(((SequentialHistogramImpl) hist).getStatAccumulator());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#includeOutliers()
     */
    public boolean includeOutliers() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#setIncludeOutliers(boolean)
     */
    public void setIncludeOutliers(boolean flag) {
        // Outliers are always included; only true is accepted.
        if (!flag) {
            throw new UnsupportedOperationException(
                    "Excluding outliers is not supported by this implementation");
        }
    }


    /**
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#getMax()
     */
    public double getMax() {
        return accumulator.getMax();
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.numeric.sequentialhistogram.SequentialHistogram#getMin()
     */
    public double getMin() {
        return accumulator.getMin();
    }

    /**
     * Returns the live accumulator, which addHistogram merges from.
     */
    protected MergeableMomentsAccumulator getStatAccumulator() {
        return accumulator;
    }

}

/*
 * Adapts a list of sequential histograms to a JFreeChart interval XY dataset, with each histogram
 * as one series and each of its bins as one item. The X interval of an item is worked out from the
 * histogram's lower bound and bin size, and its Y value is the raw bin count. A parallel legends
 * list holds each series key, which is the histogram name followed by its summary statistics and
 * is rebuilt by refreshLabels. Registered listeners are told of a change only when a histogram is
 * added.
 */
package gaia.cu1.tools.numeric.sequentialhistogram;

import java.util.ArrayList;
import java.util.List;

import org.jfree.data.DomainOrder;
import org.jfree.data.general.DatasetChangeEvent;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.general.DatasetGroup;
import org.jfree.data.xy.IntervalXYDataset;

/**
 * Implementation of the {@link IntervalXYDataset} using
 * {@link SequentialHistogram} instances as series.
 */
public class SequentialHistogramDataset implements IntervalXYDataset {

    /**
     * Parallel to legends: index i in both lists is series i, so the two must grow together.
     */
    private List<SequentialHistogram> datasets = new ArrayList<SequentialHistogram>();

    /**
     * Series keys; each entry starts as the histogram name and is replaced with name plus
     * statistics in refreshLabels.
     */
    private List<String> legends = new ArrayList<String>();

    // formatting of the numbers in the statistics shown in the legends
    private String statStringNumberFormat = ":% .2e ";

    /**
     * Notified only from addSequentialHistogram; calling refreshLabels alone does not tell
     * listeners that the keys changed.
     */
    private List<DatasetChangeListener> changeListeners = new ArrayList<DatasetChangeListener>();

    /**
     * Add an {@link SequentialHistogram} to this dataset.
     * 
     * @param hist
     */
    public void addSequentialHistogram(SequentialHistogram hist) {
        datasets.add(hist);
        // Appending here keeps legends the same size as datasets, which legends.set in
        // refreshLabels relies on.
        legends.add(hist.getName());

        // update the statistics shown in the legends
        refreshLabels();

        notifyChangeListeners();
    }

    /**
     * Recompute the legends with the statistics of each histogram
     */
    public void refreshLabels() {
        int n = datasets.size();

        for (int i = 0; i < n; i++) {
            SequentialHistogram hist = datasets.get(i);
            // The point count is widened to double so all ten values share one array and one
            // format; 100 points become "N: 1.00e+02 " in the legend.
            double[] paramStat = { hist.getNumberOfDataPoints(),

            hist.getBinSize(),
            hist.getMedian(), hist.getRse(), hist.getMin(), hist.getMax(),

            hist.getMean(),
            hist.getStandardDeviation(), hist.getSkewness(), hist.getKurtosis() };

            // Order and length must match paramStat; toString returns an empty string on a length
            // mismatch, leaving only the name and two spaces.
            String[] paramStatNames = { "N", "B", "med", "rse", "min", "max", "mean",

            "std", "skew", "K" };
            String histParamLabel = hist.getName() + "  "
                    + toString(paramStat, statStringNumberFormat, paramStatNames);

            legends.set(i, histParamLabel);
        }
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getStartX(int, int)
     */
    public Number getStartX(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        // Left edge of bin item; with lower bound 2.0, bin size 0.5 and item 3 this is 3.5, the
        // right edge is 4.0 and the centre is 3.75.
        return hist.getLowerBound() + hist.getBinSize() * item;
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getStartXValue(int, int)
     */
    public double getStartXValue(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getLowerBound() + hist.getBinSize() * item;
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getEndX(int, int)
     */
    public Number getEndX(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getLowerBound() + hist.getBinSize() * (item + 1);
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getEndXValue(int, int)
     */
    public double getEndXValue(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getLowerBound() + hist.getBinSize() * (item + 1);
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getX(int, int)
     */
    public Number getX(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getLowerBound() + hist.getBinSize() * (item + 0.5d);
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getXValue(int, int)
     */
    public double getXValue(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getLowerBound() + hist.getBinSize() * (item + 0.5d);
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getEndY(int, int)
     */
    public Number getEndY(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        // Y is the raw count; item indexes the bin-count array directly, so it must stay below the
        // array length.
        return hist.getBinCounts()[item];
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getEndYValue(int, int)
     */
    public double getEndYValue(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getBinCounts()[item];

    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getStartY(int, int)
     */
    public Number getStartY(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getBinCounts()[item];
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getStartYValue(int, int)
     */
    public double getStartYValue(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getBinCounts()[item];
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getY(int, int)
     */
    public Number getY(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getBinCounts()[item];
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.IntervalXYDataset#getYValue(int, int)
     */
    public double getYValue(int series, int item) {
        SequentialHistogram hist = datasets.get(series);
        return hist.getBinCounts()[item];
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.XYDataset#getDomainOrder()
     */
    public DomainOrder getDomainOrder() {
        // X grows with item because every edge adds a non-negative multiple of the bin size to the
        // lower bound.
        return DomainOrder.ASCENDING;
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.XYDataset#getItemCount(int)
     */
    public int getItemCount(int series) {
        SequentialHistogram hist = datasets.get(series);
        // Uses getNumberOfBins rather than the array length, so trailing unused entries of the bin
        // array are not plotted.
        return hist.getNumberOfBins();
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.AbstractXYDataset#getSeriesCount()
     */
    public int getSeriesCount() {
        return datasets.size();
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.AbstractXYDataset#getSeriesKey(int)
     */
    public Comparable<String> getSeriesKey(int series) {
        // The key is the current legend string, so it changes each time refreshLabels runs.
        return legends.get(series);
    }

    /**
     * 
     * 
     * @see org.jfree.data.xy.AbstractXYDataset#indexOf(java.lang.Comparable)
     */
    public int indexOf(Comparable seriesKey) {
        int n = datasets.size();
        for (int i = 0; i < n; i++) {
            // Matches against the current legends only, so a key taken before a refresh no longer
            // matches and yields -1.
            if (seriesKey.equals(legends.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * 
     * 
     * @see org.jfree.data.general.Dataset#addChangeListener(org.jfree.data.general.DatasetChangeListener)
     */
    public void addChangeListener(DatasetChangeListener listener) {
        changeListeners.add(listener);
    }

    /**
     * 
     * 
     * @see org.jfree.data.general.Dataset#removeChangeListener(org.jfree.data.general.DatasetChangeListener)
     */
    public void removeChangeListener(DatasetChangeListener listener) {
        changeListeners.remove(listener);
    }

    private void notifyChangeListeners() {
        // The dataset is passed both as the event source and as the changed dataset.
        DatasetChangeEvent event = new DatasetChangeEvent(this, this);
        for (DatasetChangeListener l : changeListeners) {
            l.datasetChanged(event);
        }
    }

    /**
     * 
     * 
     * @see org.jfree.data.general.Dataset#getGroup()
     */
    public DatasetGroup getGroup() {
        // No group is kept; setGroup ignores its argument.
        return null;
    }

    /**
     * 
     * 
     * @see org.jfree.data.general.Dataset#setGroup(org.jfree.data.general.DatasetGroup)
     */
    public void setGroup(DatasetGroup group) {
    	// groups are not supported
    }

    private static String toString(double[] arr, String dFormat, String[] entryNames) {
        // The names and the values are paired by index, so a length mismatch yields no text rather
        // than a partial label.
        if (arr.length != entryNames.length) {
            return "";
        } else {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < arr.length; i++) {
                str.append(entryNames[i]).append(String.format(dFormat, arr[i]));
            }
            return str.toString();
        }
    }
}

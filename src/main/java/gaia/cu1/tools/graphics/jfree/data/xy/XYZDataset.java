package gaia.cu1.tools.graphics.jfree.data.xy;

import gaia.cu1.tools.graphics.dataset.XYZDataItem;
import gaia.cu1.tools.graphics.datasetimpl.AbstractDataset;
import gaia.cu1.tools.graphics.projection.Projection;

import org.jfree.data.DomainOrder;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.general.DatasetGroup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the JFreeChart <code>org.jfree.data.xy.XYZDataset</code> interface. <br>
 * If a projection is set Gaia XYZDataset coordinates are projected with it.<br>
 * Each <code>gaia.cu1.tools.graphics.datasetimpl.AbstractDataset</code> has a unique key and is
 * handled by the XYZDataset as a series.
 * 
 * @param <T>
 *            parametrized <code>AbstractDataset</code>
 */
public class XYZDataset<T extends XYZDataItem> implements org.jfree.data.xy.XYZDataset {

    private static Logger log = LoggerFactory.getLogger(XYZDataset.class);

    private final AbstractDataset<T> myDataset;
    private Projection proj = null;

    /**
     * Constructor of XYZDataset
     * 
     * @param dataset
     *            AbstractDataset that the XYZDataset is the view for
     * @param proj
     *            projection that will be applied on the coordinates, may be null.
     */
    public XYZDataset(AbstractDataset<T> dataset, Projection proj) {
        myDataset = dataset;
        this.proj = proj;
    }

    /**
     * 
     * @param i
     * @param j
     * @return a Double
     */
    @Override
    public Number getZ(int i, int j) {
        // Boxes getZValue, so a null item gives NaN.
        return new Double(getZValue(i, j));
    }

    /**
     * <p>
     * Returns the Z-value for an item within a series.
     * </p>
     * <p>
     * There is only one series in a AbstractDataset; the baseclass for this implementation.
     * </p>
     * 
     * @param series
     *            the series index (ignored)
     * @param index
     *            the item index.
     * 
     * @return The z-value.
     * 
     * @see org.jfree.data.xy.XYZDataset#getZValue(int, int)
     */
    @Override
    @SuppressWarnings("unchecked")
    public double getZValue(int series, int index) {

        // The series index is ignored because there is only one series. A null item yields NaN
        // instead of an exception.
        T item = myDataset.get(index);
        if (item == null) {
            return Double.NaN;
        }
        return myDataset.get(index).getZ();
    }

    /**
     * @return always none because XYDataset does not know
     */
    @Override
    public DomainOrder getDomainOrder() {
        // Reported as unordered because the x order of the items is not known.
        return DomainOrder.NONE;
    }

    /**
     * @param series
     * @return the number of items in the series
     */
    @Override
    public int getItemCount(int series) {
        // The same count is returned for any series index.
        return myDataset.size();
    }

    /**
     * @param series
     * @param item
     * @return x value as a Double
     */
    @Override
    public Number getX(int series, int item) {
        return new Double(getXValue(series, item));
    }

    /**
     * @param series
     * @param item
     * @return x value
     */
    @Override
    public double getXValue(int series, int item) {
        if (proj == null) {
            // With no projection the raw x is returned. Unlike getZValue, a null item is not
            // guarded here.
            return (myDataset.get(item)).getX();
        }
        T item2 = myDataset.get(item);
        double x = item2.getX();
        double y = item2.getY();
        // project returns {x, y}. Index 0 is the projected x. getYValue projects the same point
        // again, so one item's x and y cost two projections.
        double[] xy = proj.project(x, y);

        return xy[0];
    }

    /**
     * @param series
     * @param item
     * @return y value as a Double
     */
    @Override
    public Number getY(int series, int item) {
        return new Double(getYValue(series, item));
    }

    /**
     * @param series
     * @param item
     * @return y value
     */
    @Override
    public double getYValue(int series, int item) {
        // Only the projected y is used here. The x and y must be projected together because the
        // projection maps the pair.
        if (proj == null) {
            return (myDataset.get(item)).getY();
        }
        double x = myDataset.get(item).getX();
        double y = myDataset.get(item).getY();

        double[] xy = proj.project(x, y);
        return xy[1];
    }

    /**
     * Add listener for dataset changes.
     * 
     * @param listener
     *            Parameter is ignored.
     */
    @Override
    public void addChangeListener(DatasetChangeListener listener) {
    }

    /**
     * Method Unimplemented.
     * 
     * @return <i>null</i>.
     */
    @Override
    public DatasetGroup getGroup() {
        // No group is kept, so callers get null.
        return null;
    }

    /**
     * Method Unimplemented.
     * 
     * @param listener
     */
    @Override
    public void removeChangeListener(DatasetChangeListener listener) {
    }

    /**
     * Method Unimplemented.
     * 
     * @param group
     */
    @Override
    public void setGroup(DatasetGroup group) {
    }

    /**
     * @see org.jfree.data.xy.XYZDataset#getSeriesCount()
     * @return always 1
     */
    @Override
    public int getSeriesCount() {
        // Always one series, which is why the series arguments elsewhere are ignored.
        return 1;
    }

    /**
     * @see org.jfree.data.xy.XYZDataset#getSeriesKey(int)
     * @param series
     *            Parameter is ignored.
     * @return getKey of AbstractDataset
     */
    @Override
    public Comparable<?> getSeriesKey(int series) {
        return myDataset.getKey();
    }

    /**
     * @see org.jfree.data.xy.XYZDataset#indexOf(java.lang.Comparable)
     * @param key
     * @return returns 0 if the key matches the key of the AbstractDataset this.myDataset,
     *         otherwise -1
     */
    @Override
    @SuppressWarnings("unchecked")
    public int indexOf(Comparable key) {
        // Only the key of the wrapped dataset matches, at index 0. A null dataset key makes equals
        // throw NullPointerException.
        if (myDataset.getKey().equals(key)) {
            return 0;
        }
        return -1;
    }

}

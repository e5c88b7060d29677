package gaia.cu1.tools.graphics.datasetimpl;

import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.dataset.XYDataItem;
import gaia.cu1.tools.graphics.dataset.XYErrorDataItem;
import gaia.cu1.tools.numeric.algebra.GVectorNd;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>XYDatasetImpl</code> provides a basic data structure for handling data
 * in basic plot implementations, such as those for multi-line and xy scatter
 * plots. Duplicate x-values may be rejected depending on the
 * <code>allowDuplicateValues</code> setting. It is backed by plain arrays.
 */
public class XYDatasetImpl extends AbstractXYDataset<XYDataItem> implements GaiaDataset<XYDataItem> {
    
    private static Logger log = LoggerFactory.getLogger(XYDatasetImpl.class);
    
    private static final long serialVersionUID = 1L;

    /** whether the dataset will allow duplicate values */
    protected boolean allowDuplicateValues;

    /** size of the internal arrays after a clear */
    protected static int growthRate = 50;

    /** internal array holding x values */
    private double[] x;

    /** internal array holding y values */
    private double[] y;

    /** internal array of errors in x */
    private double[] xError;

    /** internal array of errors in y */
    private double[] yError;

    private boolean areErrorsSet;

    /** the number of data objects in the dataset */
    protected int nData;

    /**
     * This constructor should only be invoked by subclasses or
     * this dataset will not be initialized.
     */
    protected XYDatasetImpl() {}

    /**
     * 
     * Construct a new instance of <code>XYDatasetImpl</code> backed by
     * default size arrays.
     * 
     * @param key   the name to id this Dataset
     * @param allowDuplicateValues  whether this dataset allows duplicate values
     * @see #XYDatasetImpl(String, boolean, int)
     */
    public XYDatasetImpl(final String key, final boolean allowDuplicateValues) {
        // The default size reads the shared static growthRate: 50 gives 1000 elements, which sets
        // growthRate back to 50. After any instance built with initialSize below 20, it gives 0.
        this(key, allowDuplicateValues, 20 * growthRate);
    }

    /**
     * Construct a new instance of <code>XYDatasetImpl</code> backed by arrays
     * of the given initial size.
     * 
     * @param key   the name to id this Dataset
     * @param allowDuplicateValues   whether this dataset allows duplicate
     * @param initialSize the initial size of underlying arrays
     */
    public XYDatasetImpl(final String key, final boolean allowDuplicateValues, final int initialSize) {
        super(key);
        this.allowDuplicateValues = allowDuplicateValues;
        // growthRate is static, so every instance built here resets it for all instances, and with
        // it the array size their clear uses. 1000 gives 50, and anything under 20 gives 0.
        growthRate = (int) (initialSize / 20.0);
        this.x = new double[initialSize];
        this.y = new double[initialSize];
        this.xError = new double[initialSize];
        this.yError = new double[initialSize];
        areErrorsSet = false;
        this.nData = 0;
    }

    /**
     * <code>XYDatasetImpl</code> constructor, allows duplicate x-values.
     * @param key   the name to id this Dataset
     */
    public XYDatasetImpl(final String key) {
        this(key, true);
    }

    /**
     * <code>XYDatasetImpl</code> constructor, allows duplicate x-values.
     * Additionally, the initial size of the backing arrays is
     * set to that as specified by <code>initialSize</code>.
     * <p>
     * This is useful when first constructing histograms or plots, the size of
     * which is often known upfront.
     * @param key   the name to id this Dataset
     * @param initialSize the initial size of underlying arrays
     */
    public XYDatasetImpl(final String key, final int initialSize) {
        this(key, true, initialSize);
    }

    /**
     * @return the allowDuplicateValues
     */
    public boolean getAllowDuplicateValues() {
        return this.allowDuplicateValues;
    }

    /**
     * 
     * Add an <code>XYDataItem</code> to the dataset.
     * 
     * @param item the data element to add
     * 
     * @see #add(double[], double[])
     * @see #add(GVectorNd, GVectorNd)
     */
    public void add(final XYDataItem item) {
        // Single items always append, unlike the bulk array forms with duplicates allowed.
        if (item == null) {
            throw new IllegalArgumentException("Null 'item' argument.");
        }
        // TODO: check that x and y are actual doubles (not NaN, Inf, etc)
        this.add(item.getX(), item.getY());
    }

	/**
	 * 
	 * Add an <code>XYErrorDataItem</code> to the dataset.
	 * 
	 * @param item the data element to add
	 * 
	 * @see #add(double[], double[], double[], double[])
	 * @see #add(GVectorNd, GVectorNd, GVectorNd, GVectorNd)
	 */
    public void add(final XYErrorDataItem item) {
        if (item == null) {
            throw new IllegalArgumentException("Null 'item' argument.");
        }
        this.add(item.getX(), item.getY(), item.getXError(), item.getYError());
    }

    public void add(final double x, final double y, final double xError, final double yError) {
        // Duplicates are judged on x alone with ==, using a linear scan per add. NaN never
        // matches, and 0.0 matches -0.0. A duplicate throws before any state changes.
        if (!this.allowDuplicateValues) {
            for (int i = 0; i < this.nData; i++) {
                if (this.x[i] == x) {
                    throw new RuntimeException("Item [" + x + "," + y + "] already exists.");
                }
            }
        }
        // Arrays grow on demand, so even zero-length arrays left by a growthRate of 0 still work.
        if (this.nData == this.x.length) {
            this.enlargeArrays();
        }
        this.x[this.nData] = x;
        this.y[this.nData] = y;
        // Only nonzero errors are written; a pair of zeros leaves the slot at its zero default.
        // Once any nonzero error is seen, get returns error items for every index.
        if (xError != 0.0 || yError != 0.0) {
            // error info given
            this.xError[this.nData] = xError;
            this.yError[this.nData] = yError;
            this.areErrorsSet = true;
        }
        this.nData++;
    }

    /**
     * Add the pair (x,y) to the dataset.
     * 
     * @throws RuntimeException if duplicate value found!
     */
    public void add(final double x, final double y) {
    	this.add(x, y, 0.0, 0.0);
    }

	/**
	 * 
	 * Simply a bulk addition of arrays, expected to bb of equal size.
	 * 
	 * @param x
	 *            the x component of the data
	 * @param y
	 *            the y component of the data
	 * 
	 * @throws RuntimeException
	 */
    public void add(final double[] x, final double[] y) throws RuntimeException {

        if (!((x.length >= 1) && (y.length >= 1) && (x.length == y.length))) {
            throw new RuntimeException("Input arrays should be non-empty and of equal length");
        }

        if (this.allowDuplicateValues) {

            // With duplicates allowed, the bulk form replaces the whole content instead of
            // appending. The copies leave the caller's arrays detached. Stored errors become zero
            // and areErrorsSet becomes false.
            this.nData = x.length;
            this.x = Arrays.copyOf(x, this.nData);
            this.y = Arrays.copyOf(y, this.nData);
            this.xError = new double[this.nData];
            this.yError = new double[this.nData];
            this.areErrorsSet = false;

        } else {
            // add each x-y value separately checking
            // values are not identical
            for (int i = 0; i < x.length; i++) {
                // Pairs are appended one at a time. A duplicate throws midway and keeps the pairs
                // added before it.
                this.add(x[i], y[i]);
            }
        }
    }

    /**
     * 
     * Bulk addition of arrays, expected to be of equal size.
     * 
     * @param x
     *            the x component of the data
     * @param y
     *            the y component of the data
     * @param xErrors
     *            the errors in x component of the data
     * @param yErrors
     *            the errors in y component of the data
     * @throws RuntimeException
     */
    public void add(final double[] x, final double[] y, final double[] xErrors, final double[] yErrors) throws RuntimeException {

        if (!((x.length + y.length + xErrors.length + yErrors.length >= 4)
            && (x.length + y.length + xErrors.length + yErrors.length == 4 * x.length))) {
            throw new RuntimeException("Input arrays should be non-empty and of equal length");
        }

        if (this.allowDuplicateValues) {

            // This replaces all content as the two-array form does, but takes all four arrays and
            // marks errors as set.
            this.nData = x.length;
            this.x = Arrays.copyOf(x, this.nData);
            this.y = Arrays.copyOf(y, this.nData);
            this.xError = Arrays.copyOf(xErrors, this.nData);
            this.yError = Arrays.copyOf(yErrors, this.nData);
            this.areErrorsSet = true;

        } else {
            // add each x-y value separately checking
            // values are not identical
            for (int i = 0; i < x.length; i++) {
                this.add(x[i], y[i], xErrors[i], yErrors[i]);
            }
        }
    }

    /**
     * 
     * Another bulk addition method setting up the backing vectors, expected to
     * be of equal size.
     * 
     * @param x
     *            the x component of the data
     * @param y
     *            the y component of the data
     * 
     * @throws RuntimeException
     */
    public void add(final GVectorNd x, final GVectorNd y) throws RuntimeException {
        // This goes through the double[] form, so the same replace-or-append rule applies.
        this.add(x.getArrayRef(), y.getArrayRef());
    }

    /**
     * 
     * Add errors as well.
     * 
     * @param x
     *            the x component of the data
     * @param y
     *            the y component of the data
     * @param xErrors
     *            errors in x
     * @param yErrors
     *            errors in y
     * 
     * @throws RuntimeException
     */
    public void add(final GVectorNd x, final GVectorNd y, final GVectorNd xErrors, final GVectorNd yErrors) throws RuntimeException {
        this.add(x.getArrayRef(), y.getArrayRef(), xErrors.getArrayRef(), yErrors.getArrayRef());
    }

    @Override
    public XYDataItem get(final int i) {
        if (!this.areErrorsSet) {
            // i is bounded only by array capacity, not by nData. The item type follows
            // areErrorsSet for all items alike.
            return new XYDataItemImpl(this.x[i], this.y[i]);
        } else {
            return new XYErrorDataItemImpl(this.x[i], this.y[i], this.xError[i], this.yError[i]);
        }
    }

    @Override
    public int size() {
        return this.nData;
    }

    private void enlargeArrays() {
        final int pre = this.x.length;
        // Arrays grow by half plus two: 1000 becomes 1502, and 0 becomes 2.
        final int post = (int) (pre * 1.5) + 2;
        this.x = Arrays.copyOf(this.x, post);
        this.y = Arrays.copyOf(this.y, post);
        this.xError = Arrays.copyOf(this.xError, post);
        this.yError = Arrays.copyOf(this.yError, post);
        log.trace("Increasing size of internal arrays from " + pre + " to " + this.x.length);
    }

    @Override
    public void clear() {
        // The new size comes from the current shared growthRate, and areErrorsSet is left as it
        // was.
        this.x = new double[growthRate];
        this.y = new double[growthRate];
        this.xError = new double[growthRate];
        this.yError = new double[growthRate];
        this.nData = 0;
    }

    // Global Setters
    ///////////////////////////////////////////////////////////

    /** Set the size used for the underlying arrays when the dataset is cleared. */
    public static void setGrowthRate(int size) {
        growthRate = size;
    }

    @Override
    public String toString() {
        // tricky and dirty!!
        String out = "\n";
        // An empty dataset gives a lone newline. Otherwise each pair is on its own line after a
        // leading newline, with no trailing newline.
        if (this.nData == 0) {
            return out;
        }
        for (int i = 0; i < nData - 1; i++) {
            out += "[" + this.x[i] + ", " + this.y[i] + "]\n";
        }
        out += "[" + this.x[this.nData - 1] + ", " + this.y[this.nData - 1] + "]";
        return out;
    }
    
    public boolean areErrorsSet() {
        return this.areErrorsSet;
    }

	@Override
	public void populate(GaiaTable gt, String ... colNames) throws GaiaException {
		// Two columns read x and y; four columns add the x and y errors, in that order.
		if(colNames.length != 2 && colNames.length != 4) {
			throw new IllegalArgumentException("Illegal number of column names in input");
		}
		try {
			if(colNames.length == 2) {
				// Rows go through add(item), so they append. When duplicates are barred, a
				// duplicate x stops the read and keeps the earlier rows.
				while(gt.next()) {
					XYDataItem item = new XYDataItemImpl(gt.getDouble(colNames[0]), gt.getDouble(colNames[1]));
					this.add(item);
				}
			} else if(colNames.length == 4) {
				while(gt.next()) {
					XYErrorDataItem item = new XYErrorDataItemImpl(
							gt.getDouble(colNames[0]), 
							gt.getDouble(colNames[1]), 
							gt.getDouble(colNames[2]), 
							gt.getDouble(colNames[3])
					);
					this.add(item);
				}
			}
		} catch(GaiaDataAccessException e) {
			// Access failures surface as an unchecked exception that wraps the original cause.
			throw new RuntimeException("Error when accessing the input GaiaTable.", e);
			
		}
	}
}

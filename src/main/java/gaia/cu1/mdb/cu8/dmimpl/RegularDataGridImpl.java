package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.RegularDataGrid;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Table containing a regular grid used in the ClaretClassificationInput.
 * 
 * 
 * This basic version of a RegularDataGrid simply includes data, the data's grid and the dimensions of the grid.
 */
public class RegularDataGridImpl extends GaiaRootImpl implements RegularDataGrid, Serializable {

	/** Constant - version of DM. */
	public static final String dmVersion = "21.0.0";
	/** Constant - version of DM. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/** Default serial version UID. */
	public static final long serialVersionUID = 1L;

	/** The random object used to set the values of the fields to a random value. */
	static Random ran = new Random();

	/** Dimension of the grid. */
	protected int dim;

	/** Length of each dimension. */
	protected int[] lengthInDim;

	/** The grid as a multidimensional array, linearised with dimension 0 innermost. */
	protected double[] gridPoints;

	/** The x data: first dimension for each attribute(x0, x1, x2, x3, ...), second dimension for the grid index. */
	protected double[][] x;

	/** Data at each element on the grid. */
	protected double[] y;

	/** Basic constructor. */
	public RegularDataGridImpl() {
	}

	/**
	 * Constructor from simple data.
	 * 
	 * @param dim
	 *          dimension of the grid.
	 * @param lengthInDim
	 *          length of each dimension.
	 * @param gridPoints
	 *          the grid as a multidimensional array, linearised with dimension 0 innermost.
	 * @param x
	 *          the x data: first dimension for each attribute(x0, x1, x2, x3, ...), second dimension for the grid index.
	 * @param y
	 *          data at each element on the grid.
	 */
	public RegularDataGridImpl(int dim, int[] lengthInDim, double[] gridPoints, double[][] x, double[] y) {
		super();
		this.dim = dim;
		// Arrays are stored by reference, and their lengths are not checked against dim.
		this.lengthInDim = lengthInDim;
		this.gridPoints = gridPoints;
		this.x = x;
		this.y = y;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param regularDataGrid
	 *          DataObject holding data.
	 */
	public RegularDataGridImpl(RegularDataGrid regularDataGrid) {
		// Arrays are stored as the getters return them and are not cloned.
		this(regularDataGrid.getDim(), regularDataGrid.getLengthInDim(), regularDataGrid.getGridPoints(),
				regularDataGrid.getX(), regularDataGrid.getY());
	}

	/**
	 * Helper method to generate random longs.
	 * 
	 * @param MIN_VALUE
	 *          the minimum possible value to be generated.
	 * @param MAX_VALUE
	 *          the maximum possible value to be generated.
	 * @return a random value between the two bounds.
	 */
	private long getNextRandomLong(final long MIN_VALUE, final long MAX_VALUE) {
		float d;
		d = ran.nextFloat();
		// This equals MIN + d * (MAX - MIN) in float, truncated by the cast. For bounds 1 and 3 it
		// is 1 + 2d; for example, d = 0.7 gives 2.4, which becomes 2.
		return (long) (d * MAX_VALUE + MIN_VALUE - d * MIN_VALUE);
	}

	@Override
	public int getDim() {
		return dim;
	}

	@Override
	public void setDim(int dim) {
		this.dim = dim;
	}

	@Override
	public int[] getLengthInDim() {
		return lengthInDim;
	}

	@Override
	public void setLengthInDim(int[] lengthInDim) {
		this.lengthInDim = lengthInDim;
	}

	@Override
	public double[] getGridPoints() {
		return gridPoints;
	}

	@Override
	public void setGridPoints(double[] gridPoints) {
		this.gridPoints = gridPoints;
	}

	@Override
	public double[][] getX() {
		return x;
	}

	@Override
	public void setX(double[][] x) {
		this.x = x;
	}

	@Override
	public double[] getY() {
		return y;
	}

	@Override
	public void setY(double[] y) {
		this.y = y;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Only dim has limits, 1 to 3, matching getParamOutOfRangeValues. A new map is built on
		// every call.
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("dim", 1.0);
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("dim", 3.0);
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		// At most one of the two checks can hold, so dim is reported at most once. For example, 0
		// or 4 is reported, while 1 to 3 are not.
		if (dim < 1.0)
			map.put("dim", (double) dim);
		if (dim > 3.0)
			map.put("dim", (double) dim);
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// dimension of the regularised grid
		dim = (int) getNextRandomLong(1, 3);

		// number of elements of the regular grid in every dimension
		lengthInDim = new int[2];
		// lengthInDim always has two entries, whatever dim was drawn. Each entry spans the whole
		// int range, negatives included.
		for (int i = 0; i < lengthInDim.length; i++)
			lengthInDim[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		// values of the elements of the regular grid
		gridPoints = new double[3 * 50 * 3];
		// The sizes are fixed: 3 * 50 * 3 = 450 grid points, x as 2 rows of 500, and y with 500
		// values. All values are in [0, 1), and no size is taken from dim or lengthInDim.
		for (int i = 0; i < gridPoints.length; i++)
			gridPoints[i] = ran.nextFloat();

		// Values of the golden grid
		x = new double[2][50 * 10];
		for (int i = 0; i < x.length; i++)
			for (int j = 0; j < x[i].length; j++)
				x[i][j] = ran.nextFloat();

		// Result on the golden grid
		y = new double[50 * 10];
		for (int i = 0; i < y.length; i++)
			y[i] = ran.nextFloat();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RegularDataGridImpl [");
		builder.append("dim=");
		builder.append(dim);
		builder.append(",lengthInDim=");
		// Each array prints at most its first 20 values, so 450 grid points show 20. A null array
		// prints "null".
		builder.append(
				lengthInDim != null ? Arrays.toString(Arrays.copyOf(lengthInDim, Math.min(lengthInDim.length, 20)))
						: null);
		builder.append(",gridPoints=");
		builder.append(
				gridPoints != null ? Arrays.toString(Arrays.copyOf(gridPoints, Math.min(gridPoints.length, 20))) : null);
		builder.append(",x=");
		// x is shown as a list of at most 20 rows. Each row is a double[], so it prints as the
		// array's default identity string, not its values.
		builder.append(x != null ? Arrays.asList(x).subList(0, Math.min(x.length, 20)) : null);
		builder.append(",y=");
		builder.append(y != null ? Arrays.toString(Arrays.copyOf(y, Math.min(y.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

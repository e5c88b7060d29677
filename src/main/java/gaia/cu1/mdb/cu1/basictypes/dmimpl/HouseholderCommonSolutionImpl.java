/*
 * Holds two int arrays, two three-dimensional and one two-dimensional double array, and a double
 * sqResidual as a serializable record. Every array is stored and returned by reference: the
 * constructors, setters and getters do not copy, so a caller and this object see the same
 * elements. fillWithRandomValues replaces the arrays with zero-length ones and sqResidual with a
 * float draw, and toString shows at most 20 leading entries of each array.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderCommonSolution;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HouseholderCommonSolutionImpl extends GaiaRootImpl implements HouseholderCommonSolution, Serializable {

    //-------------------------------------------------------------------------
    // Static members
    //-------------------------------------------------------------------------

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    static Random ran = new Random();

    //-------------------------------------------------------------------------
    // Serializable implementation
    //-------------------------------------------------------------------------

    public static final long serialVersionUID = 1L;

    //-------------------------------------------------------------------------
    // Members
    //-------------------------------------------------------------------------

    protected int[] nPar;
    /**
     * Nothing ties the lengths of nPar and nObs to each other or to the other arrays, and any
     * array field may be null.
     */
    protected int[] nObs;
    /**
     * An array of arrays of arrays, so inner rows may differ in length or be null.
     */
    protected double[][][] tbLhsInfoArray;
    protected double[][] rhsInfoArray;
    protected double sqResidual;
    protected double[][][] rbLhsInfoArray;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public HouseholderCommonSolutionImpl()
    {
    }

    /**
     * Keeps the caller's arrays themselves, so later writes through the caller's references show
     * up in this object.
     */
    public HouseholderCommonSolutionImpl(final int[] nPar,
                                         final int[] nObs,
                                         final double[][][] tbLhsInfoArray,
                                         final double[][] rhsInfoArray,
                                         final double sqResidual,
                                         final double[][][] rbLhsInfoArray)
    {
        this.nPar = nPar;
        this.nObs = nObs;
        this.tbLhsInfoArray = tbLhsInfoArray;
        this.rhsInfoArray = rhsInfoArray;
        this.sqResidual = sqResidual;
        this.rbLhsInfoArray = rbLhsInfoArray;
    }

    public HouseholderCommonSolutionImpl(final HouseholderCommonSolution householdercommonsolution)
    {
        // The new object shares every array with the source, so changing an element in one changes
        // it in the other; only sqResidual is a separate value.
        this(householdercommonsolution.getNPar(), householdercommonsolution.getNObs(), householdercommonsolution.getTbLhsInfoArray(), householdercommonsolution.getRhsInfoArray(), householdercommonsolution.getSqResidual(), householdercommonsolution.getRbLhsInfoArray());
    }

    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    private long getNextRandomLong(final long min,
                                   final long max)
    {
        float fraction = ran.nextFloat();
        // Float interpolation of min + fraction*(max - min) with fraction in [0, 1); with the int
        // limits as bounds, fraction = 0.5 gives about 0, which an int cast keeps as 0.
        return (long)(min + fraction * max - fraction * min);
    }

    //-------------------------------------------------------------------------
    // Methods' implementation
    //-------------------------------------------------------------------------

    @Override
    public int[] getNPar()
    {
        return nPar;
    }

    /**
     * Stores the given array itself; a later getNPar returns that same object.
     */
    @Override
    public void setNPar(final int[] nPar)
    {
        this.nPar = nPar;
    }

    @Override
    public int[] getNObs()
    {
        return nObs;
    }

    @Override
    public void setNObs(final int[] nObs)
    {
        this.nObs = nObs;
    }

    @Override
    public double[][][] getTbLhsInfoArray()
    {
        return tbLhsInfoArray;
    }

    @Override
    public void setTbLhsInfoArray(final double[][][] tbLhsInfoArray)
    {
        this.tbLhsInfoArray = tbLhsInfoArray;
    }

    @Override
    public double[][] getRhsInfoArray()
    {
        return rhsInfoArray;
    }

    @Override
    public void setRhsInfoArray(final double[][] rhsInfoArray)
    {
        this.rhsInfoArray = rhsInfoArray;
    }

    @Override
    public double getSqResidual()
    {
        return sqResidual;
    }

    @Override
    public void setSqResidual(final double sqResidual)
    {
        this.sqResidual = sqResidual;
    }

    @Override
    public double[][][] getRbLhsInfoArray()
    {
        return rbLhsInfoArray;
    }

    @Override
    public void setRbLhsInfoArray(final double[][][] rbLhsInfoArray)
    {
        this.rbLhsInfoArray = rbLhsInfoArray;
    }

	@Override
	public Map<String, Double> getParamMinValues() {
		/* Minimum values: */
	    Map<String,Double> minValues = new HashMap<String,Double>();
	    return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		/* Maximum values: */
	    Map<String,Double> maxValues = new HashMap<String,Double>();
	    return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		/* Out of range values: */
	    Map<String,Double> outOfRangeValues = new HashMap<String,Double>();
	    return outOfRangeValues;
	}

	/**
	 * Every array is created with length zero, so none of the loops below runs and each array
	 * field ends up empty rather than null.
	 */
	@Override
	public void fillWithRandomValues() {
		/* nPar */
		this.nPar = new int[0];
		for(int i = 0 ; i < this.nPar.length; i++)
			this.nPar[i] = (int) this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		/* nObs */
		this.nObs = new int[0];
		for(int i = 0 ; i < this.nObs.length; i++)
			this.nObs[i] = (int) this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		/* tbLhsInfoArray */
		this.tbLhsInfoArray = new double[0][0][0];
		// new double[0][0][0] has an empty outer array, so even the outer loop exits at once.
		for(int i = 0 ; i < this.tbLhsInfoArray.length; i++)
			for(int j = 0 ; j < this.tbLhsInfoArray[i].length; j++)
				for(int k = 0 ; k < this.tbLhsInfoArray[i][j].length; k++)
			this.tbLhsInfoArray[i][j][k] = ran.nextFloat();

		/* rhsInfoArray */
		this.rhsInfoArray = new double[0][0];
		// rhsInfoArray is likewise empty, so this nested loop does not run either.
		for(int i = 0 ; i < this.rhsInfoArray.length; i++)
			for(int j = 0 ; j < this.rhsInfoArray[i].length; j++)
			this.rhsInfoArray[i][j] = ran.nextFloat();

		/* sqResidual */
		this.sqResidual = ran.nextFloat();

		/* rbLhsInfoArray */
		this.rbLhsInfoArray = new double[0][0][0];
		for(int i = 0 ; i < this.rbLhsInfoArray.length; i++)
			for(int j = 0 ; j < this.rbLhsInfoArray[i].length; j++)
				for(int k = 0 ; k < this.rbLhsInfoArray[i][j].length; k++)
			this.rbLhsInfoArray[i][j][k] = ran.nextFloat();

	}

	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("HouseholderCommonSolutionImpl [");
	    builder.append("nPar=");
	    // Copies at most the first 20 ints before printing, so for a length-25 nPar only indices 0
	    // to 19 are shown; a null array prints as null.
	    builder.append(this.nPar != null ? Arrays.toString(Arrays.copyOf(this.nPar, Math.min(this.nPar.length, 20))) : null);
	    builder.append(",nObs=");
	    builder.append(this.nObs != null ? Arrays.toString(Arrays.copyOf(this.nObs, Math.min(this.nObs.length, 20))) : null);
	    builder.append(",tbLhsInfoArray=");
	    // Arrays.asList over a nested array gives a list whose elements are the inner arrays, so
	    // each prints in Java's default type-and-hash form rather than as its numbers; subList
	    // keeps the first 20, so for 30 rows only rows 0 to 19 appear.
	    builder.append(this.tbLhsInfoArray != null ? Arrays.asList(this.tbLhsInfoArray).subList(0, Math.min(this.tbLhsInfoArray.length, 20)) : null);
	    builder.append(",rhsInfoArray=");
	    builder.append(this.rhsInfoArray != null ? Arrays.asList(this.rhsInfoArray).subList(0, Math.min(this.rhsInfoArray.length, 20)) : null);
	    builder.append(",sqResidual=");
	    builder.append(sqResidual);
	    builder.append(",rbLhsInfoArray=");
	    builder.append(this.rbLhsInfoArray != null ? Arrays.asList(this.rbLhsInfoArray).subList(0, Math.min(this.rbLhsInfoArray.length, 20)) : null);
	    builder.append("]");
	    return builder.toString();
	}
}

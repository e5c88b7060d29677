package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.mdb.cu1.basictypes.dm.SplineSolution;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Spline fit: order, knots and the underlying least squares solution
 *
 */
public class SplineSolutionImpl extends GaiaRootImpl implements SplineSolution, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One Random per class, shared by every instance of this type.
	 */
	static Random ran = new Random();
	
	//Attributes
	protected int splineOrder;
	protected double[] xKnots;
	protected HouseholderSolution lsqSolution;

			
	/**
	* Empty constructor
	*/
	public SplineSolutionImpl() {
		super();
	}
			
	/**
	* Constructor with parameters
	* @param splineOrder
	* @param xKnots
	* @param lsqSolution
	*/
	public SplineSolutionImpl(
		int splineOrder, 
		double[] xKnots, 
		HouseholderSolution lsqSolution) { 
		super();
		this.splineOrder = splineOrder;
		// The knot array and the nested solution are stored by reference, not copied.
		this.xKnots = xKnots; 
		this.lsqSolution = lsqSolution;
	}
	

	/**
	* Copy/Wrap constructor
	* @param splineSolution
	*/
	public SplineSolutionImpl(SplineSolution splineSolution) {
		// The copy shares the knot array and the same lsqSolution object with the source; nothing
		// is deep-copied.
		this(
			splineSolution.getSplineOrder(), 
			splineSolution.getXKnots(), 
			splineSolution.getLsqSolution());
	}	
	
		
	private long getNextRandomLong(long lower, long upper) {
		float f = ran.nextFloat();
		return (long) (f * upper + lower - f * lower);
	}

	/** Getter method for field this.splineOrder */
	public int getSplineOrder () {
		return this.splineOrder;
	}
	
	/** Setter method for field this.splineOrder */
	public void setSplineOrder(int splineOrder) {
		this.splineOrder = splineOrder;
	}
 
	/** Getter method for field this.xKnots */
	public double[] getXKnots () {
		return this.xKnots;
	}
	
	/** Setter method for field this.xKnots */
	public void setXKnots(double[] xKnots) {
		this.xKnots = xKnots;
	}
 
	/** Getter method for field this.lsqSolution */
	public HouseholderSolution getLsqSolution () {
		return this.lsqSolution;
	}
	
	/** Setter method for field this.lsqSolution */
	public void setLsqSolution(HouseholderSolution lsqSolution) {
		this.lsqSolution = lsqSolution;
	}
 

	public Map<String,Double> getParamMinValues() {
		Map<String,Double> paramMinValues = new HashMap<String,Double>();	// Change type and size here
		return paramMinValues;
	}
	
	public Map<String,Double> getParamMaxValues() {
		Map<String,Double> paramMaxValues = new HashMap<String,Double>();	// Change type and size here
		return paramMaxValues;
	}
	
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();	// Change type and size here
		// Nested entries are re-keyed with the prefix "lsqSolution." so they stay apart from keys
		// of this type. A null lsqSolution leaves the map empty.
		if (lsqSolution != null) {
			for (String key : lsqSolution.getParamOutOfRangeValues().keySet()) {
				paramOutOfRangeValues.put("lsqSolution." + key, lsqSolution.getParamOutOfRangeValues().get(key));
			}
		}
		return paramOutOfRangeValues;
	}

	public void fillWithRandomValues() {
		// The order may come out negative; nothing here limits it.
		splineOrder = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		xKnots = new double[0];	// change array size here
		for (int i=0; i<xKnots.length; i++)
			xKnots[i] = ran.nextFloat();  // Change initialization here
		
		// Replaces any existing nested solution with a new random one rather than filling the old
		// object.
		lsqSolution = new HouseholderSolutionImpl();
		lsqSolution.fillWithRandomValues();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SplineSolutionImpl [");
		builder.append("splineOrder=");
		builder.append(this.splineOrder);
		builder.append(",");
		builder.append("xKnots=");
		builder.append(this.xKnots != null ? Arrays.toString(Arrays.copyOf(this.xKnots, Math.min(this.xKnots.length, 20))) : null);
		builder.append(",");
		builder.append("lsqSolution=");
		// Appends the nested solution's own toString, or "null" when it is unset.
		builder.append(this.lsqSolution);
		builder.append("]");
		return builder.toString();
	}
		
}

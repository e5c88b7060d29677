package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Results of a least squares fit with Householder transformations
 *
 */
public class HouseholderSolutionImpl extends GaiaRootImpl implements HouseholderSolution, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One Random per class, shared by every instance of this type; only fillWithRandomValues and
	 * getNextRandomLong draw from it.
	 */
	static Random ran = new Random();
	
	//Attributes 
	protected int nPar;
	protected int nObs;
	protected int nRejected;
	/**
	 * Both arrays are held by reference: constructors, setters and getters neither copy nor check
	 * them, so callers share the stored data. null is allowed, and toString prints it as null.
	 */
	protected double[] lhsInfoArray;
	protected double[] rhsInfoArray;
	protected double sqResidual;

			
	/**
	* Empty constructor
	*/
	public HouseholderSolutionImpl() {
		super();
	}
			
	/**
	* Constructor with parameters
	* @param nPar
	* @param nObs
	* @param nRejected
	* @param lhsInfoArray
	* @param rhsInfoArray
	* @param sqResidual
	*/
	public HouseholderSolutionImpl(
		int nPar, 
		int nObs, 
		int nRejected, 
		double[] lhsInfoArray, 
		double[] rhsInfoArray, 
		double sqResidual) { 
		super();
		this.nPar = nPar;
		this.nObs = nObs;
		this.nRejected = nRejected;
		this.lhsInfoArray = lhsInfoArray; 
		this.rhsInfoArray = rhsInfoArray; 
		this.sqResidual = sqResidual;
	}
	

	/**
	* Copy/Wrap constructor
	* @param householderSolution
	*/
	public HouseholderSolutionImpl(HouseholderSolution householderSolution) {
		// The new object shares both arrays with the source, so a later change to an element shows
		// in both.
		this(
			householderSolution.getNPar(), 
			householderSolution.getNObs(), 
			householderSolution.getNRejected(), 
			householderSolution.getLhsInfoArray(), 
			householderSolution.getRhsInfoArray(), 
			householderSolution.getSqResidual());
	}	
	
		
	/**
	 * Gives lower + f*(upper - lower) with f in [0, 1), so results run from lower up to just below
	 * upper. The sum is done in float, so there is no long subtraction upper - lower, which would
	 * overflow for full-range bounds. Example: lower 10, upper 20, f 0.5 gives 10 + 10 - 5 = 15.
	 * Float keeps 24 significant bits, so wide ranges yield coarsely spaced values.
	 */
	private long getNextRandomLong(long lower, long upper) {
		float f = ran.nextFloat();
		return (long) (f * upper + lower - f * lower);
	}

	/** Getter method for field this.nPar */
	public int getNPar () {
		return this.nPar;
	}
	
	/** Setter method for field this.nPar */
	public void setNPar(int nPar) {
		this.nPar = nPar;
	}
 
	/** Getter method for field this.nObs */
	public int getNObs () {
		return this.nObs;
	}
	
	/** Setter method for field this.nObs */
	public void setNObs(int nObs) {
		this.nObs = nObs;
	}
 
	/** Getter method for field this.nRejected */
	public int getNRejected () {
		return this.nRejected;
	}
	
	/** Setter method for field this.nRejected */
	public void setNRejected(int nRejected) {
		this.nRejected = nRejected;
	}
 
	/** Getter method for field this.lhsInfoArray */
	public double[] getLhsInfoArray () {
		return this.lhsInfoArray;
	}
	
	/** Setter method for field this.lhsInfoArray */
	public void setLhsInfoArray(double[] lhsInfoArray) {
		this.lhsInfoArray = lhsInfoArray;
	}
 
	/** Getter method for field this.rhsInfoArray */
	public double[] getRhsInfoArray () {
		return this.rhsInfoArray;
	}
	
	/** Setter method for field this.rhsInfoArray */
	public void setRhsInfoArray(double[] rhsInfoArray) {
		this.rhsInfoArray = rhsInfoArray;
	}
 
	/** Getter method for field this.sqResidual */
	public double getSqResidual () {
		return this.sqResidual;
	}
	
	/** Setter method for field this.sqResidual */
	public void setSqResidual(double sqResidual) {
		this.sqResidual = sqResidual;
	}
 

	/**
	 * Builds a fresh empty map on every call, since this type declares no parameter limits; the
	 * caller may modify it.
	 */
	public Map<String,Double> getParamMinValues() {
		Map<String,Double> paramMinValues = new HashMap<String,Double>();	// Change type and size here
		return paramMinValues;
	}
	
	public Map<String,Double> getParamMaxValues() {
		Map<String,Double> paramMaxValues = new HashMap<String,Double>();	// Change type and size here
		return paramMaxValues;
	}
	
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();	
		return paramOutOfRangeValues;
	}

	/**
	 * Each count is drawn on its own, so values may be negative or nRejected may exceed nObs.
	 */
	public void fillWithRandomValues() {
		nPar = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		nObs = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		nRejected = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		// With length 0 the loop below never runs; a positive size would fill elements with values
		// in [0, 1).
		lhsInfoArray = new double[0];	// change array size here
		for (int i=0; i<lhsInfoArray.length; i++)
			lhsInfoArray[i] = ran.nextFloat();  // Change initialization here
		
		rhsInfoArray = new double[0];	// change array size here
		for (int i=0; i<rhsInfoArray.length; i++)
			rhsInfoArray[i] = ran.nextFloat();  // Change initialization here
		
		// nextFloat gives [0, 1), so the residual is never negative here.
		sqResidual = ran.nextFloat();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HouseholderSolutionImpl [");
		builder.append("nPar=");
		builder.append(this.nPar);
		builder.append(",");
		builder.append("nObs=");
		builder.append(this.nObs);
		builder.append(",");
		builder.append("nRejected=");
		builder.append(this.nRejected);
		builder.append(",");
		builder.append("lhsInfoArray=");
		// At most the first 20 elements are printed, which keeps long arrays out of the text.
		builder.append(this.lhsInfoArray != null ? Arrays.toString(Arrays.copyOf(this.lhsInfoArray, Math.min(this.lhsInfoArray.length, 20))) : null);
		builder.append(",");
		builder.append("rhsInfoArray=");
		builder.append(this.rhsInfoArray != null ? Arrays.toString(Arrays.copyOf(this.rhsInfoArray, Math.min(this.rhsInfoArray.length, 20))) : null);
		builder.append(",");
		builder.append("sqResidual=");
		builder.append(this.sqResidual);
		builder.append("]");
		return builder.toString();
	}
		
}

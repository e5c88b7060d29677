package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam02;

import java.util.Random;

/**
 * Common baseline parameters with a coefficient array added.
 */
public class CommonBaselineParam02Impl
	extends
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl.CommonBaselineParamImpl
	implements
		CommonBaselineParam02,
		java.io.Serializable 
{
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=gaia.cu1.mdb.MdbDmVersion.class;
	public static final long serialVersionUID=1L;

	static  Random ran = new Random();

	
	//--- Declaring elements

	protected double[] coeffs;


	//--- Constructors

	public CommonBaselineParam02Impl() {
		super();
	}

	/**
	 * Full constructor
	 */
	public CommonBaselineParam02Impl(
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam rootFitParams,
		byte modelId,
		double[] coeffs
		) {
		super(rootFitParams,modelId);
		
		// The array is stored as given, with no copy, so the caller and this object share it. A
		// change through either one shows in both.
		this.coeffs = coeffs;

	}

	/** 
	 * Copy constructor. Copies a CommonBaselineParam02Impl data model object.
	 */
	public CommonBaselineParam02Impl(
		CommonBaselineParam02 source
		) {
		// Whatever array source.getCoeffs() returns is kept without copying.
		this(
			source.getFitParams(),
			source.getModelId(),
			source.getCoeffs()
		);
	}

	/**
	 * Constructor with extended data. Builds a CommonBaselineParam02Impl data model object from a CommonBaselineParamImpl object, extended with additional properties, as specified by the other constructor parameters.
	 */
	public CommonBaselineParam02Impl(
		CommonBaselineParam object,
		double[] coeffs
		) {
		super(
			object
		);
		this.coeffs = coeffs;
	}

	
 	private long getNextRandomLong(long pMin, long pMax) {
		// 	a long between pMin and pMax is computed by using a float,
		// 	which limits the long range!
		float lFloat = ran.nextFloat();
		return (long) (pMin + lFloat * pMax
				- lFloat * pMin);
	}

	/// Getters & setters
	
	//--- Getting and Setting methods for each property

	/**
	 * Gets the coeffs property.
	 */
	public double[] getCoeffs() {
		// Returns the internal array itself, so writes into it change this object.
		return coeffs;
	}
	
	/**
	 * Sets the coeffs property.
	 */
	public void setCoeffs(
		double[] coeffs)
	 {
		this.coeffs = coeffs;
	}
	
	/**
	 *  Gets the 'paramMinValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamMinValues() {
		// A new map is built on every call. A null result from the parent gives an empty map.
		java.util.Map<java.lang.String, java.lang.Double> lRet = super.getParamMinValues();
		java.util.Map<java.lang.String, java.lang.Double> lRetClone =
 			new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (lRet != null) {
			lRetClone.putAll(lRet);
		}
		return lRetClone;
	}
	
	/**
	 *  Gets the 'paramMaxValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamMaxValues() {
		java.util.Map<java.lang.String, java.lang.Double> lRet = super.getParamMaxValues();
		java.util.Map<java.lang.String, java.lang.Double> lRetClone =
 			new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (lRet != null) {
			lRetClone.putAll(lRet);
		}
		return lRetClone;
	}
	
	
	/**
	 *  Gets the 'paramOutOfRangeValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamOutOfRangeValues() {
		java.util.Map<java.lang.String, java.lang.Double> lRet = super.getParamOutOfRangeValues();
		java.util.Map<java.lang.String, java.lang.Double> lRetClone = 
			new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (lRet != null) {
			lRetClone.putAll(lRet);
		}
		return lRetClone;
	}
	

	/**
	 * Fill with random values.
	 */
	public void fillWithRandomValues() {
		// Base fields are filled first; the coefficient array is then replaced by a new one.
		super.fillWithRandomValues();
		this.coeffs=new double[0];
			
		for (int j=0;j<coeffs.length;j++) {
			this.coeffs[j]=ran.nextFloat();
			
		}
	}
	
	/**
	 * Returns a string representation of the state of the object.
	 */
	public String toString() {
		// At most the first 20 coefficients are printed: a 50-element array shows only 20. A null
		// array prints as "null".
		return new StringBuilder().append("CommonBaselineParam02Impl [")
			.append(super.toString())
		
			
				.append(",")
	 			.append("coeffs")
				.append('=')
				.append((this.coeffs!=null) ?  java.util.Arrays.toString(java.util.Arrays.copyOf(this.coeffs, Math.min(this.coeffs.length, 20))) : null)			
		
		.append("]").toString();
	}

}

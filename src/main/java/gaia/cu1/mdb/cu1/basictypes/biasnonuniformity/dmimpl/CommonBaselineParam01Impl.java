package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam01;

import java.util.Random;

/**
 * Common baseline parameters with a prescan offset and a min/max pair added. The fit parameters
 * and model id come from CommonBaselineParamImpl.
 */
public class CommonBaselineParam01Impl
	extends
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl.CommonBaselineParamImpl
	implements
		CommonBaselineParam01,
		java.io.Serializable 
{
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=gaia.cu1.mdb.MdbDmVersion.class;
	public static final long serialVersionUID=1L;

	/**
	 * One generator is shared by all instances of this class. It has no fixed seed, so filled
	 * values differ between runs. Being static, it is not serialized with the object.
	 */
	static  Random ran = new Random();

	
	//--- Declaring elements

	protected double offsetWrtPrescan;

	protected short nBaselineMin;

	protected short nBaselineMax;


	//--- Constructors

	public CommonBaselineParam01Impl() {
		super();
	}

	/**
	 * Full constructor
	 */
	public CommonBaselineParam01Impl(
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam rootFitParams,
		byte modelId,
		double offsetWrtPrescan,
		short nBaselineMin,
		short nBaselineMax
		) {
		super(rootFitParams,modelId);
		
		this.offsetWrtPrescan = offsetWrtPrescan;
		
		this.nBaselineMin = nBaselineMin;
		
		this.nBaselineMax = nBaselineMax;

	}

	/** 
	 * Copy constructor. Copies a CommonBaselineParam01Impl data model object.
	 */
	public CommonBaselineParam01Impl(
		CommonBaselineParam01 source
		) {
		// Values are read through the source's getters. The fit parameter object is passed on as a
		// reference, so both objects hold the same instance.
		this(
			source.getFitParams(),
			source.getModelId(),
			source.getOffsetWrtPrescan(),
			source.getNBaselineMin(),
			source.getNBaselineMax()
		);
	}

	/**
	 * Constructor with extended data. Builds a CommonBaselineParam01Impl data model object from a CommonBaselineParamImpl object, extended with additional properties, as specified by the other constructor parameters.
	 */
	public CommonBaselineParam01Impl(
		CommonBaselineParam object,
		double offsetWrtPrescan,
		short nBaselineMin,
		short nBaselineMax
		) {
		// Fit parameters and model id come from object; only the three extra fields come from the
		// arguments.
		super(
			object
		);
		this.offsetWrtPrescan = offsetWrtPrescan;
		this.nBaselineMin = nBaselineMin;
		this.nBaselineMax = nBaselineMax;
	}

	
 	/**
 	 * Maps a float f in [0,1) onto pMin + f*(pMax - pMin), then truncates toward zero. For the
 	 * short range with f = 0.5: -32768 + 16383.5 + 16384 = -0.5, stored as 0.
 	 */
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
	 * Gets the offsetWrtPrescan property.
	 */
	public double getOffsetWrtPrescan() {
		return offsetWrtPrescan;
	}
	
	/**
	 * Sets the offsetWrtPrescan property.
	 */
	public void setOffsetWrtPrescan(
		double offsetWrtPrescan)
	 {
		this.offsetWrtPrescan = offsetWrtPrescan;
	}
	/**
	 * Gets the nBaselineMin property.
	 */
	public short getNBaselineMin() {
		return nBaselineMin;
	}
	
	/**
	 * Sets the nBaselineMin property.
	 */
	public void setNBaselineMin(
		short nBaselineMin)
	 {
		this.nBaselineMin = nBaselineMin;
	}
	/**
	 * Gets the nBaselineMax property.
	 */
	public short getNBaselineMax() {
		return nBaselineMax;
	}
	
	/**
	 * Sets the nBaselineMax property.
	 */
	public void setNBaselineMax(
		short nBaselineMax)
	 {
		this.nBaselineMax = nBaselineMax;
	}
	
	/**
	 *  Gets the 'paramMinValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamMinValues() {
		// A new map is built on every call, so callers may change it without touching this object.
		// A null result from the parent gives an empty map, never null.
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
		// Same copying rule as getParamMinValues.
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
		// Same copying rule as getParamMinValues.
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
		super.fillWithRandomValues();
		// nextFloat lies in [0,1), so a filled offset is never negative and never reaches 1.
		this.offsetWrtPrescan=ran.nextFloat();
		// Each bound is a separate draw over the whole short range.
		this.nBaselineMin=(short)(getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE));
		this.nBaselineMax=(short)(getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE));
	}
	
	/**
	 * Returns a string representation of the state of the object.
	 */
	public String toString() {
		return new StringBuilder().append("CommonBaselineParam01Impl [")
			.append(super.toString())
		
			
				.append(",")
	 			.append("offsetWrtPrescan")
				.append('=')
				.append(this.offsetWrtPrescan)			
		
			
				.append(",")
	 			.append("nBaselineMin")
				.append('=')
				.append(this.nBaselineMin)			
		
			
				.append(",")
	 			.append("nBaselineMax")
				.append('=')
				.append(this.nBaselineMax)			
		
		.append("]").toString();
	}

}

package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam;

import java.util.Random;

/**
 * Base of the common-baseline parameter types. It holds a fit parameter object and a byte model
 * id.
 */
public class CommonBaselineParamImpl
	extends
		gaia.cu1.tools.dmimpl.GaiaRootImpl
	implements
		CommonBaselineParam,
		java.io.Serializable 
{
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=gaia.cu1.mdb.MdbDmVersion.class;
	public static final long serialVersionUID=1L;

	static  Random ran = new Random();

	
	//--- Declaring elements

	protected gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam fitParams;

	protected byte modelId;


	//--- Constructors

	public CommonBaselineParamImpl() {
		super();
	}

	/**
	 * Full constructor
	 */
	public CommonBaselineParamImpl(
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam fitParams,
		byte modelId
		) {
		super();
		
		this.fitParams = fitParams;
		
		this.modelId = modelId;

	}

	/** 
	 * Copy constructor. Copies a CommonBaselineParamImpl data model object.
	 */
	public CommonBaselineParamImpl(
		CommonBaselineParam source
		) {
		// Values are read through the getters. The fit parameter object is shared with the source,
		// not duplicated.
		this(
			source.getFitParams(),
			source.getModelId()
		);
	}

	
 	/**
 	 * Maps a float f in [0,1) onto pMin + f*(pMax - pMin), truncated toward zero. For the byte
 	 * range with f = 0.25: -128 + 63.75 = -64.25, stored as -64.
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
	 * Gets the fitParams property.
	 */
	public gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam getFitParams() {
		return fitParams;
	}
	
	/**
	 * Sets the fitParams property.
	 */
	public void setFitParams(
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam fitParams)
	 {
		this.fitParams = fitParams;
	}
	/**
	 * Gets the modelId property.
	 */
	public byte getModelId() {
		return modelId;
	}
	
	/**
	 * Sets the modelId property.
	 */
	public void setModelId(
		byte modelId)
	 {
		this.modelId = modelId;
	}
	
	/**
	 *  Gets the 'paramMinValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamMinValues() {
		// This level defines no min values. A new empty map is returned, never null.
		java.util.Map<java.lang.String, java.lang.Double> lRetClone =
 			new java.util.HashMap<java.lang.String, java.lang.Double>();
		return lRetClone;
	}
	
	/**
	 *  Gets the 'paramMaxValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamMaxValues() {
		java.util.Map<java.lang.String, java.lang.Double> lRetClone =
 			new java.util.HashMap<java.lang.String, java.lang.Double>();
		return lRetClone;
	}
	
	
	/**
	 *  Gets the 'paramOutOfRangeValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamOutOfRangeValues() {
		java.util.Map<java.lang.String, java.lang.Double> lRetClone =
 			new java.util.HashMap<java.lang.String, java.lang.Double>();
		// Add all values for attributes of contained structs (1-1 and N-1)
		if (this.fitParams != null) {
			// Keys from the fit parameters get the prefix "fitParams.", so "x" appears as
			// "fitParams.x". This keeps them apart from keys added at other levels.
			for (String lField : this.fitParams.getParamOutOfRangeValues().keySet()) {
				lRetClone.put(
					"fitParams" + "." + lField, 
					this.fitParams.getParamOutOfRangeValues().get(lField));
			}
		}
		return lRetClone;
	}
	

	/**
	 * Fill with random values.
	 */
	public void fillWithRandomValues() {
		// A new FitParamImpl replaces the current reference, so an instance that was shared
		// elsewhere is left unchanged.
		this.fitParams=new FitParamImpl();
		this.fitParams.fillWithRandomValues();
		// A single draw over the whole byte range.
		this.modelId=(byte)(getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE));
	}
	
	/**
	 * Returns a string representation of the state of the object.
	 */
	public String toString() {
		return new StringBuilder().append("CommonBaselineParamImpl [")
			
		
			
				.append("fitParams")
				.append('=')
				.append(this.fitParams)			
		
			
				.append(",")
	 			.append("modelId")
				.append('=')
				.append(this.modelId)			
		
		.append("]").toString();
	}

}

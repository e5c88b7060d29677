/*
 * A data-model object for a device parameter set that adds three arrays, of glitch, flush and
 * common-baseline parameter entries, to the fields inherited from DeviceParamImpl. Its
 * constructors take every field, copy another DeviceParam01, or extend an existing DeviceParam
 * with the three arrays. The arrays are stored and handed out by reference.
 * getParamOutOfRangeValues merges the inherited out-of-range map with the maps of every non-null
 * array entry into one new map, while the min and max maps only copy the inherited ones. toString
 * chains the superclass text with at most 20 entries per array.
 */
package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam01;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam01;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam01;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam01;

import java.util.Random;

public class DeviceParam01Impl
	extends
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl.DeviceParamImpl
	implements
		DeviceParam01,
		java.io.Serializable 
{
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=gaia.cu1.mdb.MdbDmVersion.class;
	/**
	 * Fixed at 1, so Java serialization treats stored forms as compatible until this value is
	 * changed.
	 */
	public static final long serialVersionUID=1L;

	static  Random ran = new Random();

	
	//--- Declaring elements

	protected GlitchParam01[] glitches;

	/**
	 * Each of the three arrays may be null or hold null slots; the map-building code skips both.
	 */
	protected FlushParam01[] flushes;

	protected CommonBaselineParam01[] commonBaseline;


	//--- Constructors

	public DeviceParam01Impl() {
		super();
	}

	/**
	 * Full constructor
	 */
	public DeviceParam01Impl(
		long startTime,
		long endTime,
		long alMin,
		long alMax,
		float acMin,
		float acMax,
		boolean isNormalised,
		boolean isMeasured,
		long solutionId,
		double creationDate,
		byte ccdRow,
		byte ccdStrip,
		byte binningAl,
		byte binningAc,
		String origin,
		float gain,
		gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParamStatus status,
		GlitchParam01[] glitches,
		FlushParam01[] flushes,
		CommonBaselineParam01[] commonBaseline
		) {
		// The first seventeen arguments go to DeviceParamImpl in the same order they are declared
		// here; only the three arrays are kept by this class.
		super(startTime,endTime,alMin,alMax,acMin,acMax,isNormalised,isMeasured,solutionId,creationDate,ccdRow,ccdStrip,binningAl,binningAc,origin,gain,status);
		
		this.glitches = glitches;
		
		this.flushes = flushes;
		
		this.commonBaseline = commonBaseline;

	}

	/** 
	 * Copy constructor. Copies a DeviceParam01Impl data model object.
	 */
	public DeviceParam01Impl(
		DeviceParam01 source
		) {
		// The arrays returned by the source's getters are stored directly with no copy made here,
		// so both objects can end up sharing the same array instances.
		this(
			source.getStartTime(),
			source.getEndTime(),
			source.getAlMin(),
			source.getAlMax(),
			source.getAcMin(),
			source.getAcMax(),
			source.getIsNormalised(),
			source.getIsMeasured(),
			source.getSolutionId(),
			source.getCreationDate(),
			source.getCcdRow(),
			source.getCcdStrip(),
			source.getBinningAl(),
			source.getBinningAc(),
			source.getOrigin(),
			source.getGain(),
			source.getStatus(), 
			source.getGlitches(),
			source.getFlushes(),
			source.getCommonBaseline()
		);
	}

	/**
	 * Constructor with extended data. Builds a DeviceParam01Impl data model object from a DeviceParamImpl object, extended with additional properties, as specified by the other constructor parameters.
	 */
	public DeviceParam01Impl(
		DeviceParam object,
		GlitchParam01[] glitches,
		FlushParam01[] flushes,
		CommonBaselineParam01[] commonBaseline
		) {
		// Builds the inherited state from an existing DeviceParam, then attaches the arrays given
		// by the caller.
		super(
			object
		);
		this.glitches = glitches;
		this.flushes = flushes;
		this.commonBaseline = commonBaseline;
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
	 * Gets the glitches property.
	 */
	public GlitchParam01[] getGlitches() {
		// Returns the stored array itself, so changing its elements changes this object.
		return glitches;
	}
	
	/**
	 * Sets the glitches property.
	 */
	public void setGlitches(
		GlitchParam01[] glitches)
	 {
		this.glitches = glitches;
	}
	/**
	 * Gets the flushes property.
	 */
	public FlushParam01[] getFlushes() {
		return flushes;
	}
	
	/**
	 * Sets the flushes property.
	 */
	public void setFlushes(
		FlushParam01[] flushes)
	 {
		this.flushes = flushes;
	}
	/**
	 * Gets the commonBaseline property.
	 */
	public CommonBaselineParam01[] getCommonBaseline() {
		return commonBaseline;
	}
	
	/**
	 * Sets the commonBaseline property.
	 */
	public void setCommonBaseline(
		CommonBaselineParam01[] commonBaseline)
	 {
		this.commonBaseline = commonBaseline;
	}
	
	/**
	 *  Gets the 'paramMinValues' collection property.
	 */
	public java.util.Map<java.lang.String,java.lang.Double> getParamMinValues() {
		java.util.Map<java.lang.String, java.lang.Double> lRet = super.getParamMinValues();
		// A fresh HashMap is returned each time, so callers can modify it without affecting this
		// object; if the superclass returns null, the result is an empty map.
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
		// A null map from the superclass is treated as empty instead of failing in putAll.
		if (lRet != null) {
			lRetClone.putAll(lRet);
		}
		// Add all values for attribute of contained collections
		if (glitches != null) {
			for (int i = 0; i < glitches.length; i++) {
				if (glitches[i] != null) {
					// Child keys are inserted as they are, with no prefix, so an equal key from a
					// later entry replaces an earlier one; since flushes run after glitches and
					// commonBaseline runs last, a key present in all three keeps the
					// commonBaseline value.
					for(String key:glitches[i].getParamOutOfRangeValues().keySet()) {
						lRetClone.put(key, glitches[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		if (flushes != null) {
			for (int i = 0; i < flushes.length; i++) {
				if (flushes[i] != null) {
					for(String key:flushes[i].getParamOutOfRangeValues().keySet()) {
						lRetClone.put(key, flushes[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		// The commonBaseline entries are CommonBaselineParam01 objects; their out-of-range map is
		// built by the superclass and carries keys prefixed with "fitParams.".
		if (commonBaseline != null) {
			for (int i = 0; i < commonBaseline.length; i++) {
				if (commonBaseline[i] != null) {
					for(String key:commonBaseline[i].getParamOutOfRangeValues().keySet()) {
						lRetClone.put(key, commonBaseline[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		return lRetClone;
	}
	

	/**
	 * Fill with random values.
	 */
	public void fillWithRandomValues() {
		// The inherited fields are filled first, and the three arrays are replaced afterwards, so
		// any array state set before the call is discarded.
		super.fillWithRandomValues();
		this.glitches=new GlitchParam01[0];
			
		for (int j=0;j<glitches.length;j++) {
			this.glitches[j]=new GlitchParam01Impl();
			this.glitches[j].fillWithRandomValues();
		}
		this.flushes=new FlushParam01[0];
			
		for (int j=0;j<flushes.length;j++) {
			this.flushes[j]=new FlushParam01Impl();
			this.flushes[j].fillWithRandomValues();
		}
		this.commonBaseline=new CommonBaselineParam01[0];
			
		for (int j=0;j<commonBaseline.length;j++) {
			this.commonBaseline[j]=new CommonBaselineParam01Impl();
			this.commonBaseline[j].fillWithRandomValues();
		}
	}
	
	/**
	 * Returns a string representation of the state of the object.
	 */
	public String toString() {
		// Arrays.copyOf with Math.min keeps the text bounded: with 25 glitches only the first 20
		// are printed, with 3 all three are, and a null array prints as null.
		return new StringBuilder().append("DeviceParam01Impl [")
			.append(super.toString())
		
			
				.append(",")
	 			.append("glitches")
				.append('=')
				.append((this.glitches!=null) ?  java.util.Arrays.toString(java.util.Arrays.copyOf(this.glitches, Math.min(this.glitches.length, 20))) : null)			
		
			
				.append(",")
	 			.append("flushes")
				.append('=')
				.append((this.flushes!=null) ?  java.util.Arrays.toString(java.util.Arrays.copyOf(this.flushes, Math.min(this.flushes.length, 20))) : null)			
		
			
				.append(",")
	 			.append("commonBaseline")
				.append('=')
				.append((this.commonBaseline!=null) ?  java.util.Arrays.toString(java.util.Arrays.copyOf(this.commonBaseline, Math.min(this.commonBaseline.length, 20))) : null)			
		
		.append("]").toString();
	}

}

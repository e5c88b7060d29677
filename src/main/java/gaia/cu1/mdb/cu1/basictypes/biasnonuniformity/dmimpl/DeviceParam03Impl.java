package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam02;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam03;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParamStatus;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam02;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam02;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.IntraTdiPhaseAnomalyParam03;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for DeviceParam03.
 */
public class DeviceParam03Impl extends DeviceParamImpl implements DeviceParam03, Serializable {

	/**
	 * Serialized instances carry this value, so changing it makes ones already stored fail to
	 * deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;
	public static final String dmVersion = "21.0.0";	
	public static final Class<?> dmVersionClass = MdbDmVersion.class;	

	//random number source for getNextRandomLong()
	static Random ran = new Random();
	
	/**
	 * Optional glitch parameters; may be null.
	 */
	protected GlitchParam02[] glitches;

	
	/**
	 * Optional flush parameters; may be null.
	 */
	protected FlushParam02[] flushes;

	
	/**
	 * Optional common baseline parameters; may be null.
	 */
	protected CommonBaselineParam02[] commonBaseline;

	
	/**
	 * Optional intra-TDI phase anomaly parameters; may be null.
	 */
	protected IntraTdiPhaseAnomalyParam03 intraTdiPhaseAnomaly;

	
	/** Initialises the object to null values
	 */
	public DeviceParam03Impl(){
	super();
		
	}

	/** Fills in the object with parameters 
	 */
	public DeviceParam03Impl(long startTime,long endTime,long AL,long largestObservedAL,float AC,float largestObservedAC,boolean ISNORMALISED,boolean ISMEASURED,long solutionId,double creationDate,byte ccdRow,byte ccdStrip,byte binningAL,byte binningAC,String origin,float gain,DeviceParamStatus status,GlitchParam02[] glitches,FlushParam02[] flushes,CommonBaselineParam02[] commonBaseline,IntraTdiPhaseAnomalyParam03 intraTdiPhaseAnomaly){
	super(startTime,endTime,AL,largestObservedAL,AC,largestObservedAC,ISNORMALISED,ISMEASURED,solutionId,creationDate,ccdRow,ccdStrip,binningAL,binningAC,origin,gain,status);		
	
	this.glitches = glitches;
	this.flushes = flushes;
	this.commonBaseline = commonBaseline;
	this.intraTdiPhaseAnomaly = intraTdiPhaseAnomaly;
	}

	
	
	/** Creates a new instance of this DM class from an existing one
	 */
	public DeviceParam03Impl(DeviceParam03 p){
	// Argument order must match the full constructor: the third to sixth values come from
	// getAlMin, getAlMax, getAcMin and getAcMax. The arrays and the anomaly object are shared with
	// p, not copied.
	this(p.getStartTime(),p.getEndTime(),p.getAlMin(),p.getAlMax(),p.getAcMin(),p.getAcMax(),p.getIsNormalised(),p.getIsMeasured(),p.getSolutionId(),p.getCreationDate(),p.getCcdRow(),p.getCcdStrip(),p.getBinningAl(),p.getBinningAc(),p.getOrigin(),p.getGain(),p.getStatus(),p.getGlitches(),p.getFlushes(),p.getCommonBaseline(),p.getIntraTdiPhaseAnomaly());
	}
	
	/** Creates a new instance of this DM class by combining values from multiple sources
	 */
	public DeviceParam03Impl(DeviceParam p,GlitchParam02[] glitches,FlushParam02[] flushes,CommonBaselineParam02[] commonBaseline,IntraTdiPhaseAnomalyParam03 intraTdiPhaseAnomaly){
		// The base fields are read from p, but the arrays and the anomaly come only from the
		// arguments and are kept by reference.
		super(p);
	this.glitches = glitches;
	this.flushes = flushes;
	this.commonBaseline = commonBaseline;
	this.intraTdiPhaseAnomaly = intraTdiPhaseAnomaly;
	}

	// Generates a random integer between the min and max values.
	private long getNextRandomLong(long min, long max) {
	      float r = ran.nextFloat();
	      // This is min + r * (max - min) in float arithmetic, with r in [0,1), truncated toward
	      // zero. For min -128, max 127 and r 0.5, the result is -0.5, which becomes 0.
	      return (long) (max * r + min - (min * r));
	 } 

	/** Gets the complex attribute glitches.
	 * @return Returns the glitches.
	 */
	public GlitchParam02[] getGlitches(){
		// Returns the held array itself, so writing into it changes this object.
		return this.glitches;
	}

	/** Sets the complex attribute glitches to a given value.
	 * @param aGlitches The glitches to set.
	 */
	public void setGlitches(GlitchParam02[] aGlitches){
		this.glitches = aGlitches;
	}

	/** Gets the complex attribute flushes.
	 * @return Returns the flushes.
	 */
	public FlushParam02[] getFlushes(){
		return this.flushes;
	}

	/** Sets the complex attribute flushes to a given value.
	 * @param aFlushes The flushes to set.
	 */
	public void setFlushes(FlushParam02[] aFlushes){
		this.flushes = aFlushes;
	}

	/** Gets the complex attribute commonBaseline.
	 * @return Returns the commonBaseline.
	 */
	public CommonBaselineParam02[] getCommonBaseline(){
		return this.commonBaseline;
	}

	/** Sets the complex attribute commonBaseline to a given value.
	 * @param aCommonBaseline The commonBaseline to set.
	 */
	public void setCommonBaseline(CommonBaselineParam02[] aCommonBaseline){
		this.commonBaseline = aCommonBaseline;
	}
 
	/** Gets the complex attribute intraTdiPhaseAnomaly.
	 * @return Returns the intraTdiPhaseAnomaly.
	 */
	public IntraTdiPhaseAnomalyParam03 getIntraTdiPhaseAnomaly(){
		return this.intraTdiPhaseAnomaly;
	}

	/** Sets the complex attribute intraTdiPhaseAnomaly to a given value.
	 * @param aIntraTdiPhaseAnomaly The intraTdiPhaseAnomaly to set.
	 */
	public void setIntraTdiPhaseAnomaly(IntraTdiPhaseAnomalyParam03 aIntraTdiPhaseAnomaly){
		this.intraTdiPhaseAnomaly = aIntraTdiPhaseAnomaly;
	}

	/** Returns the minimum allowed values for this DM's parameters (including inherited parameters) as a map (initially empty).
	 * Parameter name is to be the full path name of the parameter (e.g. hdr.revision.major). If the parameter is
	 * an array,  the index starts at 0, and increments from left to right (i.e. [0,0], [0,1]... [0,n], [1,0], [1,1]...[m,n]).
	 * @return Return value is a map of parameters' minimum allowed values
	 */
	public Map<String,Double> getParamMinValues(){
		// No entries of its own are added. The inherited map is copied into a new HashMap, and a
		// null parent result becomes an empty map.
		Map<String,Double> paramMinValues = super.getParamMinValues();
		Map<String,Double> newParamMinValues = new HashMap<String,Double>();
		if (paramMinValues != null) {
			newParamMinValues.putAll(paramMinValues);
		}
		return newParamMinValues;
	}

	/** Returns the maximum allowed values for this DM's parameters (including inherited parameters) as a map (initially empty).
	 * Parameter name is to be the full path name of the parameter (e.g. hdr.revision.major). If the parameter is
	 * an array,  the index starts at 0, and increments from left to right (i.e. [0,0], [0,1]... [0,n], [1,0], [1,1]...[m,n]).
	 * @return Return value is a map of parameters' maximum allowed values
	 */
	public Map<String,Double> getParamMaxValues(){
		// Same rule as the minimum map: inherited entries only, in a fresh map, with null read as
		// empty.
		Map<String,Double> paramMaxValues = super.getParamMaxValues();
		Map<String,Double> newParamMaxValues = new HashMap<String,Double>();
		if (paramMaxValues != null) {
			newParamMaxValues.putAll(paramMaxValues);
		}
		return newParamMaxValues;
	}

	/** Returns the actual values of this DM's parameters (including inherited parameters) as a map (initially empty).
	 * Parameter name is to be the full path name of the parameter (e.g. hdr.revision.major). If the parameter is
	 * an array,  the index starts at 0, and increments from left to right (i.e. [0,0], [0,1]... [0,n], [1,0], [1,1]...[m,n]).
	 * @return Return value is a map of parameters' actual values that are out of min or max range
	 */
	public Map<String,Double> getParamOutOfRangeValues(){
		// Inherited values go in first, so any attribute that reports the same key replaces them.
		Map<String,Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String,Double> newParamOutOfRangeValues = new HashMap<String,Double>();
		if (paramOutOfRangeValues != null) {
			newParamOutOfRangeValues.putAll(paramOutOfRangeValues);
		}
             // retrieve out-of-range parameters for the glitches complex attribute 
		if (this.glitches != null) {
			for (int i = 0; i < this.glitches.length; i++) {
				if (this.glitches[i] != null) {
					// Array element keys carry no prefix, so the same key from a later element, or
					// from a later array, replaces an earlier value.
					for (String parameter : this.glitches[i].getParamOutOfRangeValues().keySet()) {
						newParamOutOfRangeValues.put(parameter, this.glitches[i].getParamOutOfRangeValues().get(parameter));
					}
				}	
			}	
		}	
             // retrieve out-of-range parameters for the flushes complex attribute 
		if (this.flushes != null) {
			for (int i = 0; i < this.flushes.length; i++) {
				if (this.flushes[i] != null) {
					for (String parameter : this.flushes[i].getParamOutOfRangeValues().keySet()) {
						newParamOutOfRangeValues.put(parameter, this.flushes[i].getParamOutOfRangeValues().get(parameter));
					}
				}	
			}	
		}	
             // retrieve out-of-range parameters for the commonBaseline complex attribute 
		if (this.commonBaseline != null) {
			for (int i = 0; i < this.commonBaseline.length; i++) {
				if (this.commonBaseline[i] != null) {
					for (String parameter : this.commonBaseline[i].getParamOutOfRangeValues().keySet()) {
						newParamOutOfRangeValues.put(parameter, this.commonBaseline[i].getParamOutOfRangeValues().get(parameter));
					}
				}	
			}	
		}		
             // retrieve out-of-range parameters for the intraTdiPhaseAnomaly complex attribute 
		if (this.intraTdiPhaseAnomaly != null) {
			// Unlike the array attributes, these keys get the "intraTdiPhaseAnomaly." prefix. A
			// reported key "x" is stored as "intraTdiPhaseAnomaly.x", so it cannot clash with the
			// unprefixed keys.
			for (String parameter : this.intraTdiPhaseAnomaly.getParamOutOfRangeValues().keySet()) {
				newParamOutOfRangeValues.put("intraTdiPhaseAnomaly." + parameter,this.intraTdiPhaseAnomaly.getParamOutOfRangeValues().get(parameter));
			}
		}
		return newParamOutOfRangeValues;
	}

	/** Fills DM with random valid values
	 */
	public void fillWithRandomValues(){
		super.fillWithRandomValues();	//Fill the inherited parameters	
		this.glitches = new GlitchParam02[0];
		for ( int i = 0; i < glitches.length; i++ ) {
			this.glitches[i] = new GlitchParam02Impl();
			this.glitches[i].fillWithRandomValues();
		}	
		this.flushes = new FlushParam02[0];
		for ( int i = 0; i < flushes.length; i++ ) {
			this.flushes[i] = new FlushParam02Impl();
			this.flushes[i].fillWithRandomValues();
		}	
		this.commonBaseline = new CommonBaselineParam02[0];
		for ( int i = 0; i < commonBaseline.length; i++ ) {
			this.commonBaseline[i] = new CommonBaselineParam02Impl();
			this.commonBaseline[i].fillWithRandomValues();
		}	
		// The anomaly is always replaced by a new, filled instance, so it is never null after this
		// call.
		this.intraTdiPhaseAnomaly = new IntraTdiPhaseAnomalyParam03Impl();
		this.intraTdiPhaseAnomaly.fillWithRandomValues();
	}
  
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DeviceParam03Impl [");
		builder.append(super.toString());
		builder.append(",glitches=");
		// Only the first 20 elements of each array are printed, with no sign that more were left
		// out. A null array prints as "null".
		builder.append(glitches != null ? Arrays.toString(Arrays.copyOf(
				glitches, Math.min(glitches.length, 20))) : null);
		builder.append(",flushes=");
		builder.append(flushes != null ? Arrays.toString(Arrays.copyOf(
				flushes, Math.min(flushes.length, 20))) : null);
		builder.append(",commonBaseline=");
		builder.append(commonBaseline != null ? Arrays.toString(Arrays.copyOf(
				commonBaseline, Math.min(commonBaseline.length, 20))) : null);
		builder.append(",intraTdiPhaseAnomaly=");
		// The single anomaly object is printed in full through its own toString. Null prints as
		// "null".
		builder.append(intraTdiPhaseAnomaly);
		builder.append("]");
		return builder.toString();
	}
}

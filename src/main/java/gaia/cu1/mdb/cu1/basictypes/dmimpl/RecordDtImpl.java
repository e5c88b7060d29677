package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds minimum and maximum calibrated Al and Ac from the data record, normalisation
flag, and details of the data measured or synthesized.
 *
 */
public class RecordDtImpl extends BasicObmtIntervalImpl implements RecordDt, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One Random per class, shared by every instance of this type and separate from the parent's
	 * generator.
	 */
	static Random ran = new Random();
	
	//Attributes
	protected long alMin;
	protected long alMax;
	protected float acMin;
	protected float acMax;
	protected boolean isNormalised;
	protected boolean isMeasured;

			
	/**
	* Empty constructor
	*/
	public RecordDtImpl() {
		super();
	}
			
	/**
	* Constructor with parameters
	* @param startTime
	* @param endTime
	* @param alMin
	* @param alMax
	* @param acMin
	* @param acMax
	* @param isNormalised
	* @param isMeasured
	*/
	public RecordDtImpl(
		long startTime, 
		long endTime, 
		long alMin, 
		long alMax, 
		float acMin, 
		float acMax, 
		boolean isNormalised, 
		boolean isMeasured) { 
		super(startTime, endTime);
		this.alMin = alMin;
		this.alMax = alMax;
		this.acMin = acMin;
		this.acMax = acMax;
		this.isNormalised = isNormalised;
		this.isMeasured = isMeasured;
	}
	

	/**
	* Copy/Wrap constructor
	* @param recordDt
	*/
	public RecordDtImpl(RecordDt recordDt) {
		// Copies all eight values, including the inherited start and end times, from any RecordDt
		// implementation.
		this(
			recordDt.getStartTime(), 
			recordDt.getEndTime(), 
			recordDt.getAlMin(), 
			recordDt.getAlMax(), 
			recordDt.getAcMin(), 
			recordDt.getAcMax(), 
			recordDt.getIsNormalised(), 
			recordDt.getIsMeasured());
	}	
	
	/**
	* Constructor from a BasicObmtInterval parent object
	* @param basicObmtInterval
	* @param alMin
	* @param alMax
	* @param acMin
	* @param acMax
	* @param isNormalised
	* @param isMeasured
	*/
	public RecordDtImpl(BasicObmtInterval basicObmtInterval, 
		long alMin, 
		long alMax, 
		float acMin, 
		float acMax, 
		boolean isNormalised, 
		boolean isMeasured) {
		// Inherited interval fields come from the given parent object through the parent
		// constructor; the six fields declared here come from the arguments.
		super(basicObmtInterval);
		this.alMin = alMin;
		this.alMax = alMax;
		this.acMin = acMin;
		this.acMax = acMax;
		this.isNormalised = isNormalised;
		this.isMeasured = isMeasured;
	}

		
	/**
	 * Same float interpolation as elsewhere: lower + f*(upper - lower) with no long overflow, but
	 * only 24 significant bits, so full-range results are coarse.
	 */
	private long getNextRandomLong(long lower, long upper) {
		float f = ran.nextFloat();
		return (long) (f * upper + lower - f * lower);
	}

	/** Getter method for field this.alMin */
	public long getAlMin () {
		return this.alMin;
	}
	
	/** Setter method for field this.alMin */
	public void setAlMin(long alMin) {
		this.alMin = alMin;
	}
 
	/** Getter method for field this.alMax */
	public long getAlMax () {
		return this.alMax;
	}
	
	/** Setter method for field this.alMax */
	public void setAlMax(long alMax) {
		this.alMax = alMax;
	}
 
	/** Getter method for field this.acMin */
	public float getAcMin () {
		return this.acMin;
	}
	
	/** Setter method for field this.acMin */
	public void setAcMin(float acMin) {
		this.acMin = acMin;
	}
 
	/** Getter method for field this.acMax */
	public float getAcMax () {
		return this.acMax;
	}
	
	/** Setter method for field this.acMax */
	public void setAcMax(float acMax) {
		this.acMax = acMax;
	}
 
	/** Getter method for field this.isNormalised */
	public boolean getIsNormalised () {
		return this.isNormalised;
	}
	
	/** Setter method for field this.isNormalised */
	public void setIsNormalised(boolean isNormalised) {
		this.isNormalised = isNormalised;
	}
 
	/** Getter method for field this.isMeasured */
	public boolean getIsMeasured () {
		return this.isMeasured;
	}
	
	/** Setter method for field this.isMeasured */
	public void setIsMeasured(boolean isMeasured) {
		this.isMeasured = isMeasured;
	}
 

	public Map<String,Double> getParamMinValues() {
		// Parent entries are copied into a fresh map, so adding to the result leaves the parent's
		// map untouched; a null parent result gives an empty map. This type adds no entries of its
		// own.
		Map<String,Double> p = super.getParamMinValues();
		Map<String,Double> paramMinValues = new HashMap<String,Double>();	// Change type and size here
		if (p != null) paramMinValues.putAll(p);
		return paramMinValues;
	}
	
	public Map<String,Double> getParamMaxValues() {
		Map<String,Double> p = super.getParamMaxValues();
		Map<String,Double> paramMaxValues = new HashMap<String,Double>();	// Change type and size here
		if (p != null) paramMaxValues.putAll(p);
		return paramMaxValues;
	}
	
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> p = super.getParamOutOfRangeValues();
		Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();	// Change type and size here
		if (p != null) paramOutOfRangeValues.putAll(p);
		return paramOutOfRangeValues;
	}

	public void fillWithRandomValues() {
		// Parent fields are filled first, then the fields declared here.
		super.fillWithRandomValues();
		
		// Each bound is drawn on its own, so alMin may exceed alMax.
		alMin = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		alMax = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// acMin and acMax each lie in [0, 1) and are not ordered either.
		acMin = ran.nextFloat();
		acMax = ran.nextFloat();
		isNormalised = ran.nextBoolean();
		isMeasured = ran.nextBoolean();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RecordDtImpl [");
		// The parent's text is nested inside this type's brackets, ahead of its own fields.
		builder.append(super.toString());
		builder.append(",");
		builder.append("alMin=");
		builder.append(this.alMin);
		builder.append(",");
		builder.append("alMax=");
		builder.append(this.alMax);
		builder.append(",");
		builder.append("acMin=");
		builder.append(this.acMin);
		builder.append(",");
		builder.append("acMax=");
		builder.append(this.acMax);
		builder.append(",");
		builder.append("isNormalised=");
		builder.append(this.isNormalised);
		builder.append(",");
		builder.append("isMeasured=");
		builder.append(this.isMeasured);
		builder.append("]");
		return builder.toString();
	}
		
}

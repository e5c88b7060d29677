package gaia.cu1.mdb.cu3.agis.aux.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.agis.aux.dm.TimeInterval;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A BasicObmtIntervalImpl interval plus a reason string.
 */
public class TimeIntervalImpl  extends BasicObmtIntervalImpl implements TimeInterval, Serializable {
	
	public static final long serialVersionUID = 1L;

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final String dmVersion = "21.0.0";
	
	static Random ran = new Random();
	
	protected String reason;
	
	/**
	 * Default constructor 
	 */
	public TimeIntervalImpl() {
	}

	/** 
	 * Constructor
	 * @param startTime
	 * @param endTime
	 * @param reason
	 */
	public TimeIntervalImpl(long startTime, long endTime, String reason) {
		super(startTime, endTime);
		this.reason = reason;
	}
	
	/**
	 * Populate fields
	 * @param basicObmtInterval
	 * @param reason
	 */
	public TimeIntervalImpl (BasicObmtInterval basicObmtInterval, String reason)
	{
		super (basicObmtInterval);
		this.reason = reason;
	}
	
	/**
	 * Copy-constructor
	 * @param timeInterval
	 */
	public TimeIntervalImpl(TimeInterval timeInterval) {
		// Copies start and end times through the getters, then shares the same reason string,
		// which is immutable.
		this(
			timeInterval.getStartTime(),
			timeInterval.getEndTime(),
			timeInterval.getReason()
		);
	}

	/**
	 * Calculate a random integer between [Min, Max]
	 * @param Min
	 * @param Max
	 * @return random value
	 */
	private long getNextRandomLong(long Min, long Max) {
		float random = ran.nextFloat(); 
		return (long) (random*Max + Min - random*Min);
	}

	/**
	 * Getters and setters for attribute reason 
	 */
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}

	
	/**
	 * Get minimum possible values for fields
	 * @return HashMap with minimum possible values for fields
	 */
	public Map<String, Double> getParamMinValues() {

		 // Adds no limits of its own: the result is exactly the parent's entries, or empty when
		 // the parent returns null.
		 Map <String,Double> minValues = new HashMap<String,Double>();
		 Map <String,Double> superMinValues = super.getParamMinValues();
		 if( superMinValues != null ) {
			 minValues.putAll(superMinValues);
		 }
	     return minValues;
	}
	
	/**
	 * Get maximum possible values for fields
	 * @return HashMap with maximum possible values for fields
	 */
	public Map<String, Double> getParamMaxValues() {

		 Map <String,Double> maxValues = new HashMap<String,Double>();
		 Map <String,Double> superMaxValues = super.getParamMaxValues();
		 if( superMaxValues != null ) {
			 maxValues.putAll(superMaxValues);
		 }
	     return maxValues;
	}
		
	/**
	 * Detect values out of the ranges
	 * @return values outside the ranges
	 */
	public Map<String, Double> getParamOutOfRangeValues() {

		 Map <String,Double> outOfRangeValues = new HashMap<String,Double>();
		 Map <String,Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
		 if( superOutOfRangeValues != null ) {
			 outOfRangeValues.putAll(superOutOfRangeValues);
		 }
	     return outOfRangeValues;
	}
	
	/**
	 * Fill all fields with random values
	 */
	public void fillWithRandomValues(){

		super.fillWithRandomValues();
		// The parent's fields are filled first. reason then becomes the decimal text of a random
		// long, such as "-4567".
		reason = String.valueOf(ran.nextLong());
	}

	/** Show values*/
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("TimeIntervalImpl [");
		// Output nests the parent text: TimeIntervalImpl [<parent text>,reason=...].
		builder.append(super.toString());
		builder.append(",");
		builder.append("reason=");
		builder.append(reason);
		builder.append("]");
		return builder.toString();

	}

}

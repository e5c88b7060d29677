/*
 * Holds one uplink record as a mutable serializable bean: four identifiers, a contingency flag,
 * three times, a validity flag, three step statuses, two lists of per-item verification statuses
 * and a free-text comment. Objects are built empty, from all fifteen values, or from another
 * Uplink through its getters, then read and changed through plain accessors. A static Random
 * shared by every instance drives fillWithRandomValues, which fills most fields with random or
 * fixed values for test data. The three parameter-range methods each return an empty map, and
 * toString lists every field in declaration order.
 */
package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.dm.Uplink;
import gaia.cu1.pos.dm.UplinkStepStatus;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class UplinkImpl extends GaiaRootImpl implements Uplink, Serializable {
 
	// Default constructor
	public UplinkImpl() {
		// empty constructor
	}
	// Constructor using all fields except from parents
	public UplinkImpl( long solutionId, long calibrationDataId, long calibrationDataSolutionId,
			long porId, boolean contingency, long timeStart, long timeGeneration,
			long timeRejection, boolean valid, UplinkStepStatus sent,
			UplinkStepStatus received, UplinkStepStatus verified,
			List<UplinkStepStatus> dumpsVerificationStatus,
			List<UplinkStepStatus> checksumsVerificationStatus, String comment
	) { 
		// Each argument is stored directly with no checks, so nulls, empty lists and any long,
		// negative ones included, are accepted as given.
		this.solutionId = solutionId;
		this.calibrationDataId = calibrationDataId;
		this.calibrationDataSolutionId = calibrationDataSolutionId;
		this.porId = porId;
		this.contingency = contingency;
		this.timeStart = timeStart;
		this.timeGeneration = timeGeneration;
		this.timeRejection = timeRejection;
		this.valid = valid;
		this.sent = sent;
		this.received = received;
		this.verified = verified;
		this.dumpsVerificationStatus = dumpsVerificationStatus;
		this.checksumsVerificationStatus = checksumsVerificationStatus;
		this.comment = comment;
	}


	// Constructor using another object of the same type	
	public UplinkImpl(Uplink obj) {
		// Reads the source's fifteen values through its getters and hands them to the full
		// constructor in the same order; the list objects returned by those getters are stored as
		// they are, so this object and the source may then share the same lists.
		this( obj.getSolutionId(),  obj.getCalibrationDataId(),  obj.getCalibrationDataSolutionId(),
			 obj.getPorId(),  obj.getContingency(),  obj.getTimeStart(),  obj.getTimeGeneration(),
			 obj.getTimeRejection(),  obj.getValid(),  obj.getSent(),
			 obj.getReceived(),  obj.getVerified(),
			 obj.getDumpsVerificationStatus(),
			 obj.getChecksumsVerificationStatus(), obj.getComment()
		);
	}


	/**
	 * Published as constants next to the version class so callers can read the data-model version
	 * without creating an instance.
	 */
	public final static String dmVersion = "21.0.0";
	public final static Class<?> dmVersionClass = POSDmVersion.class;
	/**
	 * Kept fixed so serialized forms stay readable while the field layout stays the same.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One generator per class, seeded when the class loads and used by every instance's random
	 * filling.
	 */
	static Random ran = new Random();

   	protected long solutionId;
   	protected long calibrationDataId;
   	protected long calibrationDataSolutionId;
   	protected long porId;
   	protected boolean contingency;
   	protected long timeStart;
   	protected long timeGeneration;
   	protected long timeRejection;
   	protected boolean valid;
   	protected UplinkStepStatus sent;
   	protected UplinkStepStatus received;
   	protected UplinkStepStatus verified;
   	protected List<UplinkStepStatus> dumpsVerificationStatus;
   	protected List<UplinkStepStatus> checksumsVerificationStatus;
   	protected String comment;
   
	/**
	 *  Generic method to return a  next random long between a minimum and a maximum.
	 */
	private long getNextRandomLong(long minimum, long maximum) {
		// The long arguments are promoted to float because rand is a float, so all the arithmetic
		// is done in float precision and the result is truncated by the cast.
		float rand = ran.nextFloat();
		// Equivalent to minimum + rand * (maximum - minimum) without forming that difference in
		// long arithmetic; for example, with minimum 10, maximum 110 and rand 0.25, the result is
		// 10 + 27.5 - 2.5 = 35.
		return (long) (minimum + rand * maximum - rand * minimum);
	}

 	public long getSolutionId() {
		return solutionId;
	}
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
 	public long getCalibrationDataId() {
		return calibrationDataId;
	}
	public void setCalibrationDataId(long calibrationDataId) {
		this.calibrationDataId = calibrationDataId;
	}
 	public long getCalibrationDataSolutionId() {
		return calibrationDataSolutionId;
	}
	public void setCalibrationDataSolutionId(long calibrationDataSolutionId) {
		this.calibrationDataSolutionId = calibrationDataSolutionId;
	}
 	public long getPorId() {
		return porId;
	}
	public void setPorId(long porId) {
		this.porId = porId;
	}
 	public boolean getContingency() {
		return contingency;
	}
	public void setContingency(boolean contingency) {
		this.contingency = contingency;
	}
 	public long getTimeStart() {
		return timeStart;
	}
	public void setTimeStart(long timeStart) {
		this.timeStart = timeStart;
	}
 	public long getTimeGeneration() {
		return timeGeneration;
	}
	public void setTimeGeneration(long timeGeneration) {
		this.timeGeneration = timeGeneration;
	}
 	public long getTimeRejection() {
		return timeRejection;
	}
	public void setTimeRejection(long timeRejection) {
		this.timeRejection = timeRejection;
	}
 	public boolean getValid() {
		return valid;
	}
	public void setValid(boolean valid) {
		this.valid = valid;
	}
 	public UplinkStepStatus getSent() {
		return sent;
	}
	public void setSent(UplinkStepStatus sent) {
		this.sent = sent;
	}
 	public UplinkStepStatus getReceived() {
		return received;
	}
	public void setReceived(UplinkStepStatus received) {
		this.received = received;
	}
 	public UplinkStepStatus getVerified() {
		return verified;
	}
	public void setVerified(UplinkStepStatus verified) {
		this.verified = verified;
	}
 	public List<UplinkStepStatus> getDumpsVerificationStatus() {
		return dumpsVerificationStatus;
	}
	public void setDumpsVerificationStatus(List<UplinkStepStatus> dumpsVerificationStatus) {
		this.dumpsVerificationStatus = dumpsVerificationStatus;
	}
 	public List<UplinkStepStatus> getChecksumsVerificationStatus() {
		return checksumsVerificationStatus;
	}
	public void setChecksumsVerificationStatus(List<UplinkStepStatus> checksumsVerificationStatus) {
		this.checksumsVerificationStatus = checksumsVerificationStatus;
	}
 	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	

// return Map with Minimum allowed values for all numerical attributes specified in the DPIE (minInclusive)

	public Map<String,Double> getParamMinValues(){
		// A new HashMap is created on every call, so a caller that adds entries does not change
		// what later calls return.
		Map<String,Double> mp = new HashMap<String,Double>();

		return mp; 

	}

// return Map with Maximum allowed values for all numerical attributes specified in the DPIE (maxInclusive)

	public Map<String,Double> getParamMaxValues(){
		Map<String,Double> mp = new HashMap<String,Double>();

		return mp; 

	}

// return Map with Minimum allowed values for all numerical attributes specified in the DPIE (minExclusive)
// Values not in the returned Map are allowed

	public Map<String,Double> getParamOutOfRangeValues(){
		Map<String,Double> mp = new HashMap<String,Double>();

		return mp;


	}

// Method to set all objects attributes with valid random values if possible.

	public void fillWithRandomValues(){

		// With the full long range, the helper evaluates to about Long.MIN_VALUE + rand * 2^64, so
		// values land anywhere from the most negative long up to the largest positive one.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		this.calibrationDataId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		this.calibrationDataSolutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		this.porId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// contingency and valid each get an independent random boolean.
		this.contingency = ran.nextBoolean();
		this.timeStart = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		this.timeGeneration = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		this.timeRejection = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		this.valid = ran.nextBoolean();
		// All three step statuses are set to the first declared UplinkStepStatus constant, not to
		// a random one.
		this.sent = UplinkStepStatus.values()[0];
		this.received = UplinkStepStatus.values()[0];
		this.verified = UplinkStepStatus.values()[0];
		// The comment becomes the decimal text of a random long, for example "-4821"; the two
		// status lists are left as they were.
		this.comment = String.valueOf(ran.nextLong());

	}

// Human readable output suitable for logging 

	public String toString() {

		// StringBuilder.append writes "null" for null references, and the two lists are written
		// with their own toString, so this works on an object built with the empty constructor.
		StringBuilder ret = new StringBuilder();

		ret.append("UplinkImpl [");
		ret.append("solutionId=");
		ret.append(this.solutionId);
		ret.append(",calibrationDataId=");
		ret.append(this.calibrationDataId);
		ret.append(",calibrationDataSolutionId=");
		ret.append(this.calibrationDataSolutionId);
		ret.append(",porId=");
		ret.append(this.porId);
		ret.append(",contingency=");
		ret.append(this.contingency);
		ret.append(",timeStart=");
		ret.append(this.timeStart);
		ret.append(",timeGeneration=");
		ret.append(this.timeGeneration);
		ret.append(",timeRejection=");
		ret.append(this.timeRejection);
		ret.append(",valid=");
		ret.append(this.valid);
		ret.append(",sent=");
		ret.append(this.sent);
		ret.append(",received=");
		ret.append(this.received);
		ret.append(",verified=");
		ret.append(this.verified);
		ret.append(",dumpsVerificationStatus=");
		ret.append(this.dumpsVerificationStatus);
		ret.append(",checksumsVerificationStatus=");
		ret.append(this.checksumsVerificationStatus);
		ret.append(",comment=");
		ret.append(this.comment);
		ret.append("]");
		return ret.toString();
	}   

}

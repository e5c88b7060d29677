package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pid;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for the pid DM.
 */
public class pidImpl extends GaiaRootImpl implements pid, Serializable {

	/** Version of the data model */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Internal random number generator */
	static Random ran = new Random();

	// Serialization version of the class, not of the DM
	public static final long serialVersionUID = 1L;

	/**
	 * Numeric fields start at 0 and String fields at null until a constructor, a setter or
	 * fillWithRandomValues assigns them.
	 */
	protected long pidType;

	protected long pidStype;

	protected long pidApid;

	protected long pidPi1Val;

	protected long pidPi2Val;

	protected long pidSpid;

	protected String pidDescr;

	protected String pidUnit;

	protected long pidTpsd;

	protected long pidDfhsize;

	protected String pidTime;

	protected long pidInter;

	protected String pidValid;

	protected long pidCheck;

	protected String pidEvent;

	protected String pidEvid;

	protected long solutionId;

	/**
	 * Default constructor (no-args).
	 */
	public pidImpl() {
		// Leaves every field at its default, so the getters return 0 or null.
		super();
	}

	/**
	 * Main constructor.
	 */
	public pidImpl(long pidType, long pidStype, long pidApid, long pidPi1Val, long pidPi2Val, long pidSpid,
			String pidDescr, String pidUnit, long pidTpsd, long pidDfhsize, String pidTime, long pidInter,
			String pidValid, long pidCheck, String pidEvent, String pidEvid, long solutionId) {
		super();

		// Arguments are stored as given: there is no range check, and null Strings are accepted.
		this.pidType = pidType;
		this.pidStype = pidStype;
		this.pidApid = pidApid;
		this.pidPi1Val = pidPi1Val;
		this.pidPi2Val = pidPi2Val;
		this.pidSpid = pidSpid;
		this.pidDescr = pidDescr;
		this.pidUnit = pidUnit;
		this.pidTpsd = pidTpsd;
		this.pidDfhsize = pidDfhsize;
		this.pidTime = pidTime;
		this.pidInter = pidInter;
		this.pidValid = pidValid;
		this.pidCheck = pidCheck;
		this.pidEvent = pidEvent;
		this.pidEvid = pidEvid;
		this.solutionId = solutionId;

	}

	/**
	 * Copy constructor.
	 */
	public pidImpl(pid copy) {
		// Reads each value through the pid getters, so any pid implementation can be copied.
		// Strings are shared by reference, which is harmless because they are immutable. A null
		// copy throws NullPointerException before any field of this object is set.
		this(copy.getPidType(), copy.getPidStype(), copy.getPidApid(), copy.getPidPi1Val(), copy.getPidPi2Val(), copy
				.getPidSpid(), copy.getPidDescr(), copy.getPidUnit(), copy.getPidTpsd(), copy.getPidDfhsize(), copy
				.getPidTime(), copy.getPidInter(), copy.getPidValid(), copy.getPidCheck(), copy.getPidEvent(), copy
				.getPidEvid(), copy.getSolutionId());
	}

	/**
	 * Create random longs.
	 */
	private long getNextRandomLong(long min, long max) {
		// Uses the static generator shared by every pidImpl. It is unseeded, so values differ
		// between runs. nextFloat yields one of 2^24 evenly spaced values in [0, 1).
		float x = ran.nextFloat();
		// Same as min + x * (max - min), but done in float, which avoids the long subtraction max
		// - min that overflows for the full range. With Long.MIN_VALUE and Long.MAX_VALUE, x = 0
		// gives Long.MIN_VALUE, x = 0.5 gives 0 and x = 0.75 gives 2^62. Every result is k * 2^40
		// - 2^63 for k from 0 to 2^24 - 1. So the low 40 bits are always zero, and Long.MAX_VALUE
		// itself never comes back.
		return (long) (x * max + min - x * min);
	}

	/**
	 * This method returns the pidType
	 * 
	 * @return the pidType
	 */
	public long getPidType() {
		return this.pidType;
	}

	/**
	 * This method sets the pidType
	 */
	public void setPidType(long pidType) {
		this.pidType = pidType;
	}

	/**
	 * This method returns the pidStype
	 * 
	 * @return the pidStype
	 */
	public long getPidStype() {
		return this.pidStype;
	}

	/**
	 * This method sets the pidStype
	 */
	public void setPidStype(long pidStype) {
		this.pidStype = pidStype;
	}

	/**
	 * This method returns the pidApid
	 * 
	 * @return the pidApid
	 */
	public long getPidApid() {
		return this.pidApid;
	}

	/**
	 * This method sets the pidApid
	 */
	public void setPidApid(long pidApid) {
		this.pidApid = pidApid;
	}

	/**
	 * This method returns the pidPi1Val
	 * 
	 * @return the pidPi1Val
	 */
	public long getPidPi1Val() {
		return this.pidPi1Val;
	}

	/**
	 * This method sets the pidPi1Val
	 */
	public void setPidPi1Val(long pidPi1Val) {
		this.pidPi1Val = pidPi1Val;
	}

	/**
	 * This method returns the pidPi2Val
	 * 
	 * @return the pidPi2Val
	 */
	public long getPidPi2Val() {
		return this.pidPi2Val;
	}

	/**
	 * This method sets the pidPi2Val
	 */
	public void setPidPi2Val(long pidPi2Val) {
		this.pidPi2Val = pidPi2Val;
	}

	/**
	 * This method returns the pidSpid
	 * 
	 * @return the pidSpid
	 */
	public long getPidSpid() {
		return this.pidSpid;
	}

	/**
	 * This method sets the pidSpid
	 */
	public void setPidSpid(long pidSpid) {
		this.pidSpid = pidSpid;
	}

	/**
	 * This method returns the pidDescr
	 * 
	 * @return the pidDescr
	 */
	public String getPidDescr() {
		return this.pidDescr;
	}

	/**
	 * This method sets the pidDescr
	 */
	public void setPidDescr(String pidDescr) {
		this.pidDescr = pidDescr;
	}

	/**
	 * This method returns the pidUnit
	 * 
	 * @return the pidUnit
	 */
	public String getPidUnit() {
		return this.pidUnit;
	}

	/**
	 * This method sets the pidUnit
	 */
	public void setPidUnit(String pidUnit) {
		this.pidUnit = pidUnit;
	}

	/**
	 * This method returns the pidTpsd
	 * 
	 * @return the pidTpsd
	 */
	public long getPidTpsd() {
		return this.pidTpsd;
	}

	/**
	 * This method sets the pidTpsd
	 */
	public void setPidTpsd(long pidTpsd) {
		this.pidTpsd = pidTpsd;
	}

	/**
	 * This method returns the pidDfhsize
	 * 
	 * @return the pidDfhsize
	 */
	public long getPidDfhsize() {
		return this.pidDfhsize;
	}

	/**
	 * This method sets the pidDfhsize
	 */
	public void setPidDfhsize(long pidDfhsize) {
		this.pidDfhsize = pidDfhsize;
	}

	/**
	 * This method returns the pidTime
	 * 
	 * @return the pidTime
	 */
	public String getPidTime() {
		return this.pidTime;
	}

	/**
	 * This method sets the pidTime
	 */
	public void setPidTime(String pidTime) {
		this.pidTime = pidTime;
	}

	/**
	 * This method returns the pidInter
	 * 
	 * @return the pidInter
	 */
	public long getPidInter() {
		return this.pidInter;
	}

	/**
	 * This method sets the pidInter
	 */
	public void setPidInter(long pidInter) {
		this.pidInter = pidInter;
	}

	/**
	 * This method returns the pidValid
	 * 
	 * @return the pidValid
	 */
	public String getPidValid() {
		return this.pidValid;
	}

	/**
	 * This method sets the pidValid
	 */
	public void setPidValid(String pidValid) {
		this.pidValid = pidValid;
	}

	/**
	 * This method returns the pidCheck
	 * 
	 * @return the pidCheck
	 */
	public long getPidCheck() {
		return this.pidCheck;
	}

	/**
	 * This method sets the pidCheck
	 */
	public void setPidCheck(long pidCheck) {
		this.pidCheck = pidCheck;
	}

	/**
	 * This method returns the pidEvent
	 * 
	 * @return the pidEvent
	 */
	public String getPidEvent() {
		return this.pidEvent;
	}

	/**
	 * This method sets the pidEvent
	 */
	public void setPidEvent(String pidEvent) {
		this.pidEvent = pidEvent;
	}

	/**
	 * This method returns the pidEvid
	 * 
	 * @return the pidEvid
	 */
	public String getPidEvid() {
		return this.pidEvid;
	}

	/**
	 * This method sets the pidEvid
	 */
	public void setPidEvid(String pidEvid) {
		this.pidEvid = pidEvid;
	}

	/**
	 * This method returns the solutionId
	 * 
	 * @return the solutionId
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * This method sets the solutionId
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Get a map with all min values for the parameters.
	 * 
	 * @return an empty map, no ranges are defined for this type
	 */
	public Map<String, Double> getParamMinValues() {
		// A new map on every call, so a caller that adds entries affects neither later calls nor
		// other instances.
		return new HashMap<String, Double>();
	}

	/**
	 * Get a map with all max values for the parameters.
	 * 
	 * @return an empty map, no ranges are defined for this type
	 */
	public Map<String, Double> getParamMaxValues() {
		// Also a fresh, empty map per call.
		return new HashMap<String, Double>();
	}

	/**
	 * Get a map with all out-of-range values for the parameters.
	 * 
	 * @return an empty map, no ranges are defined for this type
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Also a fresh, empty map per call.
		return new HashMap<String, Double>();
	}

	/**
	 * Fill the parameters with random values.
	 */
	public void fillWithRandomValues() {
		// Overwrites every field, solutionId included, and the earlier values are lost. Each long
		// field gets a value whose low 40 bits are zero.
		this.pidType = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidStype = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidApid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidPi1Val = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidPi2Val = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidSpid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Each String field gets the decimal text of a full-range random long. It is never null or
		// empty, has at most 20 characters, and has a leading minus sign about half the time.
		this.pidDescr = String.valueOf(ran.nextLong());
		this.pidUnit = String.valueOf(ran.nextLong());
		this.pidTpsd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidDfhsize = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidTime = String.valueOf(ran.nextLong());
		this.pidInter = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidValid = String.valueOf(ran.nextLong());
		this.pidCheck = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pidEvent = String.valueOf(ran.nextLong());
		this.pidEvid = String.valueOf(ran.nextLong());
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	/**
	 * Fields are listed in declaration order, separated by commas with no spaces. A null String
	 * prints as "null", the same as the text "null".
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("pidImpl [");
		sb.append("pidType=");
		sb.append(pidType);
		sb.append(",pidStype=");
		sb.append(pidStype);
		sb.append(",pidApid=");
		sb.append(pidApid);
		sb.append(",pidPi1Val=");
		sb.append(pidPi1Val);
		sb.append(",pidPi2Val=");
		sb.append(pidPi2Val);
		sb.append(",pidSpid=");
		sb.append(pidSpid);
		sb.append(",pidDescr=");
		sb.append(pidDescr);
		sb.append(",pidUnit=");
		sb.append(pidUnit);
		sb.append(",pidTpsd=");
		sb.append(pidTpsd);
		sb.append(",pidDfhsize=");
		sb.append(pidDfhsize);
		sb.append(",pidTime=");
		sb.append(pidTime);
		sb.append(",pidInter=");
		sb.append(pidInter);
		sb.append(",pidValid=");
		sb.append(pidValid);
		sb.append(",pidCheck=");
		sb.append(pidCheck);
		sb.append(",pidEvent=");
		sb.append(pidEvent);
		sb.append(",pidEvid=");
		sb.append(pidEvid);
		sb.append(",solutionId=");
		sb.append(solutionId);
		sb.append("]");
		return sb.toString();
	}

}

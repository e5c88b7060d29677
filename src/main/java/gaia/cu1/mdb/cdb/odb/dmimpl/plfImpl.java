package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.plf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for the plf DM.
 */
public class plfImpl extends GaiaRootImpl implements plf, Serializable {

	/** Version of the data model */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Internal random number generator */
	static Random ran = new Random();

	// Serialization version of the class, not of the DM
	public static final long serialVersionUID = 1L;

	/**
	 * Numeric fields start at 0 and plfName at null until they are assigned.
	 */
	protected String plfName;

	protected long plfSpid;

	protected long plfOffby;

	protected long plfOffbi;

	protected long plfNbocc;

	protected long plfLgocc;

	protected long plfTime;

	protected long plfTdocc;

	protected long solutionId;

	/**
	 * Default constructor (no-args).
	 */
	public plfImpl() {
		super();
	}

	/**
	 * Main constructor.
	 */
	public plfImpl(String plfName, long plfSpid, long plfOffby, long plfOffbi, long plfNbocc, long plfLgocc,
			long plfTime, long plfTdocc, long solutionId) {
		super();

		// Stored as given, with no checks, and plfName may be null.
		this.plfName = plfName;
		this.plfSpid = plfSpid;
		this.plfOffby = plfOffby;
		this.plfOffbi = plfOffbi;
		this.plfNbocc = plfNbocc;
		this.plfLgocc = plfLgocc;
		this.plfTime = plfTime;
		this.plfTdocc = plfTdocc;
		this.solutionId = solutionId;

	}

	/**
	 * Copy constructor.
	 */
	public plfImpl(plf copy) {
		// Copies through the plf getters, so any plf implementation works. A null copy throws
		// NullPointerException.
		this(copy.getPlfName(), copy.getPlfSpid(), copy.getPlfOffby(), copy.getPlfOffbi(), copy.getPlfNbocc(), copy
				.getPlfLgocc(), copy.getPlfTime(), copy.getPlfTdocc(), copy.getSolutionId());
	}

	/**
	 * Create random longs.
	 */
	private long getNextRandomLong(long min, long max) {
		// Draws from the unseeded generator shared by every plfImpl. nextFloat gives multiples of
		// 2^-24 in [0, 1).
		float x = ran.nextFloat();
		// Interpolates between min and max in float, so the long subtraction max - min, which
		// overflows here, is never made. For the full long range the result is k * 2^40 - 2^63,
		// with k from 0 to 2^24 - 1. For example, x = 0.5 gives 0, and the low 40 bits are always
		// zero.
		return (long) (x * max + min - x * min);
	}

	/**
	 * This method returns the plfName
	 * 
	 * @return the plfName
	 */
	public String getPlfName() {
		return this.plfName;
	}

	/**
	 * This method sets the plfName
	 */
	public void setPlfName(String plfName) {
		this.plfName = plfName;
	}

	/**
	 * This method returns the plfSpid
	 * 
	 * @return the plfSpid
	 */
	public long getPlfSpid() {
		return this.plfSpid;
	}

	/**
	 * This method sets the plfSpid
	 */
	public void setPlfSpid(long plfSpid) {
		this.plfSpid = plfSpid;
	}

	/**
	 * This method returns the plfOffby
	 * 
	 * @return the plfOffby
	 */
	public long getPlfOffby() {
		return this.plfOffby;
	}

	/**
	 * This method sets the plfOffby
	 */
	public void setPlfOffby(long plfOffby) {
		this.plfOffby = plfOffby;
	}

	/**
	 * This method returns the plfOffbi
	 * 
	 * @return the plfOffbi
	 */
	public long getPlfOffbi() {
		return this.plfOffbi;
	}

	/**
	 * This method sets the plfOffbi
	 */
	public void setPlfOffbi(long plfOffbi) {
		this.plfOffbi = plfOffbi;
	}

	/**
	 * This method returns the plfNbocc
	 * 
	 * @return the plfNbocc
	 */
	public long getPlfNbocc() {
		return this.plfNbocc;
	}

	/**
	 * This method sets the plfNbocc
	 */
	public void setPlfNbocc(long plfNbocc) {
		this.plfNbocc = plfNbocc;
	}

	/**
	 * This method returns the plfLgocc
	 * 
	 * @return the plfLgocc
	 */
	public long getPlfLgocc() {
		return this.plfLgocc;
	}

	/**
	 * This method sets the plfLgocc
	 */
	public void setPlfLgocc(long plfLgocc) {
		this.plfLgocc = plfLgocc;
	}

	/**
	 * This method returns the plfTime
	 * 
	 * @return the plfTime
	 */
	public long getPlfTime() {
		return this.plfTime;
	}

	/**
	 * This method sets the plfTime
	 */
	public void setPlfTime(long plfTime) {
		this.plfTime = plfTime;
	}

	/**
	 * This method returns the plfTdocc
	 * 
	 * @return the plfTdocc
	 */
	public long getPlfTdocc() {
		return this.plfTdocc;
	}

	/**
	 * This method sets the plfTdocc
	 */
	public void setPlfTdocc(long plfTdocc) {
		this.plfTdocc = plfTdocc;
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
		// A new empty map per call, so callers may add to it without side effects.
		return new HashMap<String, Double>();
	}

	/**
	 * Get a map with all max values for the parameters.
	 * 
	 * @return an empty map, no ranges are defined for this type
	 */
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	/**
	 * Get a map with all out-of-range values for the parameters.
	 * 
	 * @return an empty map, no ranges are defined for this type
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}

	/**
	 * Fill the parameters with random values.
	 */
	public void fillWithRandomValues() {
		// Decimal text of a random long. It is never null or empty and has up to 20 characters
		// including the sign.
		this.plfName = String.valueOf(ran.nextLong());
		// All numeric fields, solutionId included, are overwritten with values from
		// getNextRandomLong.
		this.plfSpid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.plfOffby = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.plfOffbi = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.plfNbocc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.plfLgocc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.plfTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.plfTdocc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	/**
	 * Fields are listed in declaration order, comma-separated, and a null plfName prints as
	 * "null".
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("plfImpl [");
		sb.append("plfName=");
		sb.append(plfName);
		sb.append(",plfSpid=");
		sb.append(plfSpid);
		sb.append(",plfOffby=");
		sb.append(plfOffby);
		sb.append(",plfOffbi=");
		sb.append(plfOffbi);
		sb.append(",plfNbocc=");
		sb.append(plfNbocc);
		sb.append(",plfLgocc=");
		sb.append(plfLgocc);
		sb.append(",plfTime=");
		sb.append(plfTime);
		sb.append(",plfTdocc=");
		sb.append(plfTdocc);
		sb.append(",solutionId=");
		sb.append(solutionId);
		sb.append("]");
		return sb.toString();
	}

}

package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.ppf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for the ppf DM.
 */
public class ppfImpl extends GaiaRootImpl implements ppf, Serializable {

	/** Version of the data model */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Internal random number generator */
	static Random ran = new Random();

	// Serialization version of the class, not of the DM
	public static final long serialVersionUID = 1L;

	/**
	 * ppfNumbe and ppfHead start at null, and ppfNbpr and solutionId at 0, until they are
	 * assigned.
	 */
	protected String ppfNumbe;

	protected String ppfHead;

	protected long ppfNbpr;

	protected long solutionId;

	/**
	 * Default constructor (no-args).
	 */
	public ppfImpl() {
		super();
	}

	/**
	 * Main constructor.
	 */
	public ppfImpl(String ppfNumbe, String ppfHead, long ppfNbpr, long solutionId) {
		super();

		this.ppfNumbe = ppfNumbe;
		this.ppfHead = ppfHead;
		this.ppfNbpr = ppfNbpr;
		this.solutionId = solutionId;

	}

	/**
	 * Copy constructor.
	 */
	public ppfImpl(ppf copy) {
		// Copies through the ppf getters. A null copy throws NullPointerException.
		this(copy.getPpfNumbe(), copy.getPpfHead(), copy.getPpfNbpr(), copy.getSolutionId());
	}

	/**
	 * Create random longs.
	 */
	private long getNextRandomLong(long min, long max) {
		// Shared unseeded generator, where nextFloat steps by 2^-24.
		float x = ran.nextFloat();
		// Float form of min + x * (max - min) that avoids the overflowing long max - min. For the
		// full long range, x = 0 gives Long.MIN_VALUE and x = 0.5 gives 0, and the low 40 bits are
		// always zero.
		return (long) (x * max + min - x * min);
	}

	/**
	 * This method returns the ppfNumbe
	 * 
	 * @return the ppfNumbe
	 */
	public String getPpfNumbe() {
		return this.ppfNumbe;
	}

	/**
	 * This method sets the ppfNumbe
	 */
	public void setPpfNumbe(String ppfNumbe) {
		this.ppfNumbe = ppfNumbe;
	}

	/**
	 * This method returns the ppfHead
	 * 
	 * @return the ppfHead
	 */
	public String getPpfHead() {
		return this.ppfHead;
	}

	/**
	 * This method sets the ppfHead
	 */
	public void setPpfHead(String ppfHead) {
		this.ppfHead = ppfHead;
	}

	/**
	 * This method returns the ppfNbpr
	 * 
	 * @return the ppfNbpr
	 */
	public long getPpfNbpr() {
		return this.ppfNbpr;
	}

	/**
	 * This method sets the ppfNbpr
	 */
	public void setPpfNbpr(long ppfNbpr) {
		this.ppfNbpr = ppfNbpr;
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
		// A new empty map each call, so changes made by the caller stay local.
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
		// Decimal text of a random long, never null or empty.
		this.ppfNumbe = String.valueOf(ran.nextLong());
		this.ppfHead = String.valueOf(ran.nextLong());
		this.ppfNbpr = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		// A null String prints as "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("ppfImpl [");
		sb.append("ppfNumbe=");
		sb.append(ppfNumbe);
		sb.append(",ppfHead=");
		sb.append(ppfHead);
		sb.append(",ppfNbpr=");
		sb.append(ppfNbpr);
		sb.append(",solutionId=");
		sb.append(solutionId);
		sb.append("]");
		return sb.toString();
	}

}

package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.ppc;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for the ppc DM.
 */
public class ppcImpl extends GaiaRootImpl implements ppc, Serializable {

	/** Version of the data model */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Internal random number generator */
	static Random ran = new Random();

	// Serialization version of the class, not of the DM
	public static final long serialVersionUID = 1L;

	/**
	 * The Strings start at null and the longs at 0 until they are assigned.
	 */
	protected String ppcNumbe;

	protected long ppcPos;

	protected String ppcName;

	protected String ppcForm;

	protected long solutionId;

	/**
	 * Default constructor (no-args).
	 */
	public ppcImpl() {
		super();
	}

	/**
	 * Main constructor.
	 */
	public ppcImpl(String ppcNumbe, long ppcPos, String ppcName, String ppcForm, long solutionId) {
		super();

		// Stored as given, with no checks, and null Strings are allowed.
		this.ppcNumbe = ppcNumbe;
		this.ppcPos = ppcPos;
		this.ppcName = ppcName;
		this.ppcForm = ppcForm;
		this.solutionId = solutionId;

	}

	/**
	 * Copy constructor.
	 */
	public ppcImpl(ppc copy) {
		// Copies through the ppc getters. A null copy throws NullPointerException, and the Strings
		// are shared, being immutable.
		this(copy.getPpcNumbe(), copy.getPpcPos(), copy.getPpcName(), copy.getPpcForm(), copy.getSolutionId());
	}

	/**
	 * Create random longs.
	 */
	private long getNextRandomLong(long min, long max) {
		// Unseeded generator shared by all ppcImpl instances.
		float x = ran.nextFloat();
		// This is min + x * (max - min) in float, skipping the overflowing long subtraction. For
		// the full long range the results are k * 2^40 - 2^63 with k below 2^24, so x = 0.5 gives
		// 0.
		return (long) (x * max + min - x * min);
	}

	/**
	 * This method returns the ppcNumbe
	 * 
	 * @return the ppcNumbe
	 */
	public String getPpcNumbe() {
		return this.ppcNumbe;
	}

	/**
	 * This method sets the ppcNumbe
	 */
	public void setPpcNumbe(String ppcNumbe) {
		this.ppcNumbe = ppcNumbe;
	}

	/**
	 * This method returns the ppcPos
	 * 
	 * @return the ppcPos
	 */
	public long getPpcPos() {
		return this.ppcPos;
	}

	/**
	 * This method sets the ppcPos
	 */
	public void setPpcPos(long ppcPos) {
		this.ppcPos = ppcPos;
	}

	/**
	 * This method returns the ppcName
	 * 
	 * @return the ppcName
	 */
	public String getPpcName() {
		return this.ppcName;
	}

	/**
	 * This method sets the ppcName
	 */
	public void setPpcName(String ppcName) {
		this.ppcName = ppcName;
	}

	/**
	 * This method returns the ppcForm
	 * 
	 * @return the ppcForm
	 */
	public String getPpcForm() {
		return this.ppcForm;
	}

	/**
	 * This method sets the ppcForm
	 */
	public void setPpcForm(String ppcForm) {
		this.ppcForm = ppcForm;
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
		// A fresh empty map per call, so callers may change it freely.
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
		// The String fields get the decimal text of a random long, never null or empty.
		this.ppcNumbe = String.valueOf(ran.nextLong());
		this.ppcPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.ppcName = String.valueOf(ran.nextLong());
		this.ppcForm = String.valueOf(ran.nextLong());
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		// A null String prints as "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("ppcImpl [");
		sb.append("ppcNumbe=");
		sb.append(ppcNumbe);
		sb.append(",ppcPos=");
		sb.append(ppcPos);
		sb.append(",ppcName=");
		sb.append(ppcName);
		sb.append(",ppcForm=");
		sb.append(ppcForm);
		sb.append(",solutionId=");
		sb.append(solutionId);
		sb.append("]");
		return sb.toString();
	}

}

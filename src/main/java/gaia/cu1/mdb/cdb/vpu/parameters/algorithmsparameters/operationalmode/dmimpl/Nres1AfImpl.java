package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Nres1Af;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Nres1Af interface.
 */
public class Nres1AfImpl extends VpuParameterImpl implements Nres1Af, Serializable{
	/**
	 * Serial Version UID
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Model version for this data model object
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Data model version for this data model object
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * Attribute Nres1Af
	 */
	protected long nres1Af;
	
	/** Used to generate random values for attributes for testing.  */
	static Random ran = new Random();
	
	/**
	 * Empty argument constructor for Nres1AfImpl.
	 */
	public Nres1AfImpl() {
		// nres1Af stays 0 until set. The inherited fields are left to the parent's no-argument
		// constructor.
		super();
	}
	/**
	 * Constructor for Nres1AfImpl.
	 * 
	 * @param solutionId The parameter <code>solutionId</code> of the Constructor.
	 * @param valid The parameter <code>valid</code> of the Constructor.
	 * @param timeStart The parameter <code>timeStart</code> of the Constructor.
	 * @param timeEnd The parameter <code>timeEnd</code> of the Constructor.
	 * @param ccdRow The parameter <code>ccdRow</code> of the Constructor.
	 * @param nres1Af The parameter <code>nres1Af</code> of the Constructor.
	 */
	public Nres1AfImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final long nres1Af) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.nres1Af = nres1Af;
	}
	/**
	 * Constructor for Nres1AfImpl used to implement conversion from another data model object.
	 * 
	 * @param dm Data model object
	 */
	public Nres1AfImpl(final Nres1Af dm) {
		// Reads every value through the Nres1Af getters, so any implementation converts. A null dm
		// throws NullPointerException before any field is assigned.
		this(dm.getSolutionId(), dm.getValid(), dm.getTimeStart(), dm.getTimeEnd(), dm.getCcdRow(), dm.getNres1Af());
		
	}
	/**
	 * @param equalTo The base parameter values.
	 * @param nres1Af The parameter <code>nres1Af</code> of the Constructor.
	 */
	public Nres1AfImpl(final VpuParameter equalTo, final long nres1Af) {
		// The inherited fields are taken from equalTo by the parent constructor, and only nres1Af
		// is set here.
		super(equalTo);
		this.nres1Af = nres1Af;
	}
	
	/**
	 * Generate a random long value of a given size from a given input range.
	 * 
	 * @param min - the minimum value to allow for the random value placed in this long field
	 * @param max - the maximum value to allow for the random value placed in this long field
	 */
	private long getNextRandomLong(long min, long max) {
		final float nextFloat = ran.nextFloat();
		// Same value as min + (max - min) * f with f in [0, 1), without computing max - min as a
		// long, which overflows for the full long range. Float arithmetic, truncated toward zero.
		// For example, min -32768, max 32767, f 0.5 gives -0.5, cast to 0.
		return (long)(max*nextFloat + min - min*nextFloat);
	}
	
	/**
	 * Get the value of Attribute nres1Af.
	 * @return value of Attribute nres1Af.
	 */
	@Override
	public long getNres1Af(){
		return this.nres1Af;
	}
	
	/**
	 * Set the value of Attribute nres1Af.
	 * @param newNres1Af New value for Attribute nres1Af.
	 */
	@Override
	public void setNres1Af(final long newNres1Af) {
		this.nres1Af = newNres1Af;
		
	}
	
	/**
	 * Returns Map<String:attributeName,Double:minAllowedValue>
	 * Return a map of the minimum allowed values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamMinValues() {
		//Get the minimum values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamMinValues();
		// New map per call, so edits by the caller leave the parent's map alone. Nothing is added
		// for nres1Af.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		// With a null parent map the result is empty, never null.
		if (parentMap != null)
			valueMap.putAll(parentMap);
			
		return valueMap;
	}
	
	/**
	 * Returns Map<String:attributeName,Double:maxAllowedValue>
	 * Return a map of the maximum allowed values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamMaxValues() {
		//Get the maximum values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamMaxValues();
		
		// Fresh copy of the parent's maximum values only.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		if (parentMap != null)
			valueMap.putAll(parentMap);
			
		return valueMap;
	}
	
	/**
	 * Returns Map<String:attributeName,Double:outOfRangeValue>
	 * Return a map of the out of range values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		//Get the out of range values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		
		// Fresh copy of the parent entries. An empty map results when the parent gives null.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		if (parentMap != null)
			valueMap.putAll(parentMap);
		return valueMap;
	}
	
	/**
	 * Fills this dmobject with random values.
	 */
	@Override
	public void fillWithRandomValues() {
		//this is for test data, may be generating values that are out of range, but 
		//represent any type of data that could be found within the size limits of 
		//the datum.
		
		super.fillWithRandomValues(); 
		// Full long range. A float result beyond it converts to the nearest bound instead of
		// wrapping.
		nres1Af = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Nres1AfImpl [");
		// Nests the parent text, e.g. "Nres1AfImpl [<parent text>,nres1Af=3]".
		builder.append(super.toString());
		builder.append(",nres1Af=");
		builder.append(nres1Af);
		builder.append("]");
		return builder.toString();
	}
}

package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Nres1BpRp;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Nres1BpRp interface.
 */
public class Nres1BpRpImpl extends VpuParameterImpl implements Nres1BpRp, Serializable{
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
	 * Attribute Nres1BpRp
	 */
	protected long nres1BpRp;
	
	/** Used to generate random values for attributes for testing.  */
	static Random ran = new Random();
	
	/**
	 * Empty argument constructor for Nres1BpRpImpl.
	 */
	public Nres1BpRpImpl() {
		// nres1BpRp keeps its default 0. The inherited fields are set by the parent's no-argument
		// constructor.
		super();
	}
	/**
	 * Constructor for Nres1BpRpImpl.
	 * 
	 * @param solutionId The parameter <code>solutionId</code> of the Constructor.
	 * @param valid The parameter <code>valid</code> of the Constructor.
	 * @param timeStart The parameter <code>timeStart</code> of the Constructor.
	 * @param timeEnd The parameter <code>timeEnd</code> of the Constructor.
	 * @param ccdRow The parameter <code>ccdRow</code> of the Constructor.
	 * @param nres1BpRp The parameter <code>nres1BpRp</code> of the Constructor.
	 */
	public Nres1BpRpImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final long nres1BpRp) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.nres1BpRp = nres1BpRp;
	}
	/**
	 * Constructor for Nres1BpRpImpl used to implement conversion from another data model object.
	 * 
	 * @param dm Data model object
	 */
	public Nres1BpRpImpl(final Nres1BpRp dm) {
		// Copies through the Nres1BpRp getters, so any implementation of the interface can be
		// converted. A null dm throws NullPointerException before any field is assigned.
		this(dm.getSolutionId(), dm.getValid(), dm.getTimeStart(), dm.getTimeEnd(), dm.getCcdRow(), dm.getNres1BpRp());
		
	}
	/**
	 * @param equalTo The base parameter values.
	 * @param nres1BpRp The parameter <code>nres1BpRp</code> of the Constructor.
	 */
	public Nres1BpRpImpl(final VpuParameter equalTo, final long nres1BpRp) {
		// The parent constructor takes the inherited fields from equalTo. Only nres1BpRp comes
		// from the argument.
		super(equalTo);
		this.nres1BpRp = nres1BpRp;
	}
	
	/**
	 * Generate a random long value of a given size from a given input range.
	 * 
	 * @param min - the minimum value to allow for the random value placed in this long field
	 * @param max - the maximum value to allow for the random value placed in this long field
	 */
	private long getNextRandomLong(long min, long max) {
		final float nextFloat = ran.nextFloat();
		// Equivalent to min + (max - min) * f with f in [0, 1), but never forms max - min as a
		// long, where it would wrap for the full long range. Evaluated in float and truncated
		// toward zero. For example, min -32768, max 32767, f 0.5 gives -0.5, which becomes 0.
		return (long)(max*nextFloat + min - min*nextFloat);
	}
	
	/**
	 * Get the value of Attribute nres1BpRp.
	 * @return value of Attribute nres1BpRp.
	 */
	@Override
	public long getNres1BpRp(){
		return this.nres1BpRp;
	}
	
	/**
	 * Set the value of Attribute nres1BpRp.
	 * @param newNres1BpRp New value for Attribute nres1BpRp.
	 */
	@Override
	public void setNres1BpRp(final long newNres1BpRp) {
		this.nres1BpRp = newNres1BpRp;
		
	}
	
	/**
	 * Returns Map<String:attributeName,Double:minAllowedValue>
	 * Return a map of the minimum allowed values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamMinValues() {
		//Get the minimum values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamMinValues();
		// A new map on each call, so a caller can modify it without affecting the parent's map. No
		// entry is added for nres1BpRp.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		// A null parent map gives an empty result, so null is never returned.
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
		
		// Same rule: a fresh copy holding only the parent's maximum values.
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
		
		// Fresh copy of the parent entries, empty if the parent returns null.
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
		// Whole long range. Float results past the ends convert to Long.MIN_VALUE or
		// Long.MAX_VALUE.
		nres1BpRp = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Nres1BpRpImpl [");
		// The parent text appears inside the brackets, e.g. "Nres1BpRpImpl [<parent
		// text>,nres1BpRp=9]".
		builder.append(super.toString());
		builder.append(",nres1BpRp=");
		builder.append(nres1BpRp);
		builder.append("]");
		return builder.toString();
	}
}

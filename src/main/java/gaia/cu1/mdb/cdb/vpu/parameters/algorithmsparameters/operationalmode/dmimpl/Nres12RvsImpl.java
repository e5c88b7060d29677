package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Nres12Rvs;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Nres12Rvs interface.
 */
public class Nres12RvsImpl extends VpuParameterImpl implements Nres12Rvs, Serializable{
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
	 * Attribute Nres12Rvs
	 */
	protected long nres12Rvs;
	
	/** Used to generate random values for attributes for testing.  */
	static Random ran = new Random();
	
	/**
	 * Empty argument constructor for Nres12RvsImpl.
	 */
	public Nres12RvsImpl() {
		// nres12Rvs keeps its default of 0, and the inherited fields are whatever the parent's
		// no-argument constructor sets.
		super();
	}
	/**
	 * Constructor for Nres12RvsImpl.
	 * 
	 * @param solutionId The parameter <code>solutionId</code> of the Constructor.
	 * @param valid The parameter <code>valid</code> of the Constructor.
	 * @param timeStart The parameter <code>timeStart</code> of the Constructor.
	 * @param timeEnd The parameter <code>timeEnd</code> of the Constructor.
	 * @param ccdRow The parameter <code>ccdRow</code> of the Constructor.
	 * @param nres12Rvs The parameter <code>nres12Rvs</code> of the Constructor.
	 */
	public Nres12RvsImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final long nres12Rvs) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.nres12Rvs = nres12Rvs;
	}
	/**
	 * Constructor for Nres12RvsImpl used to implement conversion from another data model object.
	 * 
	 * @param dm Data model object
	 */
	public Nres12RvsImpl(final Nres12Rvs dm) {
		// Every value is read through the interface getters, so any Nres12Rvs implementation can
		// be converted. A null dm throws NullPointerException before any field is assigned.
		this(dm.getSolutionId(), dm.getValid(), dm.getTimeStart(), dm.getTimeEnd(), dm.getCcdRow(), dm.getNres12Rvs());
		
	}
	/**
	 * @param equalTo The base parameter values.
	 * @param nres12Rvs The parameter <code>nres12Rvs</code> of the Constructor.
	 */
	public Nres12RvsImpl(final VpuParameter equalTo, final long nres12Rvs) {
		// The inherited fields come from equalTo via the parent constructor. Only nres12Rvs is
		// supplied here.
		super(equalTo);
		this.nres12Rvs = nres12Rvs;
	}
	
	/**
	 * Generate a random long value of a given size from a given input range.
	 * 
	 * @param min - the minimum value to allow for the random value placed in this long field
	 * @param max - the maximum value to allow for the random value placed in this long field
	 */
	private long getNextRandomLong(long min, long max) {
		final float nextFloat = ran.nextFloat();
		// Equals min + (max - min) * f with f in [0, 1), but never forms max - min as a long,
		// which would wrap for the full long range. The sum is evaluated in float and the cast
		// truncates toward zero. For example, min -32768, max 32767, f 0.5 gives 16383.5 - 32768 +
		// 16384 = -0.5, which becomes 0.
		return (long)(max*nextFloat + min - min*nextFloat);
	}
	
	/**
	 * Get the value of Attribute nres12Rvs.
	 * @return value of Attribute nres12Rvs.
	 */
	@Override
	public long getNres12Rvs(){
		return this.nres12Rvs;
	}
	
	/**
	 * Set the value of Attribute nres12Rvs.
	 * @param newNres12Rvs New value for Attribute nres12Rvs.
	 */
	@Override
	public void setNres12Rvs(final long newNres12Rvs) {
		this.nres12Rvs = newNres12Rvs;
		
	}
	
	/**
	 * Returns Map<String:attributeName,Double:minAllowedValue>
	 * Return a map of the minimum allowed values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamMinValues() {
		//Get the minimum values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamMinValues();
		// A fresh map on every call, so a caller may change the result without touching the
		// parent's map. No entry is added for nres12Rvs.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		// A null parent map gives an empty map, so this never returns null.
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
		
		// Same copy rule as the minimum values: fresh map, parent entries only.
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
		
		// Fresh copy of the parent entries. A null parent map yields an empty map.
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
		// Uses the whole long range. A float result past either end converts to Long.MIN_VALUE or
		// Long.MAX_VALUE rather than wrapping.
		nres12Rvs = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Nres12RvsImpl [");
		// The parent text sits inside this class's brackets, e.g. "Nres12RvsImpl [<parent
		// text>,nres12Rvs=7]".
		builder.append(super.toString());
		builder.append(",nres12Rvs=");
		builder.append(nres12Rvs);
		builder.append("]");
		return builder.toString();
	}
}

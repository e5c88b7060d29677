package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Nres2Af;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Nres2Af interface.
 */
public class Nres2AfImpl extends VpuParameterImpl implements Nres2Af, Serializable{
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
	 * Attribute Nres2Af
	 */
	protected long nres2Af;
	
	/** Used to generate random values for attributes for testing.  */
	static Random ran = new Random();
	
	/**
	 * Empty argument constructor for Nres2AfImpl.
	 */
	public Nres2AfImpl() {
		// nres2Af is 0 until set. The inherited fields come from the parent's no-argument
		// constructor.
		super();
	}
	/**
	 * Constructor for Nres2AfImpl.
	 * 
	 * @param solutionId The parameter <code>solutionId</code> of the Constructor.
	 * @param valid The parameter <code>valid</code> of the Constructor.
	 * @param timeStart The parameter <code>timeStart</code> of the Constructor.
	 * @param timeEnd The parameter <code>timeEnd</code> of the Constructor.
	 * @param ccdRow The parameter <code>ccdRow</code> of the Constructor.
	 * @param nres2Af The parameter <code>nres2Af</code> of the Constructor.
	 */
	public Nres2AfImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final long nres2Af) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.nres2Af = nres2Af;
	}
	/**
	 * Constructor for Nres2AfImpl used to implement conversion from another data model object.
	 * 
	 * @param dm Data model object
	 */
	public Nres2AfImpl(final Nres2Af dm) {
		// Values are read via the Nres2Af getters, so any implementation converts. A null dm
		// throws NullPointerException before any field is assigned.
		this(dm.getSolutionId(), dm.getValid(), dm.getTimeStart(), dm.getTimeEnd(), dm.getCcdRow(), dm.getNres2Af());
		
	}
	/**
	 * @param equalTo The base parameter values.
	 * @param nres2Af The parameter <code>nres2Af</code> of the Constructor.
	 */
	public Nres2AfImpl(final VpuParameter equalTo, final long nres2Af) {
		// Inherited fields come from equalTo through the parent constructor. Only nres2Af is given
		// here.
		super(equalTo);
		this.nres2Af = nres2Af;
	}
	
	/**
	 * Generate a random long value of a given size from a given input range.
	 * 
	 * @param min - the minimum value to allow for the random value placed in this long field
	 * @param max - the maximum value to allow for the random value placed in this long field
	 */
	private long getNextRandomLong(long min, long max) {
		final float nextFloat = ran.nextFloat();
		// Same as min + (max - min) * f with f in [0, 1), while avoiding max - min as a long,
		// which overflows for the full long range. Computed in float, then truncated toward zero.
		// For example, min -32768, max 32767, f 0.5 gives -0.5, cast to 0.
		return (long)(max*nextFloat + min - min*nextFloat);
	}
	
	/**
	 * Get the value of Attribute nres2Af.
	 * @return value of Attribute nres2Af.
	 */
	@Override
	public long getNres2Af(){
		return this.nres2Af;
	}
	
	/**
	 * Set the value of Attribute nres2Af.
	 * @param newNres2Af New value for Attribute nres2Af.
	 */
	@Override
	public void setNres2Af(final long newNres2Af) {
		this.nres2Af = newNres2Af;
		
	}
	
	/**
	 * Returns Map<String:attributeName,Double:minAllowedValue>
	 * Return a map of the minimum allowed values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamMinValues() {
		//Get the minimum values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamMinValues();
		// A fresh map per call, so caller changes do not reach the parent's map. No entry is added
		// for nres2Af.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		// A null parent map leaves the result empty, never null.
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
		
		// A copy of the parent entries, empty when the parent gives null.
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
		// Full long range. A float result past an end converts to that bound rather than wrapping.
		nres2Af = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Nres2AfImpl [");
		// The parent text sits inside this class's brackets, e.g. "Nres2AfImpl [<parent
		// text>,nres2Af=4]".
		builder.append(super.toString());
		builder.append(",nres2Af=");
		builder.append(nres2Af);
		builder.append("]");
		return builder.toString();
	}
}

package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsCfsPriority;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the RvsCfsPriority interface.
 */
public class RvsCfsPriorityImpl extends VpuParameterImpl implements RvsCfsPriority, Serializable{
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
	 * Attribute RvsCfsPriority
	 */
	protected short[] rvsCfsPriority;
	
	/** Used to generate random values for attributes for testing.  */
	static Random ran = new Random();
	
	/**
	 * Empty argument constructor for RvsCfsPriorityImpl.
	 */
	public RvsCfsPriorityImpl() {
		// rvsCfsPriority stays null until set, and toString prints null for it.
		super();
	}
	/**
	 * Constructor for RvsCfsPriorityImpl.
	 * 
	 * @param solutionId The parameter <code>solutionId</code> of the Constructor.
	 * @param valid The parameter <code>valid</code> of the Constructor.
	 * @param timeStart The parameter <code>timeStart</code> of the Constructor.
	 * @param timeEnd The parameter <code>timeEnd</code> of the Constructor.
	 * @param ccdRow The parameter <code>ccdRow</code> of the Constructor.
	 * @param rvsCfsPriority The parameter <code>rvsCfsPriority</code> of the Constructor.
	 */
	public RvsCfsPriorityImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final short[] rvsCfsPriority) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		// Stores the caller's array, not a copy, so later changes by the caller are visible here.
		this.rvsCfsPriority = rvsCfsPriority;
	}
	/**
	 * Constructor for RvsCfsPriorityImpl used to implement conversion from another data model object.
	 * 
	 * @param dm Data model object
	 */
	public RvsCfsPriorityImpl(final RvsCfsPriority dm) {
		// Keeps the array exactly as dm.getRvsCfsPriority() returns it. A null dm throws
		// NullPointerException before any field is assigned.
		this(dm.getSolutionId(), dm.getValid(), dm.getTimeStart(), dm.getTimeEnd(), dm.getCcdRow(), dm.getRvsCfsPriority());
		
	}
	/**
	 * @param equalTo The base parameter values.
	 * @param rvsCfsPriority The parameter <code>rvsCfsPriority</code> of the Constructor.
	 */
	public RvsCfsPriorityImpl(final VpuParameter equalTo, final short[] rvsCfsPriority) {
		// Inherited fields come from equalTo through the parent constructor. The array reference
		// is kept as passed.
		super(equalTo);
		this.rvsCfsPriority = rvsCfsPriority;
	}
	
	/**
	 * Generate a random long value of a given size from a given input range.
	 * 
	 * @param min - the minimum value to allow for the random value placed in this long field
	 * @param max - the maximum value to allow for the random value placed in this long field
	 */
	private long getNextRandomLong(long min, long max) {
		final float nextFloat = ran.nextFloat();
		// Equals min + (max - min) * f with f in [0, 1), but never builds max - min as a long.
		// Evaluated in float, then truncated toward zero.
		return (long)(max*nextFloat + min - min*nextFloat);
	}
	
	/**
	 * Get the value of Attribute rvsCfsPriority.
	 * @return value of Attribute rvsCfsPriority.
	 */
	@Override
	public short[] getRvsCfsPriority(){
		// Returns the stored array itself, so writes into it change this object.
		return this.rvsCfsPriority;
	}
	
	/**
	 * Set the value of Attribute rvsCfsPriority.
	 * @param newRvsCfsPriority New value for Attribute rvsCfsPriority.
	 */
	@Override
	public void setRvsCfsPriority(final short[] newRvsCfsPriority) {
		// Stores the reference as given. Null is accepted and printed as null by toString.
		this.rvsCfsPriority = newRvsCfsPriority;
		
	}
	
	/**
	 * Returns Map<String:attributeName,Double:minAllowedValue>
	 * Return a map of the minimum allowed values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamMinValues() {
		//Get the minimum values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamMinValues();
		// A new map each call. Nothing is added for rvsCfsPriority.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		// A null parent map gives an empty map, never null.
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
		
		// A copy of the parent entries, empty when the parent returns null.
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
		// Always exactly two elements when filled here.
		rvsCfsPriority = new short[2];
		for (int i = 0; i < rvsCfsPriority.length; i++) {
			// The short bounds keep the float result inside the short range, so the cast cannot
			// wrap. For example, f 0.5 gives 32767 * 0.5 - 32768 + 16384 = -0.5, truncated to 0,
			// and f 0 gives -32768.
			rvsCfsPriority[i] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		}
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("RvsCfsPriorityImpl [");
		builder.append(super.toString());
		builder.append(",rvsCfsPriority=");
		// copyOf with Math.min prints at most the first 20 elements and never pads with zeros. A
		// two-element array prints as "[a, b]".
		builder.append(rvsCfsPriority != null ? Arrays.toString(Arrays.copyOf(rvsCfsPriority, Math.min(rvsCfsPriority.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

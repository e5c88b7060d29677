package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RpAcZoom;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the RpAcZoom interface.
 */
public class RpAcZoomImpl extends VpuParameterImpl implements RpAcZoom, Serializable{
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
	 * Attribute RpAcZoom
	 */
	protected int[][] rpAcZoom;
	
	/** Used to generate random values for attributes for testing.  */
	static Random ran = new Random();
	
	/**
	 * Empty argument constructor for RpAcZoomImpl.
	 */
	public RpAcZoomImpl() {
		// rpAcZoom stays null until set, and toString then prints null for it.
		super();
	}
	/**
	 * Constructor for RpAcZoomImpl.
	 * 
	 * @param solutionId The parameter <code>solutionId</code> of the Constructor.
	 * @param valid The parameter <code>valid</code> of the Constructor.
	 * @param timeStart The parameter <code>timeStart</code> of the Constructor.
	 * @param timeEnd The parameter <code>timeEnd</code> of the Constructor.
	 * @param ccdRow The parameter <code>ccdRow</code> of the Constructor.
	 * @param rpAcZoom The parameter <code>rpAcZoom</code> of the Constructor.
	 */
	public RpAcZoomImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final int[][] rpAcZoom) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		// Stores the caller's array itself, not a copy, so later writes by the caller show up in
		// this object.
		this.rpAcZoom = rpAcZoom;
	}
	/**
	 * Constructor for RpAcZoomImpl used to implement conversion from another data model object.
	 * 
	 * @param dm Data model object
	 */
	public RpAcZoomImpl(final RpAcZoom dm) {
		// The array returned by dm.getRpAcZoom() is kept as returned. A null dm throws
		// NullPointerException before any field is assigned.
		this(dm.getSolutionId(), dm.getValid(), dm.getTimeStart(), dm.getTimeEnd(), dm.getCcdRow(), dm.getRpAcZoom());
		
	}
	/**
	 * @param equalTo The base parameter values.
	 * @param rpAcZoom The parameter <code>rpAcZoom</code> of the Constructor.
	 */
	public RpAcZoomImpl(final VpuParameter equalTo, final int[][] rpAcZoom) {
		super(equalTo);
		// Inherited fields come from equalTo via the parent constructor. The array reference is
		// stored as passed.
		this.rpAcZoom = rpAcZoom;
	}
	
	/**
	 * Generate a random long value of a given size from a given input range.
	 * 
	 * @param min - the minimum value to allow for the random value placed in this long field
	 * @param max - the maximum value to allow for the random value placed in this long field
	 */
	private long getNextRandomLong(long min, long max) {
		final float nextFloat = ran.nextFloat();
		// Same as min + (max - min) * f with f in [0, 1), without forming max - min as a long.
		// Float arithmetic, truncated toward zero. For example, min -32768, max 32767, f 0.5 gives
		// -0.5, which becomes 0.
		return (long)(max*nextFloat + min - min*nextFloat);
	}
	
	/**
	 * Get the value of Attribute rpAcZoom.
	 * @return value of Attribute rpAcZoom.
	 */
	@Override
	public int[][] getRpAcZoom(){
		// Returns the stored array, so writes into it change this object.
		return this.rpAcZoom;
	}
	
	/**
	 * Set the value of Attribute rpAcZoom.
	 * @param newRpAcZoom New value for Attribute rpAcZoom.
	 */
	@Override
	public void setRpAcZoom(final int[][] newRpAcZoom) {
		// Keeps the given reference. Passing null makes toString print null.
		this.rpAcZoom = newRpAcZoom;
		
	}
	
	/**
	 * Returns Map<String:attributeName,Double:minAllowedValue>
	 * Return a map of the minimum allowed values for each of the attributes of this VpuParameter
	 */
	public Map<String, Double> getParamMinValues() {
		//Get the minimum values for the attributes of the parent class
		Map<String, Double> parentMap = super.getParamMinValues();
		// A fresh map per call. No entry is added for rpAcZoom.
		final Map<String, Double> valueMap = new HashMap<String, Double>();
		
		// A null parent map gives an empty result, never null.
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
		rpAcZoom = new int[4][];
		for (int i = 0; i < rpAcZoom.length; i++) {
			rpAcZoom[i] = new int[0];
			for (int j = 0; j < rpAcZoom[i].length; j++) {
				rpAcZoom[i][j] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
			}
		}
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("RpAcZoomImpl [");
		builder.append(super.toString());
		builder.append(",rpAcZoom=");
		// Math.min caps the output at the first 20 rows and keeps subList in bounds when there are
		// fewer rows.
		builder.append(rpAcZoom != null ? Arrays.asList(rpAcZoom).subList(0, Math.min(rpAcZoom.length, 20)) : null);
		builder.append("]");
		return builder.toString();
	}
}

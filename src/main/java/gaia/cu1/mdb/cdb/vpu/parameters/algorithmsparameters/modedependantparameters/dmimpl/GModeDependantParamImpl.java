/*
 * Holds a VPU parameter record whose payload is an array of TModeDependantParam entries, kept
 * alongside the base fields that VpuParameterImpl manages. The constructors and the setter store
 * the array reference as given. fillWithRandomValues fills the base fields first, then builds a
 * three-entry array of randomly filled TModeDependantParamImpl objects. The min and max maps carry
 * only the superclass entries, while the out-of-range map also merges the entries of each non-null
 * element. toString prints the base text plus at most the first 20 elements.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TModeDependantParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * Implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam
 *
 */
public class GModeDependantParamImpl extends VpuParameterImpl implements
		GModeDependantParam, Serializable {
	
	/** DataModel version */
	public static final String dmVersion = "21.0.0";
	/** DataModel version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * One generator is shared by every instance of this class, and because it is static it is not
	 * part of the serialized state.
	 */
	static Random ran = new Random();
	
	/** Serialver ID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * May be null and may hold null elements; getParamOutOfRangeValues skips both, and toString
	 * prints them as "null".
	 */
	protected TModeDependantParam gModeDependantParam[];
	
	/**
	 * Default constructor
	 */
	public GModeDependantParamImpl() {
		
	}
	
	/**
	 * Constructor with all attributes
	 * @param solutionId solution identifier for consistency 
	 * @param valid object is valid 
	 * @param timeStart start validity time 
	 * @param timeEnd end validity time 
	 * @param ccdRow the CCD row of the VpuParameter
	 * @param gModeDependantParam TModeDependantParam[], 0 to 2 
	 */
	public GModeDependantParamImpl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow, 
			 TModeDependantParam[] gModeDependantParam) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		// Keeps the caller's array by reference, so later changes the caller makes to its elements
		// show through this object.
		this.gModeDependantParam = gModeDependantParam;
	}
	
	/**
	 * Copy constructor
	 * @param i GModeDependantParam to copy from
	 */
	public GModeDependantParamImpl(GModeDependantParam i) {
		// Delegates to the all-attributes constructor, so the new object holds whatever array the
		// source's getter returns, with no copy made here.
		this(i.getSolutionId(), i.getValid(), i.getTimeStart(), i.getTimeEnd(),
				i.getCcdRow(), i.getGModeDependantParam());
	}
	
	public GModeDependantParamImpl(VpuParameter vpuParameter,
			TModeDependantParam[] gModeDependantParam) {
		super(vpuParameter);
		this.gModeDependantParam = gModeDependantParam;
	}
	
	private long getNextRandomLong(long lower, long upper) {
		float sign = ran.nextFloat();
		return (long) (sign * upper + lower - sign * lower);
	}

	@Override
	public TModeDependantParam[] getGModeDependantParam() {
		return gModeDependantParam;
	}

	@Override
	public void setGModeDependantParam(TModeDependantParam[] gModeDependantParam) {
		this.gModeDependantParam = gModeDependantParam;
	}
	
	
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a fresh map, so callers can change it without touching the superclass map; a
		// null from the superclass gives an empty map.
		Map<String, Double> v = super.getParamMinValues(); 
		Map<String, Double> m = new HashMap<String, Double>();
		if(v != null) m.putAll(v);

		return m;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> v = super.getParamMaxValues(); 
		Map<String, Double> m = new HashMap<String, Double>();
		if(v != null) m.putAll(v);

		return m;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> v = super.getParamOutOfRangeValues(); 
		Map<String, Double> m = new HashMap<String, Double>();
		if(v != null) m.putAll(v);

		// Element keys go in without a prefix, so a key repeated in a later element overwrites the
		// earlier element's value, and also any superclass value under that key.
		if(gModeDependantParam != null) { 
			for(int i=0; i<gModeDependantParam.length; i++) {
				if(gModeDependantParam[i] != null) {
					// The element's map is fetched once for its key set and again for each lookup,
					// so the element must report the same entries on every call.
					for(String k:gModeDependantParam[i].getParamOutOfRangeValues().keySet()) {
						m.put(k, gModeDependantParam[i].getParamOutOfRangeValues().get(k));
					}
				}
			}
		}

		return m;
	}
	
	
	/**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
		// The base fields are filled first; the array is then replaced rather than refilled, so an
		// array passed in earlier is dropped but not modified.
		super.fillWithRandomValues();

		gModeDependantParam = new TModeDependantParam[3];
		for(int i=0; i<gModeDependantParam.length; i++) {
			gModeDependantParam[i] = new TModeDependantParamImpl(); gModeDependantParam[i].fillWithRandomValues();
		}
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GModeDependantParamImpl [");
		builder.append(super.toString());
		builder.append(",gModeDependantParam=");
		// Only the first min(length, 20) elements are printed: a 25-element array shows elements 0
		// to 19, and a 3-element array shows all three.
		builder.append(gModeDependantParam!=null?Arrays.toString(Arrays.copyOf(gModeDependantParam,
				Math.min(gModeDependantParam.length, 20))):null);
		builder.append("]");
		return builder.toString();
	}

	
	

}

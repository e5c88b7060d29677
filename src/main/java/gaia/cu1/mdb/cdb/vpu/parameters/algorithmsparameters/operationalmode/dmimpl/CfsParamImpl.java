/*
 * Holds a VPU parameter record whose payload is an array of TCfsParam entries, kept alongside the
 * base fields of VpuParameterImpl. The constructors and the setter keep the array reference as
 * given. fillWithRandomValues fills the base fields and then builds sixteen randomly filled
 * TCfsParamImpl entries. The min and max maps carry only superclass entries, while the
 * out-of-range map merges in the entries of each non-null element. toString prints at most the
 * first 20 elements.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCfsParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TCfsParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.CfsParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * Implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.CfsParam
 *
 */
public class CfsParamImpl extends VpuParameterImpl implements
		CfsParam, Serializable {
	
	/** DataModel version */
	public static final String dmVersion = "21.0.0";
	/** DataModel version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Static, so every instance draws from one shared generator and none serializes it.
	 */
	static Random ran = new Random();
	
	/** Serialver ID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Null and null elements are both tolerated by getParamOutOfRangeValues and toString; the
	 * documented index range is 0 to 15.
	 */
	protected TCfsParam cfsParam[];
	
	/**
	 * Default constructor
	 */
	public CfsParamImpl() {
		
	}
	
	/**
	 * Constructor with all attributes
	 * @param solutionId solution identifier for consistency 
	 * @param valid object is valid 
	 * @param timeStart start validity time 
	 * @param timeEnd end validity time 
	 * @param ccdRow the CCD row of the VpuParameter
	 * @param cfsParam TCfsParam[], 0 to 15 
	 */
	public CfsParamImpl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow, 
			 TCfsParam[] cfsParam) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		// Stored by reference; changes the caller later makes to the array's elements show through
		// this object.
		this.cfsParam = cfsParam;
	}
	
	/**
	 * Copy constructor
	 * @param i CfsParam to copy from
	 */
	public CfsParamImpl(CfsParam i) {
		// Keeps whatever array the source's getter returns, without copying it here.
		this(i.getSolutionId(), i.getValid(), i.getTimeStart(), i.getTimeEnd(),
				i.getCcdRow(), i.getCfsParam());
	}
	
	public CfsParamImpl(VpuParameter vpuParameter,
			TCfsParam[] cfsParam) {
		super(vpuParameter);
		this.cfsParam = cfsParam;
	}
	
	private long getNextRandomLong(long lower, long upper) {
		float sign = ran.nextFloat();
		return (long) (sign * upper + lower - sign * lower);
	}

	@Override
	public TCfsParam[] getCfsParam() {
		return cfsParam;
	}

	@Override
	public void setCfsParam(TCfsParam[] cfsParam) {
		this.cfsParam = cfsParam;
	}
	
	
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// Copies the superclass entries into a new map, and returns an empty map if the superclass
		// gives null.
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

		// Element keys are merged without a prefix, so with duplicate keys the highest-index
		// element wins, over superclass values too.
		if(cfsParam != null) { 
			for(int i=0; i<cfsParam.length; i++) {
				if(cfsParam[i] != null) {
					// The element's map is requested again for each key, so it must give the same
					// entries on every call.
					for(String k:cfsParam[i].getParamOutOfRangeValues().keySet()) {
						m.put(k, cfsParam[i].getParamOutOfRangeValues().get(k));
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
		// The base fields come first; the array is then replaced, not refilled in place.
		super.fillWithRandomValues();

		// Sixteen entries, matching the documented index range 0 to 15.
		cfsParam = new TCfsParam[16];
		for(int i=0; i<cfsParam.length; i++) {
			cfsParam[i] = new TCfsParamImpl(); cfsParam[i].fillWithRandomValues();
		}
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CfsParamImpl [");
		builder.append(super.toString());
		builder.append(",cfsParam=");
		// Prints min(length, 20) elements: all sixteen after a random fill, and only the first 20
		// of a longer array.
		builder.append(cfsParam!=null?Arrays.toString(Arrays.copyOf(cfsParam,
				Math.min(cfsParam.length, 20))):null);
		builder.append("]");
		return builder.toString();
	}

	
	

}

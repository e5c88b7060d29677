/*
 * Holds a VPU parameter record whose payload is a one-level short array of AL shift horizon
 * values, kept alongside the base fields of VpuParameterImpl. The constructors and the setter
 * store the array reference as given. The min, max and out-of-range maps carry only superclass
 * entries. fillWithRandomValues fills the base fields and then replaces the array with a newly
 * allocated one. toString prints the values themselves, up to the first 20.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShiftHorizon;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * Implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShiftHorizon
 *
 */
public class DynAlShiftHorizonImpl extends VpuParameterImpl implements
		DynAlShiftHorizon, Serializable {
	
	/** DataModel version */
	public static final String dmVersion = "21.0.0";
	/** DataModel version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * One static generator is shared by all instances and is not part of the serialized state.
	 */
	static Random ran = new Random();
	
	/** Serialver ID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * May be null; toString then prints "null", and no other method here reads the contents.
	 */
	protected short[] dynAlShiftHorizon;
	
	/**
	 * Default constructor
	 */
	public DynAlShiftHorizonImpl() {
		
	}
	
	/**
	 * Constructor with all attributes
	 * @param solutionId solution identifier for consistency 
	 * @param valid object is valid 
	 * @param timeStart start validity time 
	 * @param timeEnd end validity time 
	 * @param ccdRow the CCD row of the VpuParameter
	 * @param dynAlShiftHorizon AL shift horizon values 
	 */
	public DynAlShiftHorizonImpl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow, short[] dynAlShiftHorizon) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.dynAlShiftHorizon = dynAlShiftHorizon;
	}
	
	/**
	 * Copy constructor
	 * @param i DynAlShiftHorizon to copy from
	 */
	public DynAlShiftHorizonImpl(DynAlShiftHorizon i) {
		// Shares the array reference returned by the source instead of copying it.
		this(i.getSolutionId(), i.getValid(), i.getTimeStart(), i.getTimeEnd(),
				i.getCcdRow(), i.getDynAlShiftHorizon());
	}
	
	public DynAlShiftHorizonImpl(VpuParameter vpuParameter,
			short[] dynAlShiftHorizon) {
		// Base fields come from vpuParameter; the array is stored as given.
		super(vpuParameter);
		this.dynAlShiftHorizon = dynAlShiftHorizon;
	}
	
	/**
	 * Interpolates lower + f*(upper - lower) in float arithmetic, with f in [0, 1), then truncates
	 * toward zero. For example, lower -32768, upper 32767 and f 0.75 give 24575.25 - 32768 + 24576
	 * = 16383.25, which becomes 16383.
	 */
	private long getNextRandomLong(long lower, long upper) {
		float sign = ran.nextFloat();
		return (long) (sign * upper + lower - sign * lower);
	}

	@Override
	public short[] getDynAlShiftHorizon() {
		return dynAlShiftHorizon;
	}

	@Override
	public void setDynAlShiftHorizon(short[] dynAlShiftHorizon) {
		this.dynAlShiftHorizon = dynAlShiftHorizon;
	}
	
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a new map, so callers may modify it; a null superclass result gives an empty
		// map.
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
		// No entries are added for the horizon array.
		if(v != null) m.putAll(v);

		return m;
	}
	
	
	/**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
		// Base fields first; the horizon array is then replaced by a new allocation rather than
		// refilled.
		super.fillWithRandomValues();

		dynAlShiftHorizon = new short[0]; for(int i=0; i<dynAlShiftHorizon.length; i++) dynAlShiftHorizon[i] = (short) getNextRandomLong(-32768, 32767);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DynAlShiftHorizonImpl [");
		builder.append(super.toString());
		builder.append(",dynAlShiftHorizon=");
		// Copies at most 20 leading values and prints them with Arrays.toString: a 30-value array
		// shows values 0 to 19, and an empty array prints "[]".
		builder.append(dynAlShiftHorizon!=null?Arrays.toString(Arrays.copyOf(dynAlShiftHorizon,
				Math.min(dynAlShiftHorizon.length, 20))):null);
		builder.append("]");
		return builder.toString();
	}

	
	

}

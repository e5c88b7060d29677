/*
 * Holds a VPU parameter record whose payload is a four-level short array of AC shift values, kept
 * alongside the base fields of VpuParameterImpl. The constructors and the setter store the
 * reference as given. The min, max and out-of-range maps carry only superclass entries.
 * fillWithRandomValues fills the base fields and then allocates a new array, assigning
 * pseudo-random shorts to each element its nested loops reach. toString prints the base text and
 * at most 20 outer entries.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAcShift;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * Implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAcShift
 *
 */
public class DynAcShiftImpl extends VpuParameterImpl implements
		DynAcShift, Serializable {
	
	/** DataModel version */
	public static final String dmVersion = "21.0.0";
	/** DataModel version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Static, so it is shared by all instances and not serialized.
	 */
	static Random ran = new Random();
	
	/** Serialver ID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * The constructors and the setter accept any shape or null; fillWithRandomValues reads each
	 * level's length from the array itself.
	 */
	protected short[][][][] dynAcShift;
	
	/**
	 * Default constructor
	 */
	public DynAcShiftImpl() {
		
	}
	
	/**
	 * Constructor with all attributes
	 * @param solutionId solution identifier for consistency 
	 * @param valid object is valid 
	 * @param timeStart start validity time 
	 * @param timeEnd end validity time 
	 * @param ccdRow the CCD row of the VpuParameter
	 * @param dynAcShift four-dimensional AC shift values 
	 */
	public DynAcShiftImpl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow, short[][][][] dynAcShift) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.dynAcShift = dynAcShift;
	}
	
	/**
	 * Copy constructor
	 * @param i DynAcShift to copy from
	 */
	public DynAcShiftImpl(DynAcShift i) {
		// The copy holds the same array reference that the source's getter returns.
		this(i.getSolutionId(), i.getValid(), i.getTimeStart(), i.getTimeEnd(),
				i.getCcdRow(), i.getDynAcShift());
	}
	
	public DynAcShiftImpl(VpuParameter vpuParameter,
			short[][][][] dynAcShift) {
		super(vpuParameter);
		this.dynAcShift = dynAcShift;
	}
	
	/**
	 * Returns lower + f*(upper - lower) with f in [0, 1), truncated toward zero. For example,
	 * lower -32768, upper 32767 and f 0.25 give 8191.75 - 32768 + 8192 = -16384.25, which
	 * truncates to -16384.
	 */
	private long getNextRandomLong(long lower, long upper) {
		float sign = ran.nextFloat();
		return (long) (sign * upper + lower - sign * lower);
	}

	@Override
	public short[][][][] getDynAcShift() {
		return dynAcShift;
	}

	@Override
	public void setDynAcShift(short[][][][] dynAcShift) {
		this.dynAcShift = dynAcShift;
	}
	
	
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map holding the superclass entries; it is empty if the superclass returns null.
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
		// The shift array adds no out-of-range entries of its own.
		if(v != null) m.putAll(v);

		return m;
	}
	
	
	/**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
		// The base fields are filled before the array is replaced; any earlier array is dropped,
		// not modified.
		super.fillWithRandomValues();

		dynAcShift = new short[2][0][16][256];
		for(int i=0; i<dynAcShift.length; i++) for(int j=0; j<dynAcShift[i].length; j++) for(int k=0; k<dynAcShift[i][j].length; k++) for(int l=0; l<dynAcShift[i][j][k].length; l++) dynAcShift[i][j][k][l] = (short) getNextRandomLong(-32768, 32767);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DynAcShiftImpl [");
		builder.append(super.toString());
		builder.append(",dynAcShift=");
		// The short[][][] elements print through the default array toString, so only their type
		// and hash appear, for at most the first 20 outer entries.
		builder.append(dynAcShift!=null?Arrays.asList(dynAcShift).subList(0,
				Math.min(dynAcShift.length, 20)):null);
		builder.append("]");
		return builder.toString();
	}

	
	

}

/*
 * Holds a VPU parameter record whose payload is a three-level short array, documented as 2x4x2,
 * kept alongside the base fields of VpuParameterImpl. The constructors and the setter store the
 * array reference as given. fillWithRandomValues fills the base fields and then a new 2x4x2 array
 * with pseudo-random shorts from getNextRandomLong. The min, max and out-of-range maps carry only
 * what the superclass reports. toString prints the base text and at most the first 20 outer
 * entries.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Af29C12AcDelta;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * Implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Af29C12AcDelta
 *
 */
public class Af29C12AcDeltaImpl extends VpuParameterImpl implements
		Af29C12AcDelta, Serializable {
	
	/** DataModel version */
	public static final String dmVersion = "21.0.0";
	/** DataModel version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Static, so it is shared by all instances and not serialized with them.
	 */
	static Random ran = new Random();
	
	/** Serialver ID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * The constructors and the setter do not check the shape; only fillWithRandomValues fixes the
	 * lengths at 2, 4 and 2.
	 */
	protected short[][][] af29C12AcDelta;
	
	/**
	 * Default constructor
	 */
	public Af29C12AcDeltaImpl() {
		
	}
	
	/**
	 * Constructor with all attributes
	 * @param solutionId solution identifier for consistency 
	 * @param valid object is valid 
	 * @param timeStart start validity time 
	 * @param timeEnd end validity time 
	 * @param ccdRow the CCD row of the VpuParameter
	 * @param af29C12AcDelta 2x4x2 delta values 
	 */
	public Af29C12AcDeltaImpl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow, short[][][] af29C12AcDelta) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.af29C12AcDelta = af29C12AcDelta;
	}
	
	/**
	 * Copy constructor
	 * @param i Af29C12AcDelta to copy from
	 */
	public Af29C12AcDeltaImpl(Af29C12AcDelta i) {
		// Shares the array reference that the source's getter returns instead of copying the
		// array.
		this(i.getSolutionId(), i.getValid(), i.getTimeStart(), i.getTimeEnd(),
				i.getCcdRow(), i.getAf29C12AcDelta());
	}
	
	public Af29C12AcDeltaImpl(VpuParameter vpuParameter,
			short[][][] af29C12AcDelta) {
		super(vpuParameter);
		this.af29C12AcDelta = af29C12AcDelta;
	}
	
	/**
	 * Computes lower + f*(upper - lower) in float arithmetic, where f comes from nextFloat in [0,
	 * 1), then truncates toward zero. For example, lower -32768, upper 32767 and f 0.5 give
	 * 16383.5 - 32768 + 16384 = -0.5, which truncates to 0.
	 */
	private long getNextRandomLong(long lower, long upper) {
		float sign = ran.nextFloat();
		return (long) (sign * upper + lower - sign * lower);
	}

	@Override
	public short[][][] getAf29C12AcDelta() {
		return af29C12AcDelta;
	}

	@Override
	public void setAf29C12AcDelta(short[][][] af29C12AcDelta) {
		this.af29C12AcDelta = af29C12AcDelta;
	}
	
	
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> v = super.getParamMinValues(); 
		Map<String, Double> m = new HashMap<String, Double>();
		// Builds a new map from the superclass entries, or an empty map if the superclass returns
		// null; the array adds no minima.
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
		// The delta array contributes no entries, so only superclass out-of-range values appear.
		if(v != null) m.putAll(v);

		return m;
	}
	
	
	/**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();


		// Sixteen values in all (2*4*2), each drawn for the -32768 to 32767 range and narrowed
		// with a cast to short.
		af29C12AcDelta = new short[2][4][2];
		for(int i=0; i<af29C12AcDelta.length; i++) for(int j=0; j<af29C12AcDelta[i].length; j++) for(int k=0; k<af29C12AcDelta[i][j].length; k++) af29C12AcDelta[i][j][k] = (short) getNextRandomLong(-32768, 32767);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Af29C12AcDeltaImpl [");
		builder.append(super.toString());
		builder.append(",af29C12AcDelta=");
		// Arrays.asList over a short[][][] yields short[][] elements, which print through the
		// default array toString (a type code and a hash) rather than their contents. After a
		// random fill, both outer entries appear.
		builder.append(af29C12AcDelta!=null?Arrays.asList(af29C12AcDelta).subList(0,
				Math.min(af29C12AcDelta.length, 20)):null);
		builder.append("]");
		return builder.toString();
	}

	
	

}

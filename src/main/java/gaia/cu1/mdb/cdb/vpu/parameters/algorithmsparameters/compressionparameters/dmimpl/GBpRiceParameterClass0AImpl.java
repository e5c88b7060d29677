/*
 * Holds one 720-slot short array as a VPU parameter record on top of the base fields (solution id,
 * validity flag, time range, CCD row) kept by VpuParameterImpl. Constructors and the setter store
 * the array as given. The three range-map methods return copies of the superclass maps with
 * nothing added for the array. fillWithRandomValues fills the base fields through the superclass
 * and then builds a new array of random shorts. toString appends a shortened view of the array to
 * the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GBpRiceParameterClass0A;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of GBpRiceParameterClass0A
 */
public class GBpRiceParameterClass0AImpl extends VpuParameterImpl implements
	GBpRiceParameterClass0A, Serializable {

	/**
	 * Shared by every instance of this class and created without a seed, so each run draws a
	 * different sequence in fillWithRandomValues.
	 */
	static Random ran = new Random();

	public static final long serialVersionUID = 1L;

	/**
	 * Held by reference: constructors and the setter store the caller's array and the getter hands
	 * back that same array, so a change made through either side shows up in this object.
	 */
	protected short[] gBpRiceParameterClass0A;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Create an empty instance
	 */
	public GBpRiceParameterClass0AImpl() {
		super();
	}

	/**
	 * Create an instance
	 */
	public GBpRiceParameterClass0AImpl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow,
			short[] gBpRiceParameterClass0A) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gBpRiceParameterClass0A = gBpRiceParameterClass0A;
	}

	/**
	 * Create an instance by copying another one
	 */
	public GBpRiceParameterClass0AImpl(GBpRiceParameterClass0A other) {
		// Reads the base fields through other's getters and keeps whatever array other's getter
		// returns, without copying it here, so both objects may end up sharing one array.
		this(other.getSolutionId(), other.getValid(), other.getTimeStart(),
			other.getTimeEnd(), other.getCcdRow(),
			other.getGBpRiceParameterClass0A());
	}

	/**
	 * Create an instance by copying super-class values
	 */
	public GBpRiceParameterClass0AImpl(VpuParameter vpuParameter,
			short[] gBpRiceParameterClass0A) {
		super(vpuParameter);
		this.gBpRiceParameterClass0A = gBpRiceParameterClass0A;
	}

	/**
	 * @return gBpRiceParameterClass0A : gBpRiceParameterClass0A
	 */
	public short[] getGBpRiceParameterClass0A() {
		return this.gBpRiceParameterClass0A;
	}

	/**
	 * Set gBpRiceParameterClass0A
	 */
	public void setGBpRiceParameterClass0A(short[] gBpRiceParameterClass0A) {
		this.gBpRiceParameterClass0A = gBpRiceParameterClass0A;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superValues = super.getParamMinValues();
		// A new map is built so that callers can change the result without reaching the superclass
		// map. No entry is added for the array, and a null from the superclass gives an empty map.
		Map<String, Double> values = new HashMap<String, Double>();
		if (superValues != null)
			values.putAll(superValues);

		return values;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superValues = super.getParamMaxValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (superValues != null)
			values.putAll(superValues);

		return values;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> superValues = super.getParamOutOfRangeValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (superValues != null)
			values.putAll(superValues);

		return values;
	}

	/**
	 * Computes min + next * (max - min) in float arithmetic, with next in [0, 1), then the cast to
	 * long truncates toward zero. Example: next = 0.5, min = -32768 and max = 32767 give 16383.5 -
	 * 32768 + 16384 = -0.5, which becomes 0.
	 */
	private long getNextRandomLong(long min, long max) {
		float next = ran.nextFloat();
		return (long) (next * max + min - next * min);
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// The base fields are filled first. The array is then replaced, not refilled, so an array
		// held before, and anyone sharing it, keeps its old values.
		super.fillWithRandomValues();
		short min = (short) -32768;
		short max = (short) 32767;
		gBpRiceParameterClass0A = new short[720];
		for (int l1 = 0; l1 < gBpRiceParameterClass0A.length; l1++) {
			gBpRiceParameterClass0A[l1] = (short) getNextRandomLong(min, max);
		}
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
	 */
	@Override
	public String toString() {
		// At most the first 20 elements are printed: a 720-element array shows 20 values, a
		// 5-element array shows all 5, and a null array prints as null.
		int maxLen = 20;
		StringBuilder builder = new StringBuilder();
		builder.append("GBpRiceParameterClass0AImpl [");
		builder.append(super.toString());
		builder.append(",gBpRiceParameterClass0A=");
		builder.append(gBpRiceParameterClass0A != null ? Arrays.toString(Arrays
			.copyOf(gBpRiceParameterClass0A,
				Math.min(gBpRiceParameterClass0A.length, maxLen))) : null);
		builder.append("]");
		return builder.toString();
	}

}

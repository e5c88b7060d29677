/*
 * Holds a four-dimensional short array as a VPU parameter record, beside the base fields (solution
 * id, validity flag, time range, CCD row) handled by VpuParameterImpl. Constructors and the setter
 * store the given reference. The range-map methods copy the superclass maps without adding
 * entries. fillWithRandomValues fills the base fields through the superclass and then builds a new
 * 9 by 2 by 9 by 12 array of random shorts. toString appends the outer entries, capped at 20,
 * after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GOriginalAfRiceParameterClass2;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of GOriginalAfRiceParameterClass2
 */
public class GOriginalAfRiceParameterClass2Impl extends VpuParameterImpl
	implements GOriginalAfRiceParameterClass2, Serializable {

	/**
	 * Unseeded generator shared across every instance of this class, so draws vary between runs.
	 */
	static Random ran = new Random();

	public static final long serialVersionUID = 1L;

	/**
	 * Kept by reference at every nesting level. Changes made through the array returned by the
	 * getter, or through an array passed in, show up in this object.
	 */
	protected short[][][][] gOriginalAfRiceParameterClass2;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Create an empty instance
	 */
	public GOriginalAfRiceParameterClass2Impl() {
		super();
	}

	/**
	 * Create an instance
	 */
	public GOriginalAfRiceParameterClass2Impl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow,
			short[][][][] gOriginalAfRiceParameterClass2) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gOriginalAfRiceParameterClass2 = gOriginalAfRiceParameterClass2;
	}

	/**
	 * Create an instance by copying another one
	 */
	public GOriginalAfRiceParameterClass2Impl(GOriginalAfRiceParameterClass2 other) {
		// Reads other's base fields through its getters and keeps the array other's getter
		// returns, with no copy made here.
		this(other.getSolutionId(), other.getValid(), other.getTimeStart(),
			other.getTimeEnd(), other.getCcdRow(),
			other.getGOriginalAfRiceParameterClass2());
	}

	/**
	 * Create an instance by copying super-class values
	 */
	public GOriginalAfRiceParameterClass2Impl(VpuParameter vpuParameter,
			short[][][][] gOriginalAfRiceParameterClass2) {
		super(vpuParameter);
		this.gOriginalAfRiceParameterClass2 = gOriginalAfRiceParameterClass2;
	}

	/**
	 * @return gOriginalAfRiceParameterClass2 :
	 *         gOriginalAfRiceParameterClass2
	 */
	public short[][][][] getGOriginalAfRiceParameterClass2() {
		return this.gOriginalAfRiceParameterClass2;
	}

	/**
	 * Set gOriginalAfRiceParameterClass2
	 */
	public void setGOriginalAfRiceParameterClass2(
		short[][][][] gOriginalAfRiceParameterClass2) {
		this.gOriginalAfRiceParameterClass2 = gOriginalAfRiceParameterClass2;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superValues = super.getParamMinValues();
		// Builds a new map so callers can modify the result without affecting the superclass map.
		// No entry is added for the array, and a null from the superclass leads to an empty map.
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

	private long getNextRandomLong(long min, long max) {
		// Returns min + next * (max - min) with next in [0, 1), evaluated in float and truncated
		// toward zero. Example: next = 0.5 over the full short range gives -0.5, which truncates
		// to 0.
		float next = ran.nextFloat();
		return (long) (next * max + min - next * min);
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// Fills the base fields first, then assigns a new array, so any array held before is left
		// untouched.
		super.fillWithRandomValues();
		short min = (short) -32768;
		short max = (short) 32767;
		// 9 * 2 * 9 * 12 = 1944 shorts, each set by its own draw, with the last index varying
		// fastest.
		gOriginalAfRiceParameterClass2 = new short[9][2][9][12];
		for (int l1 = 0; l1 < gOriginalAfRiceParameterClass2.length; l1++) {
			for (int l2 = 0; l2 < gOriginalAfRiceParameterClass2[l1].length; l2++) {
				for (int l3 = 0; l3 < gOriginalAfRiceParameterClass2[l1][l2].length; l3++) {
					for (int l4 = 0; l4 < gOriginalAfRiceParameterClass2[l1][l2][l3].length; l4++) {
						gOriginalAfRiceParameterClass2[l1][l2][l3][l4] = (short) getNextRandomLong(
							min, max);
					}
				}
			}
		}
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
	 */
	@Override
	public String toString() {
		int maxLen = 20;
		StringBuilder builder = new StringBuilder();
		builder.append("GOriginalAfRiceParameterClass2Impl [");
		builder.append(super.toString());
		builder.append(",gOriginalAfRiceParameterClass2=");
		// Shows min(length, 20) outer entries, so 9 for an array built by fillWithRandomValues.
		// Each entry is a short[][][] and prints in Object's default type-and-hash form, not its
		// contents. A null array prints as null.
		builder.append(gOriginalAfRiceParameterClass2 != null ? Arrays.asList(
			gOriginalAfRiceParameterClass2).subList(
			0,
			Math.min(gOriginalAfRiceParameterClass2.length,
				maxLen > 0 ? maxLen : gOriginalAfRiceParameterClass2.length))
			: null);
		builder.append("]");
		return builder.toString();
	}

}

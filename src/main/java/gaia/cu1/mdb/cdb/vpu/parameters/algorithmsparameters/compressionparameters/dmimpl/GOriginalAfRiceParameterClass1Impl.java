/*
 * Holds a four-dimensional short array as a VPU parameter record, alongside the base fields
 * (solution id, validity flag, time range, CCD row) managed by VpuParameterImpl. Constructors and
 * the setter store the array reference as given. The three range-map methods return copies of the
 * superclass maps with nothing added. fillWithRandomValues fills the base fields through the
 * superclass, then builds a new 14 by 2 by 9 by 18 array of random shorts. toString appends a view
 * of the outer dimension to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GOriginalAfRiceParameterClass1;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of GOriginalAfRiceParameterClass1
 */
public class GOriginalAfRiceParameterClass1Impl extends VpuParameterImpl
	implements GOriginalAfRiceParameterClass1, Serializable {

	/**
	 * Shared by all instances of this class and unseeded, so each run gives different values.
	 */
	static Random ran = new Random();

	public static final long serialVersionUID = 1L;

	/**
	 * Stored by reference at every level. Neither the outer array nor its nested arrays are copied
	 * by the constructors, the getter or the setter.
	 */
	protected short[][][][] gOriginalAfRiceParameterClass1;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Create an empty instance
	 */
	public GOriginalAfRiceParameterClass1Impl() {
		super();
	}

	/**
	 * Create an instance
	 */
	public GOriginalAfRiceParameterClass1Impl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow,
			short[][][][] gOriginalAfRiceParameterClass1) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gOriginalAfRiceParameterClass1 = gOriginalAfRiceParameterClass1;
	}

	/**
	 * Create an instance by copying another one
	 */
	public GOriginalAfRiceParameterClass1Impl(GOriginalAfRiceParameterClass1 other) {
		// Base fields are read through other's getters; the array is the one other's getter
		// returns, kept here without a copy, so the two objects can share it.
		this(other.getSolutionId(), other.getValid(), other.getTimeStart(),
			other.getTimeEnd(), other.getCcdRow(),
			other.getGOriginalAfRiceParameterClass1());
	}

	/**
	 * Create an instance by copying super-class values
	 */
	public GOriginalAfRiceParameterClass1Impl(VpuParameter vpuParameter,
			short[][][][] gOriginalAfRiceParameterClass1) {
		super(vpuParameter);
		this.gOriginalAfRiceParameterClass1 = gOriginalAfRiceParameterClass1;
	}

	/**
	 * @return gOriginalAfRiceParameterClass1 :
	 *         gOriginalAfRiceParameterClass1
	 */
	public short[][][][] getGOriginalAfRiceParameterClass1() {
		return this.gOriginalAfRiceParameterClass1;
	}

	/**
	 * Set gOriginalAfRiceParameterClass1
	 */
	public void setGOriginalAfRiceParameterClass1(
		short[][][][] gOriginalAfRiceParameterClass1) {
		this.gOriginalAfRiceParameterClass1 = gOriginalAfRiceParameterClass1;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superValues = super.getParamMinValues();
		// A new map keeps caller edits away from the superclass map. No entry is added for the
		// array, and a null from the superclass gives an empty map.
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
		// Yields min + next * (max - min) in float, with next in [0, 1), truncated toward zero by
		// the long cast. Example: next = 0.75 over the full short range gives 24575.25 - 32768 +
		// 24576 = 16383.25, which becomes 16383.
		float next = ran.nextFloat();
		return (long) (next * max + min - next * min);
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// The base fields are filled before the array is replaced by a new one, so a previously
		// held array keeps its values.
		super.fillWithRandomValues();
		short min = (short) -32768;
		short max = (short) 32767;
		// 14 * 2 * 9 * 18 = 4536 shorts, one random draw each, visited with the innermost index
		// changing fastest.
		gOriginalAfRiceParameterClass1 = new short[14][2][9][18];
		for (int l1 = 0; l1 < gOriginalAfRiceParameterClass1.length; l1++) {
			for (int l2 = 0; l2 < gOriginalAfRiceParameterClass1[l1].length; l2++) {
				for (int l3 = 0; l3 < gOriginalAfRiceParameterClass1[l1][l2].length; l3++) {
					for (int l4 = 0; l4 < gOriginalAfRiceParameterClass1[l1][l2][l3].length; l4++) {
						gOriginalAfRiceParameterClass1[l1][l2][l3][l4] = (short) getNextRandomLong(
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
		builder.append("GOriginalAfRiceParameterClass1Impl [");
		builder.append(super.toString());
		builder.append(",gOriginalAfRiceParameterClass1=");
		// Lists the outer entries, capped at 20 because maxLen is positive, so all 14 from
		// fillWithRandomValues appear. Each entry is a short[][][] and prints in Object's default
		// type-and-hash form, not as nested values. A null array prints as null.
		builder.append(gOriginalAfRiceParameterClass1 != null ? Arrays.asList(
			gOriginalAfRiceParameterClass1).subList(
			0,
			Math.min(gOriginalAfRiceParameterClass1.length,
				maxLen > 0 ? maxLen : gOriginalAfRiceParameterClass1.length))
			: null);
		builder.append("]");
		return builder.toString();
	}

}

/*
 * Holds a two-dimensional short array as a VPU parameter record on top of the base fields
 * (solution id, validity flag, time range, CCD row) kept by VpuParameterImpl. Constructors and the
 * setter store the array reference unchanged. The three range-map methods copy the superclass maps
 * and add nothing for the array. fillWithRandomValues fills the base fields through the
 * superclass, then replaces the array. toString lists at most 20 rows after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GBpRiceParameterClass0B12;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of GBpRiceParameterClass0B12
 */
public class GBpRiceParameterClass0B12Impl extends VpuParameterImpl implements
	GBpRiceParameterClass0B12, Serializable {

	/**
	 * Shared by every instance of this class and created without a seed, so the draws differ from
	 * run to run.
	 */
	static Random ran = new Random();

	public static final long serialVersionUID = 1L;

	/**
	 * Stored and returned by reference through the constructors, getter and setter. The outer
	 * array and its rows are never copied, so outside changes show up here.
	 */
	protected short[][] gBpRiceParameterClass0B12;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Create an empty instance
	 */
	public GBpRiceParameterClass0B12Impl() {
		super();
	}

	/**
	 * Create an instance
	 */
	public GBpRiceParameterClass0B12Impl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow,
			short[][] gBpRiceParameterClass0B12) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gBpRiceParameterClass0B12 = gBpRiceParameterClass0B12;
	}

	/**
	 * Create an instance by copying another one
	 */
	public GBpRiceParameterClass0B12Impl(GBpRiceParameterClass0B12 other) {
		// Base fields come from other's getters, and the array is whatever other's getter returns,
		// stored here without a copy.
		this(other.getSolutionId(), other.getValid(), other.getTimeStart(),
			other.getTimeEnd(), other.getCcdRow(),
			other.getGBpRiceParameterClass0B12());
	}

	/**
	 * Create an instance by copying super-class values
	 */
	public GBpRiceParameterClass0B12Impl(VpuParameter vpuParameter,
			short[][] gBpRiceParameterClass0B12) {
		super(vpuParameter);
		this.gBpRiceParameterClass0B12 = gBpRiceParameterClass0B12;
	}

	/**
	 * @return gBpRiceParameterClass0B12 : gBpRiceParameterClass0B12
	 */
	public short[][] getGBpRiceParameterClass0B12() {
		return this.gBpRiceParameterClass0B12;
	}

	/**
	 * Set gBpRiceParameterClass0B12
	 */
	public void setGBpRiceParameterClass0B12(
		short[][] gBpRiceParameterClass0B12) {
		this.gBpRiceParameterClass0B12 = gBpRiceParameterClass0B12;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superValues = super.getParamMinValues();
		// A fresh map lets callers change the result without touching the superclass map. Nothing
		// is added for the array, and a null from the superclass yields an empty map.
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
	 * Returns min + next * (max - min), computed in float with next in [0, 1) and truncated toward
	 * zero. Example: next = 0.25 with the full short range gives about 8191.75 - 32768 + 8192 =
	 * -16384.25, which becomes -16384.
	 */
	private long getNextRandomLong(long min, long max) {
		float next = ran.nextFloat();
		return (long) (next * max + min - next * min);
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// The base fields are filled before the array reference is swapped for a new one.
		super.fillWithRandomValues();
		short min = (short) -32768;
		short max = (short) 32767;
		// The outer length is 0, so no row exists, both loops exit at once and no random value is
		// drawn; the 60 only sets the length of rows that are never created.
		gBpRiceParameterClass0B12 = new short[0][60];
		for (int l1 = 0; l1 < gBpRiceParameterClass0B12.length; l1++) {
			for (int l2 = 0; l2 < gBpRiceParameterClass0B12[l1].length; l2++) {
				gBpRiceParameterClass0B12[l1][l2] = (short) getNextRandomLong(
					min, max);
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
		builder.append("GBpRiceParameterClass0B12Impl [");
		builder.append(super.toString());
		builder.append(",gBpRiceParameterClass0B12=");
		// Rows are wrapped with Arrays.asList and cut at 20, because maxLen is positive. Each row
		// is a short[], so it prints in Object's default type-and-hash form, not as its elements.
		// With 3 rows, three such strings appear; a null array prints as null.
		builder
			.append(gBpRiceParameterClass0B12 != null ? Arrays
				.asList(gBpRiceParameterClass0B12)
				.subList(
					0,
					Math.min(gBpRiceParameterClass0B12.length,
						maxLen > 0 ? maxLen : gBpRiceParameterClass0B12.length))
				: null);
		builder.append("]");
		return builder.toString();
	}

}

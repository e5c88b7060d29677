/*
 * Holds a two-dimensional short lookup table as a VPU parameter record, alongside the base fields
 * (solution id, validity flag, time range, CCD row) from VpuParameterImpl. Constructors and the
 * setter keep the given array reference. The range-map methods only copy the superclass maps.
 * fillWithRandomValues fills the base fields, then sets an empty table. toString shows at most 20
 * rows after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GMagStepsLut;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of GMagStepsLut
 */
public class GMagStepsLutImpl extends VpuParameterImpl implements GMagStepsLut,
	Serializable {

	/**
	 * One generator, created without a seed, shared by all instances of this class.
	 */
	static Random ran = new Random();

	public static final long serialVersionUID = 1L;

	/**
	 * Kept by reference: the getter returns the stored array itself, so callers can change its
	 * contents in place.
	 */
	protected short[][] gMagStepsLut;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Create an empty instance
	 */
	public GMagStepsLutImpl() {
		super();
	}

	/**
	 * Create an instance
	 */
	public GMagStepsLutImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, short[][] gMagStepsLut) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gMagStepsLut = gMagStepsLut;
	}

	/**
	 * Create an instance by copying another one
	 */
	public GMagStepsLutImpl(GMagStepsLut other) {
		// Takes other's base fields and the table returned by other's getter; this constructor
		// makes no copy of that table.
		this(other.getSolutionId(), other.getValid(), other.getTimeStart(),
			other.getTimeEnd(), other.getCcdRow(), other.getGMagStepsLut());
	}

	/**
	 * Create an instance by copying super-class values
	 */
	public GMagStepsLutImpl(VpuParameter vpuParameter, short[][] gMagStepsLut) {
		super(vpuParameter);
		this.gMagStepsLut = gMagStepsLut;
	}

	/**
	 * @return gMagStepsLut : gMagStepsLut
	 */
	public short[][] getGMagStepsLut() {
		return this.gMagStepsLut;
	}

	/**
	 * Set gMagStepsLut
	 */
	public void setGMagStepsLut(short[][] gMagStepsLut) {
		this.gMagStepsLut = gMagStepsLut;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superValues = super.getParamMinValues();
		// Returns a new map, so edits to it stay out of the superclass map. A null superclass map
		// gives an empty result, and the table adds no entry.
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
	 * Maps next in [0, 1) to min + next * (max - min) in float, and the cast to long truncates
	 * toward zero. Example: next = 0 gives min, -32768.
	 */
	private long getNextRandomLong(long min, long max) {
		float next = ran.nextFloat();
		return (long) (next * max + min - next * min);
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// The superclass fills the base fields first; the table reference is then replaced,
		// leaving any earlier array unchanged.
		super.fillWithRandomValues();
		short min = (short) -32768;
		short max = (short) 32767;
		// Both dimensions are 0, so the loops never run and the table ends up empty, with no
		// values drawn.
		gMagStepsLut = new short[0][0];
		for (int l1 = 0; l1 < gMagStepsLut.length; l1++) {
			for (int l2 = 0; l2 < gMagStepsLut[l1].length; l2++) {
				gMagStepsLut[l1][l2] = (short) getNextRandomLong(min, max);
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
		builder.append("GMagStepsLutImpl [");
		builder.append(super.toString());
		builder.append(",gMagStepsLut=");
		// Rows go through Arrays.asList and are capped at 20. Each short[] row prints in Object's
		// default form rather than as its values, so the empty table from fillWithRandomValues
		// prints as [] and a null table as null.
		builder
			.append(gMagStepsLut != null ? Arrays.asList(gMagStepsLut).subList(
				0,
				Math.min(gMagStepsLut.length, maxLen > 0 ? maxLen
					: gMagStepsLut.length)) : null);
		builder.append("]");
		return builder.toString();
	}

}

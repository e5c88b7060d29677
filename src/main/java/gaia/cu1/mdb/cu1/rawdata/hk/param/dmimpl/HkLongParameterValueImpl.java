/*
 * Holds one long sample of a parameter on top of the common fields kept by HkParameterValueImpl. A
 * constructor either takes every field, copies another long value, or takes the common fields from
 * any HkParameterValue and adds a solution id and value. The range-map getters return fresh copies
 * of the superclass maps. fillWithRandomValues lets the superclass randomise its fields first,
 * then overwrites solution id and value.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkLongParameterValue;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HkLongParameterValueImpl extends HkParameterValueImpl implements
		HkLongParameterValue, Serializable {
	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class; all random draws go through it.
	 */
	static Random ran = new Random();

	/**
	 * Stored here as well as passed to the superclass constructor; the overridden getSolutionId
	 * and setSolutionId read and write only this field.
	 */
	protected long solutionId;

	protected long value;

	public HkLongParameterValueImpl() {
		super();
	}

	public HkLongParameterValueImpl(final long solutionId, final long paramId,
			final long time, final long scetTime, final long spid,
			final long dataStreamId, final long value) {
		super(solutionId, paramId, time, scetTime, spid, dataStreamId);
		this.solutionId = solutionId;
		this.value = value;
	}

	public HkLongParameterValueImpl(final HkLongParameterValue old) {
		this(old.getSolutionId(), old.getParamId(), old.getTime(),
				old.getScetTime(), old.getSpid(), old.getDataStreamId(), old
						.getValue());
	}

	/**
	 * Common fields come from old through the superclass copy constructor, while solutionId and
	 * value come from the arguments, not from old.
	 */
	public HkLongParameterValueImpl(final HkParameterValue old,
			final long solutionId, final long value) {
		super(old);
		this.solutionId = solutionId;
		this.value = value;
	}

	/**
	 * Computes lo + rand*(hi - lo) in float as lo + rand*hi - rand*lo, so hi - lo never has to fit
	 * in a long; for the full range with rand 0.25 the result is about -4.61e18.
	 */
	private long getNextRandomLong(final long lo, final long hi) {
		final float rand = ran.nextFloat();
		return (long) (lo + rand * hi - rand * lo);
	}

	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	@Override
	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public long getValue() {
		return this.value;
	}

	@Override
	public void setValue(final long value) {
		this.value = value;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// the parent's paramMinValues information
		final Map<String, Double> minValues = super.getParamMinValues();
		// collect the minimum values
		final Map<String, Double> localMinValues = new HashMap<String, Double>();
		// A null parent map yields an empty map; the new HashMap is separate from the superclass's
		// map.
		if (minValues != null) {
			localMinValues.putAll(minValues);
		}
		return localMinValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// the parent's paramMaxValues information
		final Map<String, Double> maxValues = super.getParamMaxValues();
		// collect the maximum values
		final Map<String, Double> localMaxValues = new HashMap<String, Double>();
		if (maxValues != null) {
			localMaxValues.putAll(maxValues);
		}
		return localMaxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// the parent's paramOutOfRangeValues information
		final Map<String, Double> outOfRangeValues = super
				.getParamOutOfRangeValues();
		// collect the out of range values
		final Map<String, Double> localOutOfRangeValues = new HashMap<String, Double>();
		if (outOfRangeValues != null) {
			localOutOfRangeValues.putAll(outOfRangeValues);
		}
		return localOutOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		this.solutionId = this
				.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Drawn over the whole long range via the float helper, so the value has only float
		// precision: about 24 significant bits, in steps of roughly 1e12 near the ends.
		this.value = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("HkLongParameterValueImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");
		sb.append("value=");
		sb.append(this.value);
		sb.append("]");
		return sb.toString();
	}
}

/*
 * Holds one byte-array sample of a parameter on top of the common fields kept by
 * HkParameterValueImpl. A constructor either takes every field, copies another byte-array value,
 * or takes the common fields from any HkParameterValue and adds the array. Solution id handling is
 * left entirely to the superclass. The range-map getters return fresh copies of the superclass
 * maps, and toString prints a truncated view of the array.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkByteArrayParameterValue;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterValue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HkByteArrayParameterValueImpl extends HkParameterValueImpl
		implements HkByteArrayParameterValue, Serializable {
	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	static Random ran = new Random();

	/**
	 * No solutionId field is kept in this class, so getSolutionId and setSolutionId are the
	 * inherited ones.
	 */
	protected byte[] value;

	public HkByteArrayParameterValueImpl() {
		super();
	}

	public HkByteArrayParameterValueImpl(final long solutionId,
			final long paramId, final long time, final long scetTime,
			final long spid, final long dataStreamId, final byte[]value) {
		super(solutionId, paramId, time, scetTime, spid, dataStreamId);
		// The array reference is stored as given, so later changes the caller makes to that array
		// show through getValue.
		this.value = value;
	}

	public HkByteArrayParameterValueImpl(final HkByteArrayParameterValue old) {
		this(old.getSolutionId(), old.getParamId(), old.getTime(), old
				.getScetTime(), old.getSpid(), old.getDataStreamId(), old
				.getValue());
	}

	public HkByteArrayParameterValueImpl(final HkParameterValue old, final byte[]value) {
		super(old);
		this.value = value;
	}

	/**
	 * Same float interpolation as in the other value classes; called only from the loop in
	 * fillWithRandomValues.
	 */
	private long getNextRandomLong(final long lo, final long hi) {
		final float rand = ran.nextFloat();
		return (long) (lo + rand * hi - rand * lo);
	}

	@Override
	public byte[] getValue() {
		return this.value;
	}

	@Override
	public void setValue(final byte[]value) {
		this.value = value;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// the parent's paramMinValues information
		final Map<String, Double> minValues = super.getParamMinValues();
		// collect the minimum values
		final Map<String, Double> localMinValues = new HashMap<String, Double>();
		// A null parent map yields an empty map; the returned HashMap is a new object separate
		// from the superclass's map.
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
		// The new array has length zero, so the loop body never runs and the value always ends up
		// empty.
		this.value = new byte[0];
		for (int i = 0; i < this.value.length; i++) {
			this.value[i] = (byte)this.getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		}
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("HkByteArrayParameterValueImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("value=");
		// At most the first 20 bytes are printed: a 50-byte array shows elements 0 to 19, a 3-byte
		// array all three, and a null array prints null.
		sb.append(this.value != null ? Arrays.toString(Arrays.copyOf(this.value, Math.min(this.value.length, 20))) : null);
		sb.append("]");
		return sb.toString();
	}
}

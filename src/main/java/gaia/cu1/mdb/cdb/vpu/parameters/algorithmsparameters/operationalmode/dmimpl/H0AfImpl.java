/*
 * Holds one parameter record whose value is a long, together with the base fields kept in
 * VpuParameterImpl. The long is supplied by a constructor or the setter, or drawn across the whole
 * long range by fillWithRandomValues after the superclass fills its fields. The range maps pass on
 * only the superclass entries, and toString appends the long to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H0Af;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This defines the implementation of data model capturing the
 * h0Af.
 * 
 *         DMVersion: 21.0.0
 * 
 */
public class H0AfImpl extends VpuParameterImpl implements H0Af, Serializable {

	/**
	 * String representing the data model version.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * Class representing the MDB version that this DM is part of.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * Static and unseeded, so every instance shares one sequence that differs per run.
	 */
	static Random ran = new Random();

	/* Attribute fields */
	protected long h0Af;

	/** No argument constructor */
	public H0AfImpl() {
		// The long stays 0 until it is set or filled.
		super();
	}

	/** Full value constructor */
	public H0AfImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, long h0Af) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);

		this.h0Af = h0Af;
	}

	/** Copy constructor - clone from already built object */
	public H0AfImpl(H0Af obj) {
		// Forwards the source's getter values to the full value constructor; a null source throws
		// NullPointerException.
		this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getH0Af());
	}

	/** Limited value constructor */
	public H0AfImpl(VpuParameter parent, long h0Af) {
		// The superclass constructor copies the base fields from the parent; the long is set here.
		super(parent);

		this.h0Af = h0Af;
	}

	/** getter for h0Af */
	@Override
	public long getH0Af() {
		return this.h0Af;
	}

	/** setter for h0Af */
	@Override
	public void setH0Af(long toCopy) {
		this.h0Af = toCopy;
	}

	/**
	 * Copies the superclass minimums into a new map, empty when those are null, adding nothing for
	 * the long.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> myMap = new HashMap<String, Double>();

		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		return myMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> myMap = new HashMap<String, Double>();

		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		return myMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> myMap = new HashMap<String, Double>();

		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		return myMap;
	}

	/**
	 * Maps a float r in [0, 1) onto the span from min toward max, all in float arithmetic, so
	 * results are values a float can hold.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// Long.MAX_VALUE widens to 2^63, so r = 0.75 gives 0.75*2^63 - 2^63 + 0.75*2^63 = 2^62; r
		// = 0 gives Long.MIN_VALUE.
		this.h0Af = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	/** Basic string representation */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("H0AfImpl [");
		sb.append(super.toString());
		sb.append(",h0Af=");
		// The long is appended as a number after the superclass text.
		sb.append(h0Af);
		sb.append("]");

		return sb.toString();
	}

}

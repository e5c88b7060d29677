/*
 * Holds one parameter record whose value is a short, alongside the base fields managed by
 * VpuParameterImpl. Construction takes the short directly, copies it from another
 * GrvsOffsetVirtual, or pairs it with a parent's base fields; fillWithRandomValues fills the base
 * fields through the superclass first and then draws the short. The range maps forward only the
 * superclass entries, and toString appends the short to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsOffsetVirtual;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This defines the implementation of data model capturing the
 * grvsOffsetVirtual.
 * 
 *         DMVersion: 21.0.0
 * 
 */
public class GrvsOffsetVirtualImpl extends VpuParameterImpl implements GrvsOffsetVirtual, Serializable {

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
	 * A single unseeded generator for every instance, so random fills are not repeatable.
	 */
	static Random ran = new Random();

	/* Attribute fields */
	protected short grvsOffsetVirtual;

	/** No argument constructor */
	public GrvsOffsetVirtualImpl() {
		// The short keeps its default 0 until it is set or filled.
		super();
	}

	/** Full value constructor */
	public GrvsOffsetVirtualImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short grvsOffsetVirtual) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);

		this.grvsOffsetVirtual = grvsOffsetVirtual;
	}

	/** Copy constructor - clone from already built object */
	public GrvsOffsetVirtualImpl(GrvsOffsetVirtual obj) {
		// Chains to the full value constructor with the source's getters; a null source throws
		// NullPointerException.
		this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getGrvsOffsetVirtual());
	}

	/** Limited value constructor */
	public GrvsOffsetVirtualImpl(VpuParameter parent, short grvsOffsetVirtual) {
		// Base fields are taken from the parent by the superclass constructor; only the short is
		// assigned here.
		super(parent);

		this.grvsOffsetVirtual = grvsOffsetVirtual;
	}

	/** getter for grvsOffsetVirtual */
	@Override
	public short getGrvsOffsetVirtual() {
		return this.grvsOffsetVirtual;
	}

	/** setter for grvsOffsetVirtual */
	@Override
	public void setGrvsOffsetVirtual(short toCopy) {
		this.grvsOffsetVirtual = toCopy;
	}

	/**
	 * Gives a new map holding the superclass minimums, or an empty one if those are null; callers
	 * may edit it without touching the parent's map.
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
	 * Interpolates between min and max with a float r in [0, 1); the expression runs in float, so
	 * each long bound widens to float first.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// Example: r = 0.25 gives 8191.75 - 32768 + 8192 = -16384.25, cut toward zero to -16384;
		// the value always fits a short, so the cast drops no bits.
		this.grvsOffsetVirtual = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	/** Basic string representation */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GrvsOffsetVirtualImpl [");
		sb.append(super.toString());
		sb.append(",grvsOffsetVirtual=");
		// The short is appended as a number after the superclass text.
		sb.append(grvsOffsetVirtual);
		sb.append("]");

		return sb.toString();
	}

}

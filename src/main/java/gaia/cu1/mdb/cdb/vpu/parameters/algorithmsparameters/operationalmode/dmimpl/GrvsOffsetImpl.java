/*
 * Holds one parameter record whose value is a short, added to the base fields kept by
 * VpuParameterImpl. The short comes from a constructor, the setter, or fillWithRandomValues, which
 * first lets the superclass fill its fields and then draws the short through getNextRandomLong.
 * The range maps just forward the superclass entries in new maps, and toString appends the short
 * to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This defines the implementation of data model capturing the
 * grvsOffset.
 * 
 *         DMVersion: 21.0.0
 * 
 */
public class GrvsOffsetImpl extends VpuParameterImpl implements GrvsOffset, Serializable {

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
	 * Shared by every instance and unseeded, so random fills differ between runs.
	 */
	static Random ran = new Random();

	/* Attribute fields */
	protected short grvsOffset;

	/** No argument constructor */
	public GrvsOffsetImpl() {
		// The short stays 0 until it is set or filled.
		super();
	}

	/** Full value constructor */
	public GrvsOffsetImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short grvsOffset) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);

		this.grvsOffset = grvsOffset;
	}

	/** Copy constructor - clone from already built object */
	public GrvsOffsetImpl(GrvsOffset obj) {
		// Passes the source's getter values to the full value constructor; a null source throws
		// NullPointerException.
		this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getGrvsOffset());
	}

	/** Limited value constructor */
	public GrvsOffsetImpl(VpuParameter parent, short grvsOffset) {
		// The base fields come from the parent through the superclass constructor; the short is
		// set here.
		super(parent);

		this.grvsOffset = grvsOffset;
	}

	/** getter for grvsOffset */
	@Override
	public short getGrvsOffset() {
		return this.grvsOffset;
	}

	/** setter for grvsOffset */
	@Override
	public void setGrvsOffset(short toCopy) {
		this.grvsOffset = toCopy;
	}

	/**
	 * Returns a fresh copy of the superclass minimums, empty when those are null, with nothing
	 * added for the short.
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
	 * Turns a float r in [0, 1) into a value from min up to just under max; the sum runs in float
	 * since each long widens to float.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// Example: r = 0.5 gives 16383.5 - 32768 + 16384 = -0.5, cut toward zero to 0; r = 0 gives
		// -32768; the result stays inside the short range, so the cast keeps it whole.
		this.grvsOffset = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	/** Basic string representation */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GrvsOffsetImpl [");
		sb.append(super.toString());
		sb.append(",grvsOffset=");
		// Appended as a plain number after the superclass text.
		sb.append(grvsOffset);
		sb.append("]");

		return sb.toString();
	}

}

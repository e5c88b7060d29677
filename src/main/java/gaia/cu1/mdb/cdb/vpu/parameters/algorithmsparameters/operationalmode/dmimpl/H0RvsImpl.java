/*
 * Holds one parameter record whose value is a long, beside the base fields kept by
 * VpuParameterImpl. A constructor or the setter supplies the long, or fillWithRandomValues draws
 * it across the long range once the superclass has filled its own fields. The range maps return
 * copies of the superclass entries only, and toString places the long after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H0Rvs;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This defines the implementation of data model capturing the
 * h0Rvs.
 * 
 *         DMVersion: 21.0.0
 * 
 */
public class H0RvsImpl extends VpuParameterImpl implements H0Rvs, Serializable {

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
	 * Static and unseeded: all instances share it, and draws vary from run to run.
	 */
	static Random ran = new Random();

	/* Attribute fields */
	protected long h0Rvs;

	/** No argument constructor */
	public H0RvsImpl() {
		// The long remains 0 until it is set or filled.
		super();
	}

	/** Full value constructor */
	public H0RvsImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, long h0Rvs) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);

		this.h0Rvs = h0Rvs;
	}

	/** Copy constructor - clone from already built object */
	public H0RvsImpl(H0Rvs obj) {
		// Passes the source's getter values to the full value constructor; a null source throws
		// NullPointerException.
		this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getH0Rvs());
	}

	/** Limited value constructor */
	public H0RvsImpl(VpuParameter parent, long h0Rvs) {
		// The parent supplies the base fields through the superclass constructor; the long is set
		// here.
		super(parent);

		this.h0Rvs = h0Rvs;
	}

	/** getter for h0Rvs */
	@Override
	public long getH0Rvs() {
		return this.h0Rvs;
	}

	/** setter for h0Rvs */
	@Override
	public void setH0Rvs(long toCopy) {
		this.h0Rvs = toCopy;
	}

	/**
	 * Returns a new map with the superclass minimums, or an empty map if those are null; nothing
	 * is added for the long.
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
	 * Places a float r in [0, 1) between min and max using float arithmetic, since every long
	 * operand widens to float.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// r = 0 gives Long.MIN_VALUE; the largest float below 1 gives (1 - 2^-23)*2^63 = 2^63 -
		// 2^40, so Long.MAX_VALUE is never produced.
		this.h0Rvs = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	/** Basic string representation */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("H0RvsImpl [");
		sb.append(super.toString());
		sb.append(",h0Rvs=");
		// Appended as a number after the superclass text.
		sb.append(h0Rvs);
		sb.append("]");

		return sb.toString();
	}

}

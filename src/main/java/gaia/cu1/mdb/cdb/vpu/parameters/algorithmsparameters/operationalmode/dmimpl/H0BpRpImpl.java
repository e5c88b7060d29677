/*
 * Holds one parameter record whose value is a long, next to the base fields that VpuParameterImpl
 * keeps. The value comes from a constructor or the setter, or from fillWithRandomValues, which
 * fills the superclass fields first and then draws the long across its full range. The three range
 * maps only copy what the superclass returns, and toString adds the long after the superclass
 * text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H0BpRp;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This defines the implementation of data model capturing the
 * h0BpRp.
 * 
 *         DMVersion: 21.0.0
 * 
 */
public class H0BpRpImpl extends VpuParameterImpl implements H0BpRp, Serializable {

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
	 * One unseeded generator shared by all instances, giving different draws on each run.
	 */
	static Random ran = new Random();

	/* Attribute fields */
	protected long h0BpRp;

	/** No argument constructor */
	public H0BpRpImpl() {
		// Until set or filled, the long keeps its default 0.
		super();
	}

	/** Full value constructor */
	public H0BpRpImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, long h0BpRp) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);

		this.h0BpRp = h0BpRp;
	}

	/** Copy constructor - clone from already built object */
	public H0BpRpImpl(H0BpRp obj) {
		// Builds from the source's getters through the full value constructor; a null source
		// throws NullPointerException.
		this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getH0BpRp());
	}

	/** Limited value constructor */
	public H0BpRpImpl(VpuParameter parent, long h0BpRp) {
		// Base fields are copied from the parent by the superclass constructor, and the long is
		// assigned here.
		super(parent);

		this.h0BpRp = h0BpRp;
	}

	/** getter for h0BpRp */
	@Override
	public long getH0BpRp() {
		return this.h0BpRp;
	}

	/** setter for h0BpRp */
	@Override
	public void setH0BpRp(long toCopy) {
		this.h0BpRp = toCopy;
	}

	/**
	 * Hands back a fresh map of the superclass minimums, empty when those are null; the long adds
	 * no entry.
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
	 * Spreads a float r in [0, 1) between min and max; the sum is done in float, since each long
	 * operand widens to float.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// With the long bounds, r = 0.25 gives 0.25*2^63 - 2^63 + 0.25*2^63 = -2^62, and r = 0.5
		// gives 0.
		this.h0BpRp = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	/** Basic string representation */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("H0BpRpImpl [");
		sb.append(super.toString());
		sb.append(",h0BpRp=");
		// The long follows the superclass text as a plain number.
		sb.append(h0BpRp);
		sb.append("]");

		return sb.toString();
	}

}

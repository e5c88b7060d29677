/*
 * Holds two numeric settings, an int ccdSet and a long ccdSetGap, as a serializable value object
 * behind the TAsd2ManagerParam interface. Values come in through the field constructor, the copy
 * constructor, the setters, or fillWithRandomValues, which overwrites both fields with draws from
 * the class-wide generator. The min, max and out-of-range methods each build and return a new
 * empty map, so no limits are reported for either field.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TAsd2ManagerParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class TAsd2ManagerParamImpl.
 * 
 */
@SuppressWarnings("unused")
public class TAsd2ManagerParamImpl extends GaiaRootImpl implements
		TAsd2ManagerParam, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * Shared by every instance of this class, so each fillWithRandomValues call advances the same
	 * sequence of draws.
	 */
	static Random ran = new Random();

	// fields
	protected int ccdSet;
	protected long ccdSetGap;

	// constructors
	public TAsd2ManagerParamImpl() {
	}

	public TAsd2ManagerParamImpl(int ccdSet, long ccdSetGap) {
		super();
		this.ccdSet = ccdSet;
		this.ccdSetGap = ccdSetGap;
	}

	public TAsd2ManagerParamImpl(TAsd2ManagerParam o) {
		// Reads both values through the interface getters, so any TAsd2ManagerParam implementation
		// can be copied; a null argument throws NullPointerException at the first getter call.
		this(o.getCcdSet(), o.getCcdSetGap());
	}

	// private functions
	private long getNextRandomLong(long min, long max) {
		float rFloat = ran.nextFloat();
		// Evaluates min + r*(max - min) with r from nextFloat in [0, 1), all in float arithmetic
		// because r is a float; the cast to long then drops the fraction toward zero. For min=-10,
		// max=10 and r=0.25: 2.5 - 10 + 2.5 = -5.
		return (long) (rFloat * max + min - rFloat * min);
	}

	// methods
	@Override
	public int getCcdSet() {
		return ccdSet;
	}

	@Override
	public void setCcdSet(int ccdSet) {
		this.ccdSet = ccdSet;
	}

	@Override
	public long getCcdSetGap() {
		return ccdSetGap;
	}

	@Override
	public void setCcdSetGap(long ccdSetGap) {
		this.ccdSetGap = ccdSetGap;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on every call, so a caller may modify the result without affecting
		// later calls.
		Map<String, Double> minMap = new HashMap<String, Double>();

		return minMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxMap = new HashMap<String, Double>();

		return maxMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeMap = new HashMap<String, Double>();

		return outOfRangeMap;
	}

	public void fillWithRandomValues() {
		ccdSet = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		ccdSetGap = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("TAsd2ManagerParamImpl [");
		str.append("ccdSet=");
		str.append(this.ccdSet);
		str.append(",ccdSetGap=");
		str.append(this.ccdSetGap);
		str.append("]");
		return str.toString();
	}
}

/*
 * Holds an int prescanPeriod and two shorts, stdAddPkt and requestedMode, as a serializable value
 * object behind TCommon. TBamManagerConfigImpl creates this class as its common child during its
 * own random fill. It also prefixes this object's out-of-range keys with "common.", but because
 * the map here is always empty, this class adds nothing to that merged result.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCommon;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class TCommonImpl.
 * 
 */
@SuppressWarnings("unused")
public class TCommonImpl extends GaiaRootImpl implements TCommon, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * Separate from the other classes' generators, but shared across all TCommonImpl instances.
	 */
	static Random ran = new Random();

	// fields
	protected int prescanPeriod;
	protected short stdAddPkt;
	protected short requestedMode;

	// constructors
	public TCommonImpl() {
	}

	public TCommonImpl(int prescanPeriod, short stdAddPkt, short requestedMode) {
		super();
		this.prescanPeriod = prescanPeriod;
		this.stdAddPkt = stdAddPkt;
		this.requestedMode = requestedMode;
	}

	public TCommonImpl(TCommon o) {
		// Copies the three values through the getters; a null source throws NullPointerException.
		this(o.getPrescanPeriod(), o.getStdAddPkt(), o.getRequestedMode());
	}

	// private functions
	private long getNextRandomLong(long min, long max) {
		float rFloat = ran.nextFloat();
		// min + r*(max - min) in float with r in [0, 1); for short bounds and r=0.5: 16383.5 -
		// 32768 + 16384 = -0.5, truncated to 0.
		return (long) (rFloat * max + min - rFloat * min);
	}

	// methods
	@Override
	public int getPrescanPeriod() {
		return prescanPeriod;
	}

	@Override
	public void setPrescanPeriod(int prescanPeriod) {
		this.prescanPeriod = prescanPeriod;
	}

	@Override
	public short getStdAddPkt() {
		return stdAddPkt;
	}

	@Override
	public void setStdAddPkt(short stdAddPkt) {
		this.stdAddPkt = stdAddPkt;
	}

	@Override
	public short getRequestedMode() {
		return requestedMode;
	}

	@Override
	public void setRequestedMode(short requestedMode) {
		this.requestedMode = requestedMode;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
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
		// Returned empty, so a parent merging children's maps gets no "common." entries from this
		// class.
		Map<String, Double> outOfRangeMap = new HashMap<String, Double>();

		return outOfRangeMap;
	}

	public void fillWithRandomValues() {
		// The draw lies in the int range because r stays below 1, so the cast to int keeps the
		// value.
		prescanPeriod = (int) getNextRandomLong(Integer.MIN_VALUE,
				Integer.MAX_VALUE);
		stdAddPkt = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		requestedMode = (short) getNextRandomLong(Short.MIN_VALUE,
				Short.MAX_VALUE);
	}

	@Override
	public String toString() {
		// Output looks like "TCommonImpl [prescanPeriod=10,stdAddPkt=2,requestedMode=1]", and the
		// parent's toString embeds this text after "common=".
		StringBuilder str = new StringBuilder();
		str.append("TCommonImpl [");
		str.append("prescanPeriod=");
		str.append(this.prescanPeriod);
		str.append(",stdAddPkt=");
		str.append(this.stdAddPkt);
		str.append(",requestedMode=");
		str.append(this.requestedMode);
		str.append("]");
		return str.toString();
	}
}

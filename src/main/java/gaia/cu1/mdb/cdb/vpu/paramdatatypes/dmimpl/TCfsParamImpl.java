/*
 * Holds a long period and a short priority as a serializable value object behind TCfsParam. Values
 * are set through the field constructor, the copy constructor, the setters, or
 * fillWithRandomValues, and toString prints both; the three range methods return new empty maps,
 * so no limits apply.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCfsParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class TCfsParamImpl.
 * 
 */
@SuppressWarnings("unused")
public class TCfsParamImpl extends GaiaRootImpl implements TCfsParam,
		Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	// fields
	protected long period;
	protected short priority;

	// constructors
	public TCfsParamImpl() {
	}

	public TCfsParamImpl(long period, short priority) {
		super();
		this.period = period;
		this.priority = priority;
	}

	public TCfsParamImpl(TCfsParam o) {
		// Copies both values via the interface getters; a null source throws NullPointerException.
		this(o.getPeriod(), o.getPriority());
	}

	// private functions
	private long getNextRandomLong(long min, long max) {
		float rFloat = ran.nextFloat();
		// Computes min + r*(max - min) in float with r in [0, 1) and truncates toward zero; for
		// min=0, max=100, r=0.3 the result is 30.
		return (long) (rFloat * max + min - rFloat * min);
	}

	// methods
	@Override
	public long getPeriod() {
		return period;
	}

	@Override
	public void setPeriod(long period) {
		this.period = period;
	}

	@Override
	public short getPriority() {
		return priority;
	}

	@Override
	public void setPriority(short priority) {
		this.priority = priority;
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
		Map<String, Double> outOfRangeMap = new HashMap<String, Double>();

		return outOfRangeMap;
	}

	public void fillWithRandomValues() {
		period = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Priority is drawn in [-32768, 32767) and fits a short, so the cast does not wrap.
		priority = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	@Override
	public String toString() {
		// Produces, for example, "TCfsParamImpl [period=5,priority=3]".
		StringBuilder str = new StringBuilder();
		str.append("TCfsParamImpl [");
		str.append("period=");
		str.append(this.period);
		str.append(",priority=");
		str.append(this.priority);
		str.append("]");
		return str.toString();
	}
}

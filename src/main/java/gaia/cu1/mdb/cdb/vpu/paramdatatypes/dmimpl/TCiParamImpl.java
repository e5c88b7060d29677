/*
 * Holds nine timing and limit settings, three longs, two ints and four shorts, as a serializable
 * value object behind TCiParam. The setters and fillWithRandomValues set each field independently:
 * nothing keeps minPeriod at or below maxPeriod, or minMagnitude at or below maxMagnitude. The
 * range methods return empty maps, so no bounds are reported for any field. Any new field must be
 * added to the field constructor, the copy constructor, the random fill and toString together.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCiParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class TCiParamImpl.
 * 
 */
@SuppressWarnings("unused")
public class TCiParamImpl extends GaiaRootImpl implements TCiParam,
		Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	// fields
	protected long initDelay;
	protected long minPeriod;
	protected long maxPeriod;
	protected int minMagnitude;
	protected int maxMagnitude;
	protected short anticipation;
	protected short duration;
	protected short inhibAnticipation;
	protected short inhibDuration;

	// constructors
	public TCiParamImpl() {
	}

	public TCiParamImpl(long initDelay, long minPeriod, long maxPeriod,
			int minMagnitude, int maxMagnitude, short anticipation,
			short duration, short inhibAnticipation, short inhibDuration) {
		super();
		this.initDelay = initDelay;
		this.minPeriod = minPeriod;
		this.maxPeriod = maxPeriod;
		this.minMagnitude = minMagnitude;
		this.maxMagnitude = maxMagnitude;
		this.anticipation = anticipation;
		this.duration = duration;
		this.inhibAnticipation = inhibAnticipation;
		this.inhibDuration = inhibDuration;
	}

	public TCiParamImpl(TCiParam o) {
		// The four trailing shorts have the same type, so the getter order here must match the
		// constructor parameter order exactly; a swapped pair would still compile and silently
		// exchange values.
		this(o.getInitDelay(), o.getMinPeriod(), o.getMaxPeriod(), o
				.getMinMagnitude(), o.getMaxMagnitude(), o.getAnticipation(), o
				.getDuration(), o.getInhibAnticipation(), o.getInhibDuration());
	}

	// private functions
	private long getNextRandomLong(long min, long max) {
		float rFloat = ran.nextFloat();
		// min + r*(max - min) in float, truncated toward zero: for min=-100, max=300, r=0.75 it
		// gives 225 - 100 + 75 = 200.
		return (long) (rFloat * max + min - rFloat * min);
	}

	// methods
	@Override
	public long getInitDelay() {
		return initDelay;
	}

	@Override
	public void setInitDelay(long initDelay) {
		this.initDelay = initDelay;
	}

	@Override
	public long getMinPeriod() {
		return minPeriod;
	}

	@Override
	public void setMinPeriod(long minPeriod) {
		this.minPeriod = minPeriod;
	}

	@Override
	public long getMaxPeriod() {
		return maxPeriod;
	}

	@Override
	public void setMaxPeriod(long maxPeriod) {
		this.maxPeriod = maxPeriod;
	}

	@Override
	public int getMinMagnitude() {
		return minMagnitude;
	}

	@Override
	public void setMinMagnitude(int minMagnitude) {
		this.minMagnitude = minMagnitude;
	}

	@Override
	public int getMaxMagnitude() {
		return maxMagnitude;
	}

	@Override
	public void setMaxMagnitude(int maxMagnitude) {
		this.maxMagnitude = maxMagnitude;
	}

	@Override
	public short getAnticipation() {
		return anticipation;
	}

	@Override
	public void setAnticipation(short anticipation) {
		this.anticipation = anticipation;
	}

	@Override
	public short getDuration() {
		return duration;
	}

	@Override
	public void setDuration(short duration) {
		this.duration = duration;
	}

	@Override
	public short getInhibAnticipation() {
		return inhibAnticipation;
	}

	@Override
	public void setInhibAnticipation(short inhibAnticipation) {
		this.inhibAnticipation = inhibAnticipation;
	}

	@Override
	public short getInhibDuration() {
		return inhibDuration;
	}

	@Override
	public void setInhibDuration(short inhibDuration) {
		this.inhibDuration = inhibDuration;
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
		// Each field takes the next float from the shared generator independently, so the three
		// long values can come out in any order relative to one another and may be negative.
		initDelay = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		minPeriod = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		maxPeriod = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Int bounds widen to long, and the draw stays inside the int range, so the narrowing cast
		// keeps it.
		minMagnitude = (int) getNextRandomLong(Integer.MIN_VALUE,
				Integer.MAX_VALUE);
		maxMagnitude = (int) getNextRandomLong(Integer.MIN_VALUE,
				Integer.MAX_VALUE);
		// The four short fields each draw within [-32768, 32767), so their casts never wrap.
		anticipation = (short) getNextRandomLong(Short.MIN_VALUE,
				Short.MAX_VALUE);
		duration = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		inhibAnticipation = (short) getNextRandomLong(Short.MIN_VALUE,
				Short.MAX_VALUE);
		inhibDuration = (short) getNextRandomLong(Short.MIN_VALUE,
				Short.MAX_VALUE);
	}

	/**
	 * Prints all nine fields in declared order, e.g. "TCiParamImpl
	 * [initDelay=0,minPeriod=1,...,inhibDuration=8]".
	 */
	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("TCiParamImpl [");
		str.append("initDelay=");
		str.append(this.initDelay);
		str.append(",minPeriod=");
		str.append(this.minPeriod);
		str.append(",maxPeriod=");
		str.append(this.maxPeriod);
		str.append(",minMagnitude=");
		str.append(this.minMagnitude);
		str.append(",maxMagnitude=");
		str.append(this.maxMagnitude);
		str.append(",anticipation=");
		str.append(this.anticipation);
		str.append(",duration=");
		str.append(this.duration);
		str.append(",inhibAnticipation=");
		str.append(this.inhibAnticipation);
		str.append(",inhibDuration=");
		str.append(this.inhibDuration);
		str.append("]");
		return str.toString();
	}
}

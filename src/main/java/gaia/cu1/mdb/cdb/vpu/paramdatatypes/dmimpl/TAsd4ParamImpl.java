/*
 * Holds six settings, two shorts and four longs that pair a bitmask with a phase for each of two
 * variants, as a serializable value object behind TAsd4Param. The field constructor assigns in
 * declared order, and the copy constructor feeds it from the source's getters in that same order,
 * so adding a field means updating both constructors, fillWithRandomValues and toString together.
 * All three range methods return empty maps, and nothing here checks a bitmask or phase value.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TAsd4Param;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class TAsd4ParamImpl.
 * 
 */
@SuppressWarnings("unused")
public class TAsd4ParamImpl extends GaiaRootImpl implements TAsd4Param,
		Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One generator per class, shared by all instances; every random fill draws from it in turn.
	 */
	static Random ran = new Random();

	// fields
	protected short newMode;
	protected short variant1FileId;
	protected long variant0LineIdBitmask;
	protected long variant0LineIdPhase;
	protected long variant1LineIdBitmask;
	protected long variant1LineIdPhase;

	// constructors
	public TAsd4ParamImpl() {
	}

	public TAsd4ParamImpl(short newMode, short variant1FileId,
			long variant0LineIdBitmask, long variant0LineIdPhase,
			long variant1LineIdBitmask, long variant1LineIdPhase) {
		super();
		this.newMode = newMode;
		this.variant1FileId = variant1FileId;
		this.variant0LineIdBitmask = variant0LineIdBitmask;
		this.variant0LineIdPhase = variant0LineIdPhase;
		this.variant1LineIdBitmask = variant1LineIdBitmask;
		this.variant1LineIdPhase = variant1LineIdPhase;
	}

	public TAsd4ParamImpl(TAsd4Param o) {
		// Argument order must match the six-argument constructor exactly: the four longs share one
		// type, so swapping a variant0 getter with a variant1 getter would still compile and would
		// mix the two variants' values.
		this(o.getNewMode(), o.getVariant1FileId(), o
				.getVariant0LineIdBitmask(), o.getVariant0LineIdPhase(), o
				.getVariant1LineIdBitmask(), o.getVariant1LineIdPhase());
	}

	// private functions
	private long getNextRandomLong(long min, long max) {
		float rFloat = ran.nextFloat();
		// Same formula as min + r*(max - min) in float. With the short bounds and r=0.5: 16383.5 -
		// 32768 + 16384 = -0.5, which the cast truncates to 0.
		return (long) (rFloat * max + min - rFloat * min);
	}

	// methods
	@Override
	public short getNewMode() {
		return newMode;
	}

	@Override
	public void setNewMode(short newMode) {
		this.newMode = newMode;
	}

	@Override
	public short getVariant1FileId() {
		return variant1FileId;
	}

	@Override
	public void setVariant1FileId(short variant1FileId) {
		this.variant1FileId = variant1FileId;
	}

	@Override
	public long getVariant0LineIdBitmask() {
		return variant0LineIdBitmask;
	}

	@Override
	public void setVariant0LineIdBitmask(long variant0LineIdBitmask) {
		this.variant0LineIdBitmask = variant0LineIdBitmask;
	}

	@Override
	public long getVariant0LineIdPhase() {
		return variant0LineIdPhase;
	}

	@Override
	public void setVariant0LineIdPhase(long variant0LineIdPhase) {
		this.variant0LineIdPhase = variant0LineIdPhase;
	}

	@Override
	public long getVariant1LineIdBitmask() {
		return variant1LineIdBitmask;
	}

	@Override
	public void setVariant1LineIdBitmask(long variant1LineIdBitmask) {
		this.variant1LineIdBitmask = variant1LineIdBitmask;
	}

	@Override
	public long getVariant1LineIdPhase() {
		return variant1LineIdPhase;
	}

	@Override
	public void setVariant1LineIdPhase(long variant1LineIdPhase) {
		this.variant1LineIdPhase = variant1LineIdPhase;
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
		// The short bounds widen to long. Since r stays below 1, the draw stays in [-32768,
		// 32767), and the cast back to short keeps the value unchanged.
		newMode = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		variant1FileId = (short) getNextRandomLong(Short.MIN_VALUE,
				Short.MAX_VALUE);
		// Across the full long range the float arithmetic keeps only 24 significant bits, so the
		// drawn values are coarsely spaced rather than reaching every long.
		variant0LineIdBitmask = getNextRandomLong(Long.MIN_VALUE,
				Long.MAX_VALUE);
		variant0LineIdPhase = getNextRandomLong(Long.MIN_VALUE,
				Long.MAX_VALUE);
		variant1LineIdBitmask = getNextRandomLong(Long.MIN_VALUE,
				Long.MAX_VALUE);
		variant1LineIdPhase = getNextRandomLong(Long.MIN_VALUE,
				Long.MAX_VALUE);
	}

	/**
	 * Lists all six fields in declared order as name=value pairs joined by commas, e.g.
	 * "TAsd4ParamImpl [newMode=1,variant1FileId=2,variant0LineIdBitmask=3,...]".
	 */
	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("TAsd4ParamImpl [");
		str.append("newMode=");
		str.append(this.newMode);
		str.append(",variant1FileId=");
		str.append(this.variant1FileId);
		str.append(",variant0LineIdBitmask=");
		str.append(this.variant0LineIdBitmask);
		str.append(",variant0LineIdPhase=");
		str.append(this.variant0LineIdPhase);
		str.append(",variant1LineIdBitmask=");
		str.append(this.variant1LineIdBitmask);
		str.append(",variant1LineIdPhase=");
		str.append(this.variant1LineIdPhase);
		str.append("]");
		return str.toString();
	}
}

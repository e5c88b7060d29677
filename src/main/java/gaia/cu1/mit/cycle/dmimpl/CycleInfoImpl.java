/*
 * Serializable holder for a cycle number and a creation-time string that implements CycleInfo on
 * top of GaiaRootImpl. Values arrive through the field constructor, the copy constructor or the
 * setters, or are overwritten by fillWithRandomValues. That method draws from one Random shared by
 * every instance of the class. The three parameter-map methods each return a new empty HashMap, so
 * this type reports no range limits of its own.
 */
package gaia.cu1.mit.cycle.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.cycle.dm.CycleInfo;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default POJO implementation of the DM version of <code>CycleInfo</code>. Random-filling is done using a static
 * <code>Random</code> generator.
 **/
public class CycleInfoImpl extends GaiaRootImpl implements CycleInfo, Serializable {

	public static final String dmVersion = "21.0.0";
	/**
	 * Hides the interface constant of the same name; both refer to MITDmVersion.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Random number generator.
	 */
	static Random ran = new Random();

	/**
	 * Simple serialversion UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Privitive values
	 */
	protected long cycle;

	protected String creationTime;

	public CycleInfoImpl() {
	}

	public CycleInfoImpl(long cycle, String creationTime) {
		super();
		this.cycle = cycle;
		this.creationTime = creationTime;
	}

	public CycleInfoImpl(CycleInfo cycleInfo) {
		// Delegates to the field constructor, so the copy gets exactly the two values the source's
		// getters return at the moment of the call.
		this(cycleInfo.getCycle(), cycleInfo.getCreationTime());
	}

	private long getNextRandomLong(long minValue, long maxValue) {
		float nextFloat = ran.nextFloat();
		// Equals min + f*(max - min) rearranged, with f in [0, 1). Every term is float, so the
		// long bounds lose precision first. For the full long range, f=0.25 gives about 2.31e18 -
		// 9.22e18 + 2.31e18 = -4.61e18 before the cast back to long.
		return (long) (nextFloat * maxValue + minValue - nextFloat * minValue);
	}

	/**
	 * @see gaia.cu1.mit.cycle.dm.CycleInfo#setCycle(long)
	 */
	@Override
	public void setCycle(long cycle) {
		this.cycle = cycle;
	}

	/**
	 * @see gaia.cu1.mit.cycle.dm.CycleInfo#getCycle()
	 */
	@Override
	public long getCycle() {
		return cycle;
	}

	/**
	 * @see gaia.cu1.mit.cycle.dm.CycleInfo#setCreationTime(java.lang.String)
	 */
	@Override
	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	/**
	 * @see gaia.cu1.mit.cycle.dm.CycleInfo#getCreationTime()
	 */
	@Override
	public String getCreationTime() {
		return creationTime;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		Map<String, Double> map = new HashMap<String, Double>();

		return map;
	}

	/**
	 * @see gaia.cu1.mit.cycle.dm.CycleInfo#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		cycle = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		creationTime = String.valueOf(ran.nextLong());
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CycleInfoImpl [");
		builder.append("cycle=");
		builder.append(cycle);
		builder.append(",creationTime=");
		builder.append(creationTime);
		builder.append("]");
		return builder.toString();
	}
}

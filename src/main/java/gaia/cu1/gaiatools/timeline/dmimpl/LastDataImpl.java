/*
 * Implements LastData as a mutable bean that pairs updateMinute with a list of Data updates. The
 * copy constructor reads another LastData through its getters and keeps the same list object, so
 * both instances share it. The parameter-range methods return new empty maps. fillWithRandomValues
 * randomises only updateMinute and leaves updates as it was.
 */
package gaia.cu1.gaiatools.timeline.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.timeline.dm.Data;
import gaia.cu1.gaiatools.timeline.dm.LastData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LastDataImpl extends GaiaRootImpl implements LastData,
		Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by every LastDataImpl; only getNextRandomLong draws from it.
	 */
	static Random ran = new Random();

	protected int updateMinute;
	protected List<Data> updates;

	public LastDataImpl() {
	}

	public LastDataImpl(int updateMinute, List<Data> updates) {
		super();
		this.updateMinute = updateMinute;
		this.updates = updates;
	}

	public LastDataImpl(LastData lastData) {
		this(lastData.getUpdateMinute(), lastData.getUpdates());
	}

	/**
	 * Scales a [0,1) float from the shared Random into min..max as min + temp*(max-min), computed
	 * in float and truncated to long. For example, a temp of 0 gives min exactly.
	 */
	private long getNextRandomLong(long min, long max) {
		float temp = ran.nextFloat();
		return (long) (temp * max + min - temp * min);
	}

	@Override
	public int getUpdateMinute() {
		return updateMinute;
	}

	@Override
	public void setUpdateMinute(int updateMinute) {
		this.updateMinute = updateMinute;
	}

	@Override
	public List<Data> getUpdates() {
		return updates;
	}

	@Override
	public void setUpdates(List<Data> updates) {
		this.updates = updates;
	}

	/**
	 * Returns a new empty HashMap each call, so no parameter has a declared minimum.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<>();
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<>();
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<>();
	}

	/**
	 * Only updateMinute is drawn, across the whole int range; updates keeps whatever list it held,
	 * null included.
	 */
	@Override
	public void fillWithRandomValues() {
		long lower = Integer.MIN_VALUE;
		long upper = Integer.MAX_VALUE;

		updateMinute = (int) getNextRandomLong(lower, upper);
	}

	/**
	 * updates is printed with the list's own toString, so each Data element appears as its own
	 * text, and a null list prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LastDataImpl [");
		builder.append("updateMinute=");
		builder.append(updateMinute);
		builder.append(",updates=");
		builder.append(updates);
		builder.append("]");
		return builder.toString();
	}

}

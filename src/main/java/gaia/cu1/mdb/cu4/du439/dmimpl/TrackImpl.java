/*
 * Adapts the track record of gaia.cu1.mdb.cu1.dmimpl.TrackImpl to the Track interface of this
 * package, adding no fields of its own. The fully qualified superclass name is needed because both
 * classes share the simple name TrackImpl. Every override defers to that parent: the range maps
 * are copied from it, random filling is its alone, and toString only wraps its text.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.Track;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TrackImpl extends gaia.cu1.mdb.cu1.dmimpl.TrackImpl implements
		Track, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Static and shared by every instance of this class.
	 */
	static Random ran = new Random();

	public TrackImpl() {
	}

	public TrackImpl(long solutionId, short entryType, long newSourceId,
			short nOldSourceIds, long[] oldSourceIds) {
		// The solution id, entry type, new source id, count and old source id array all go
		// straight to the parent.
		super(solutionId, entryType, newSourceId, nOldSourceIds, oldSourceIds);

	}

	public TrackImpl(Track obj) {
		// Reads each value through the Track getters, so a null obj throws NullPointerException;
		// the oldSourceIds array is passed on exactly as the getter returns it.
		this(obj.getSolutionId(), obj.getEntryType(), obj.getNewSourceId(),
				obj.getNOldSourceIds(), obj.getOldSourceIds());

	}

	public TrackImpl(gaia.cu1.mdb.cu1.dm.Track otherParent) {
		super(otherParent);

	}

	/**
	 * Interpolates linearly between min and max in float arithmetic using a draw in [0,1); for min
	 * 0 and max 8 with a draw of 0.5 it returns 4.
	 */
	private long getNextRandomLong(long min, long max) {
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// call parent
		Map<String, Double> minMap = super.getParamMinValues();

		// A new map is returned on each call, never null, and separate from the parent's map.
		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (minMap != null) {
			fields.putAll(minMap);
		}

		return fields;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// call parent
		Map<String, Double> maxMap = super.getParamMaxValues();

		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (maxMap != null) {
			fields.putAll(maxMap);
		}

		return fields;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// call parent
		Map<String, Double> outOfRangeMap = super.getParamOutOfRangeValues();

		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (outOfRangeMap != null) {
			fields.putAll(outOfRangeMap);
		}

		return fields;
	}

	@Override
	public void fillWithRandomValues() {
		// Nothing is added after the parent's fill because this class declares no fields.
		super.fillWithRandomValues();

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Wraps the parent text, for example "TrackImpl [<parent text>]".
		builder.append("TrackImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}

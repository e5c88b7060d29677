/*
 * Groups three sub-configurations, TCommon, TStd and TSnapshot, into one serializable object
 * behind TBamManagerConfig. It holds references to other parameter objects rather than plain
 * numbers. getParamOutOfRangeValues merges the out-of-range entries of each non-null child into
 * one map, using the child's name as a key prefix. fillWithRandomValues replaces all three
 * children with new implementations and asks each one to fill itself. The min and max maps are
 * returned empty without consulting the children.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TBamManagerConfig;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCommon;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSnapshot;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TStd;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Class TBamManagerConfigImpl.
 * 
 */
@SuppressWarnings("unused")
public class TBamManagerConfigImpl extends GaiaRootImpl implements
		TBamManagerConfig, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	// fields
	protected TCommon common;
	protected TStd std;
	protected TSnapshot snapshot;

	// constructors
	public TBamManagerConfigImpl() {
	}

	public TBamManagerConfigImpl(TCommon common, TStd std, TSnapshot snapshot) {
		super();
		this.common = common;
		this.std = std;
		this.snapshot = snapshot;
	}

	public TBamManagerConfigImpl(TBamManagerConfig o) {
		// Stores whatever child references the source's getters return. This constructor makes no
		// copies itself, so without copying getters the new object and the source share the same
		// child objects.
		this(o.getCommon(), o.getStd(), o.getSnapshot());
	}

	// private functions
	private long getNextRandomLong(long min, long max) {
		float rFloat = ran.nextFloat();
		return (long) (rFloat * max + min - rFloat * min);
	}

	// methods
	@Override
	public TCommon getCommon() {
		return common;
	}

	@Override
	public void setCommon(TCommon common) {
		this.common = common;
	}

	@Override
	public TStd getStd() {
		return std;
	}

	@Override
	public void setStd(TStd std) {
		this.std = std;
	}

	@Override
	public TSnapshot getSnapshot() {
		return snapshot;
	}

	@Override
	public void setSnapshot(TSnapshot snapshot) {
		this.snapshot = snapshot;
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
		// A null child is skipped rather than dereferenced, so a partly built configuration still
		// yields the entries of the children that are set, and one with no children yields an
		// empty map.
		if (this.common != null) {
			Map<String, Double> paramOutOfRangeMap = this.common
					.getParamOutOfRangeValues();
			Iterator<String> it = paramOutOfRangeMap.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				// The prefix keeps keys from different children apart. A key "x" becomes
				// "common.x" here and "std.x" below, so neither overwrites the other; keys within
				// one child are already distinct because they come from a map's key set.
				outOfRangeMap.put("common." + key, paramOutOfRangeMap.get(key));
			}
		}
		if (this.std != null) {
			Map<String, Double> paramOutOfRangeMap = this.std
					.getParamOutOfRangeValues();
			Iterator<String> it = paramOutOfRangeMap.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				outOfRangeMap.put("std." + key, paramOutOfRangeMap.get(key));
			}
		}
		if (this.snapshot != null) {
			Map<String, Double> paramOutOfRangeMap = this.snapshot
					.getParamOutOfRangeValues();
			Iterator<String> it = paramOutOfRangeMap.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				outOfRangeMap
						.put("snapshot." + key, paramOutOfRangeMap.get(key));
			}
		}
		return outOfRangeMap;
	}

	public void fillWithRandomValues() {
		// Each child is replaced by a freshly created instance before it is filled, so any
		// previously set child objects are dropped rather than modified, including ones shared
		// with a copy made earlier.
		this.common = new TCommonImpl();
		this.common.fillWithRandomValues();

		this.std = new TStdImpl();
		this.std.fillWithRandomValues();

		this.snapshot = new TSnapshotImpl();
		this.snapshot.fillWithRandomValues();
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("TBamManagerConfigImpl [");
		str.append("common=");
		// A null child appends as the text "null"; otherwise the child's own toString is embedded
		// inside this object's brackets.
		str.append(this.common);
		str.append(",std=");
		str.append(this.std);
		str.append(",snapshot=");
		str.append(this.snapshot);
		str.append("]");
		return str.toString();
	}
}

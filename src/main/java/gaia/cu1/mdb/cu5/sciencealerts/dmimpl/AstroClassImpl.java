/*
 * Holds one astro class record as a solution id, a short class id and a name. It has a field-wise
 * constructor, a copy constructor that reads another AstroClass through its getters, and a
 * toString of all three fields. fillWithRandomValues draws values from a static Random shared by
 * all instances, and the parameter-range methods return new empty maps.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sciencealerts.dm.AstroClass;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AstroClassImpl extends GaiaRootImpl implements AstroClass, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * Shared by every AstroClassImpl instance and created without a seed, so each random fill
	 * gives different values.
	 */
	static Random ran = new Random();

	protected long solutionId;
	protected short classId;
	protected String name;

	public AstroClassImpl() {
	}

	public AstroClassImpl(long solutionId, short classId, String name) {
		this.solutionId = solutionId;
		this.classId = classId;
		this.name = name;
	}

	public AstroClassImpl(AstroClass ac) {
		this(ac.getSolutionId(), ac.getClassId(), ac.getName());
	}

	// Interpolates between min and max by a random float fraction.
	private long getNextRandomLong(long min, long max) {
		float tmp = ran.nextFloat();
		// Example: min = Short.MIN_VALUE, max = Short.MAX_VALUE, tmp = 0.25 gives 8191.75 - 32768
		// + 8192 = -16384.25, truncated by the cast to -16384.
		return (long) (tmp * max + min - tmp * min);
	}

	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long val) {
		this.solutionId = val;
	}

	public short getClassId() {
		return this.classId;
	}

	public void setClassId(short val) {
		this.classId = val;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String val) {
		this.name = val;
	}

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> paramMinValues = new HashMap<String, Double>();

		return paramMinValues;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();

		return paramMaxValues;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

		return paramOutOfRangeValues;
	}

	public void fillWithRandomValues() {

		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		classId = (short) (getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE));
		// The name is the decimal text of a random long, so it is never null after a fill.
		name = String.valueOf(ran.nextLong());
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AstroClassImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",classId=");
		sb.append(classId);
		sb.append(",name=");
		sb.append(name);
		sb.append("]");

		return sb.toString();
	}
}

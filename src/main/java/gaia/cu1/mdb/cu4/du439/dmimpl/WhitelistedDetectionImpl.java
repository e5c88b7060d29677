/*
 * Pairs a basic whitelisted detection, identified by a transit identifier and a HEALPix index,
 * with the identifier of a solution. Constructors build one from those three values, copy one
 * through the interface getters, or add a solution identifier to an existing basic detection. The
 * range-map methods return copies of the parent's maps and add no entries of their own. Random
 * filling lets the parent fill its fields first and then draws a solution identifier.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicWhitelistedDetection;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicWhitelistedDetectionImpl;
import gaia.cu1.mdb.cu4.du439.dm.WhitelistedDetection;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Whitelisted detection associated with a solution identifier.
 *
 */
public class WhitelistedDetectionImpl extends BasicWhitelistedDetectionImpl implements WhitelistedDetection, Serializable {
	
	public static final long serialVersionUID = 1;
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass
            = MdbDmVersion.class;

	/**
	 * Static, so all instances draw from one shared generator.
	 */
	static Random ran = new Random();
	
	protected long solutionId;
	
	/** Empty constructor */
	public WhitelistedDetectionImpl() { }
	
	public WhitelistedDetectionImpl(long transitId, int healpix, long solId) {
		super(transitId,healpix);
		solutionId = solId;
	}

	/**
	 * A null argument fails at the first getter call.
	 */
	public WhitelistedDetectionImpl(WhitelistedDetection dm) {
		this(
				dm.getTransitId(),
				dm.getHealPix(),
				dm.getSolutionId());
	}
	
	public WhitelistedDetectionImpl(BasicWhitelistedDetection basic, long solId) {
		super(basic);
		solutionId = solId;
	}
	
	/**
	 * Computes min + f * (max - min) in float arithmetic, with f in [0, 1), and casts the result
	 * to long.
	 */
	private long getNextRandomLong(long min, long max) {
		float f = ran.nextFloat();
		return (long) (f * max + min - f * min);
	}
	
	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public Map<String,Double> getParamMinValues() {
		// Fresh HashMap so callers can change the result freely; a null parent map gives an empty
		// result.
		Map parent = super.getParamMinValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parent!=null) {
			map.putAll(parent);
		}	
		return map;
	}
	
	@Override
	public Map<String,Double> getParamMaxValues() {
		Map parent = super.getParamMaxValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parent!=null) {
			map.putAll(parent);
		}
		return map;
	}
	
	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		// No field of this class adds entries, so an out-of-range report can only come from the
		// parent's fields.
		Map parent = super.getParamOutOfRangeValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parent!=null) {
			map.putAll(parent);
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Because f is a float, the spread of possible identifiers is coarse; f = 0 gives exactly
		// Long.MIN_VALUE, and f = 0.5 gives a value close to zero.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("WhitelistedDetectionImpl [");
		// The parent's description is nested ahead of solutionId.
		b.append(super.toString());
		b.append(",solutionId=");
		b.append(solutionId);
		b.append("]");
		return b.toString();
	}
	
}

package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H1BpRp;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds one long value to the common VPU parameter fields. The static Random below is not written
 * when an instance is serialized.
 */
public class H1BpRpImpl extends VpuParameterImpl implements H1BpRp,
		Serializable {

	/**
	 * The DM version
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * The link to the Java interface class of the MDB profile which this DM
	 * version refers to.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The serial version UID.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance of this class, so random fills from different instances draw from
	 * one sequence.
	 */
	static Random ran = new Random();

	protected long h1BpRp;

	/**
	 * Default constructor.
	 */
	public H1BpRpImpl() {
		super();
	}

	/**
	 * Constructor using all fields.
	 * 
	 * @param solutionId
	 * @param valid
	 * @param timeStart
	 * @param timeEnd
	 * @param ccdRow
	 * @param h1BpRp
	 */
	public H1BpRpImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, long h1BpRp) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.h1BpRp = h1BpRp;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param h1BpRp
	 */
	public H1BpRpImpl(H1BpRp h1BpRp) {
		// All six values come through the getters, so a null argument throws NullPointerException
		// before any field is set.
		this(h1BpRp.getSolutionId(), h1BpRp.getValid(), h1BpRp.getTimeStart(),
				h1BpRp.getTimeEnd(), h1BpRp.getCcdRow(), h1BpRp.getH1BpRp());
	}

	/**
	 * Copy constructor from base instance.
	 * 
	 * @param vpuParameter
	 * @param h1BpRp
	 */
	public H1BpRpImpl(VpuParameter vpuParameter, long h1BpRp) {
		super(vpuParameter);
		this.h1BpRp = h1BpRp;
	}

	/**
	 * Returns a pseudo random, uniformly distributed long value between min
	 * and max.
	 * 
	 * @param min
	 * @param max
	 * @return pseudo random, uniformly distributed long value.
	 */


	private long getNextRandomLong(long min, long max) {

		// nextFloat returns a value in [0, 1).
		float rval1 = ran.nextFloat();

		// Same value as min + rval1 * (max - min), but every term is float, so max - min is never
		// formed as a long and cannot wrap over the full long range. For
		// Long.MIN_VALUE..Long.MAX_VALUE, rval1 = 0 gives Long.MIN_VALUE and rval1 = 0.5 gives 0.
		return (long) (rval1 * max + min - rval1 * min);

	}

	/**
	 * @return the valueH1BpRp (long)
	 */
	public long getH1BpRp() {
		return h1BpRp;
	}

	/**
	 * @param valueH1BpRp
	 *            ValueH1BpRp (long)
	 */
	public void setH1BpRp(long valueH1BpRp) {
		this.h1BpRp = valueH1BpRp;
	}

	/**
	 * @return the minimum values of all double fields.
	 */
	public Map<String, Double> getParamMinValues() {
		// Copies into a new map, so a null from the superclass becomes an empty map and callers
		// can change the result without touching the base map. The long field adds no entry.
		Map<String, Double> baseValues = super.getParamMinValues();
		Map<String, Double> values = new HashMap<String, Double>();

		if (baseValues != null) {
			values.putAll(baseValues);
		}

		return values;
	}

	/**
	 * @return the maximum values of all double fields.
	 */
	public Map<String, Double> getParamMaxValues() {
		// Same copy rule as the minimum values; h1BpRp contributes no entry.
		Map<String, Double> baseValues = super.getParamMaxValues();
		Map<String, Double> values = new HashMap<String, Double>();

		if (baseValues != null) {
			values.putAll(baseValues);
		}

		return values;
	}

	/**
	 * @return the out-of-range values of all double fields.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Same copy rule; h1BpRp contributes no out-of-range entry.
		Map<String, Double> baseValues = super.getParamOutOfRangeValues();
		Map<String, Double> values = new HashMap<String, Double>();

		if (baseValues != null) {
			values.putAll(baseValues);
		}

		return values;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Gives for example "H1BpRpImpl [<base text>,h1BpRp=7]".
		sb
				.append("H1BpRpImpl [")
				.append(super.toString())
				.append(",h1BpRp=").append(h1BpRp)
				.append("]");
		return sb.toString();
	}

	public void fillWithRandomValues() {
		// Base fields are filled first, then h1BpRp over the whole long range.
		super.fillWithRandomValues();

		h1BpRp = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

}

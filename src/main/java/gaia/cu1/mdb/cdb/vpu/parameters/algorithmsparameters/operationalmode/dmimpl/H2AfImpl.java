package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H2Af;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds one long value to the common VPU parameter fields. The static Random below is not part of
 * the serialized state.
 */
public class H2AfImpl extends VpuParameterImpl implements H2Af,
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
	 * One generator for all instances of this class, so their random fills share one sequence.
	 */
	static Random ran = new Random();

	protected long h2Af;

	/**
	 * Default constructor.
	 */
	public H2AfImpl() {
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
	 * @param h2Af
	 */
	public H2AfImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, long h2Af) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.h2Af = h2Af;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param h2Af
	 */
	public H2AfImpl(H2Af h2Af) {
		// Reads all six values through the getters, so a null argument throws NullPointerException
		// before any field is set.
		this(h2Af.getSolutionId(), h2Af.getValid(), h2Af.getTimeStart(),
				h2Af.getTimeEnd(), h2Af.getCcdRow(), h2Af.getH2Af());
	}

	/**
	 * Copy constructor from base instance.
	 * 
	 * @param vpuParameter
	 * @param h2Af
	 */
	public H2AfImpl(VpuParameter vpuParameter, long h2Af) {
		super(vpuParameter);
		this.h2Af = h2Af;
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

		// Equals min + rval1 * (max - min), computed in float so max - min is never a long
		// subtraction that wraps for the full range. With Long.MIN_VALUE and Long.MAX_VALUE, rval1
		// = 0 yields Long.MIN_VALUE and rval1 = 0.5 yields 0.
		return (long) (rval1 * max + min - rval1 * min);

	}

	/**
	 * @return the valueH2Af (long)
	 */
	public long getH2Af() {
		return h2Af;
	}

	/**
	 * @param valueH2Af
	 *            ValueH2Af (long)
	 */
	public void setH2Af(long valueH2Af) {
		this.h2Af = valueH2Af;
	}

	/**
	 * @return the minimum values of all double fields.
	 */
	public Map<String, Double> getParamMinValues() {
		// A new map is returned each time: a null from the superclass becomes an empty map, and
		// changes by the caller do not reach the base map. The long field adds nothing.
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
		// Same copy rule as the minimum values; h2Af contributes no entry.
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
		// Same copy rule; h2Af contributes no out-of-range entry.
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
		// Gives for example "H2AfImpl [<base text>,h2Af=7]".
		sb
				.append("H2AfImpl [")
				.append(super.toString())
				.append(",h2Af=").append(h2Af)
				.append("]");
		return sb.toString();
	}

	public void fillWithRandomValues() {
		// Base fields are filled before h2Af, which spans the whole long range.
		super.fillWithRandomValues();

		h2Af = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

}

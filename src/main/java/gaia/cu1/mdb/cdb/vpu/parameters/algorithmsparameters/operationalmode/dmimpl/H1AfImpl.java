package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H1Af;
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
public class H1AfImpl extends VpuParameterImpl implements H1Af,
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

	protected long h1Af;

	/**
	 * Default constructor.
	 */
	public H1AfImpl() {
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
	 * @param h1Af
	 */
	public H1AfImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, long h1Af) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.h1Af = h1Af;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param h1Af
	 */
	public H1AfImpl(H1Af h1Af) {
		// Reads all six values through the getters, so a null argument throws NullPointerException
		// before any field is set.
		this(h1Af.getSolutionId(), h1Af.getValid(), h1Af.getTimeStart(),
				h1Af.getTimeEnd(), h1Af.getCcdRow(), h1Af.getH1Af());
	}

	/**
	 * Copy constructor from base instance.
	 * 
	 * @param vpuParameter
	 * @param h1Af
	 */
	public H1AfImpl(VpuParameter vpuParameter, long h1Af) {
		super(vpuParameter);
		this.h1Af = h1Af;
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
	 * @return the valueH1Af (long)
	 */
	public long getH1Af() {
		return h1Af;
	}

	/**
	 * @param valueH1Af
	 *            ValueH1Af (long)
	 */
	public void setH1Af(long valueH1Af) {
		this.h1Af = valueH1Af;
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
		// Same copy rule as the minimum values; h1Af contributes no entry.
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
		// Same copy rule; h1Af contributes no out-of-range entry.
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
		// Gives for example "H1AfImpl [<base text>,h1Af=7]".
		sb
				.append("H1AfImpl [")
				.append(super.toString())
				.append(",h1Af=").append(h1Af)
				.append("]");
		return sb.toString();
	}

	public void fillWithRandomValues() {
		// Base fields are filled before h1Af, which spans the whole long range.
		super.fillWithRandomValues();

		h1Af = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

}

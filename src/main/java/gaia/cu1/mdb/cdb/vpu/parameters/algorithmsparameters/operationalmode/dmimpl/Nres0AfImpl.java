package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Nres0Af;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds one long value to the common VPU parameter fields. Being static, the Random below is not
 * written when an instance is serialized.
 */
public class Nres0AfImpl extends VpuParameterImpl implements Nres0Af,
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

	protected long nres0Af;

	/**
	 * Default constructor.
	 */
	public Nres0AfImpl() {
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
	 * @param nres0Af
	 */
	public Nres0AfImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, long nres0Af) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.nres0Af = nres0Af;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param nres0Af
	 */
	public Nres0AfImpl(Nres0Af nres0Af) {
		// Reads all six values through the getters, so a null argument throws NullPointerException
		// before any field is set.
		this(nres0Af.getSolutionId(), nres0Af.getValid(), nres0Af.getTimeStart(),
				nres0Af.getTimeEnd(), nres0Af.getCcdRow(), nres0Af.getNres0Af());
	}

	/**
	 * Copy constructor from base instance.
	 * 
	 * @param vpuParameter
	 * @param nres0Af
	 */
	public Nres0AfImpl(VpuParameter vpuParameter, long nres0Af) {
		super(vpuParameter);
		this.nres0Af = nres0Af;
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

		// Equals min + rval1 * (max - min), but every term is float, so max - min is never formed
		// as a long and cannot wrap over the full long range. For Long.MIN_VALUE..Long.MAX_VALUE,
		// rval1 = 0 gives Long.MIN_VALUE and rval1 = 0.5 gives 0.
		return (long) (rval1 * max + min - rval1 * min);

	}

	/**
	 * @return the valueNres0Af (long)
	 */
	public long getNres0Af() {
		return nres0Af;
	}

	/**
	 * @param valueNres0Af
	 *            ValueNres0Af (long)
	 */
	public void setNres0Af(long valueNres0Af) {
		this.nres0Af = valueNres0Af;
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
		// Same copy rule as the minimum values; nres0Af contributes no entry.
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
		// Same copy rule; nres0Af contributes no out-of-range entry.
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
		// Gives for example "Nres0AfImpl [<base text>,nres0Af=7]".
		sb
				.append("Nres0AfImpl [")
				.append(super.toString())
				.append(",nres0Af=").append(nres0Af)
				.append("]");
		return sb.toString();
	}

	public void fillWithRandomValues() {
		// Base fields are filled first, then nres0Af over the whole long range.
		super.fillWithRandomValues();

		nres0Af = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

}

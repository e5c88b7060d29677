package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.Nres0BpRp;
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
public class Nres0BpRpImpl extends VpuParameterImpl implements Nres0BpRp,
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

	protected long nres0BpRp;

	/**
	 * Default constructor.
	 */
	public Nres0BpRpImpl() {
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
	 * @param nres0BpRp
	 */
	public Nres0BpRpImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, long nres0BpRp) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.nres0BpRp = nres0BpRp;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param nres0BpRp
	 */
	public Nres0BpRpImpl(Nres0BpRp nres0BpRp) {
		// All six values come through the getters, so a null argument throws NullPointerException
		// before any field is set.
		this(nres0BpRp.getSolutionId(), nres0BpRp.getValid(), nres0BpRp.getTimeStart(),
				nres0BpRp.getTimeEnd(), nres0BpRp.getCcdRow(), nres0BpRp.getNres0BpRp());
	}

	/**
	 * Copy constructor from base instance.
	 * 
	 * @param vpuParameter
	 * @param nres0BpRp
	 */
	public Nres0BpRpImpl(VpuParameter vpuParameter, long nres0BpRp) {
		super(vpuParameter);
		this.nres0BpRp = nres0BpRp;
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

		// Same value as min + rval1 * (max - min), computed in float so max - min is never a long
		// subtraction that wraps for the full range. With Long.MIN_VALUE and Long.MAX_VALUE, rval1
		// = 0 yields Long.MIN_VALUE and rval1 = 0.5 yields 0.
		return (long) (rval1 * max + min - rval1 * min);

	}

	/**
	 * @return the valueNres0BpRp (long)
	 */
	public long getNres0BpRp() {
		return nres0BpRp;
	}

	/**
	 * @param valueNres0BpRp
	 *            ValueNres0BpRp (long)
	 */
	public void setNres0BpRp(long valueNres0BpRp) {
		this.nres0BpRp = valueNres0BpRp;
	}

	/**
	 * @return the minimum values of all double fields.
	 */
	public Map<String, Double> getParamMinValues() {
		// A new map is returned on every call: a null from the superclass becomes an empty map,
		// and changes by the caller do not reach the base map. The long field adds nothing.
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
		// Same copy rule as the minimum values; nres0BpRp contributes no entry.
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
		// Same copy rule; nres0BpRp contributes no out-of-range entry.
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
		// Gives for example "Nres0BpRpImpl [<base text>,nres0BpRp=7]".
		sb
				.append("Nres0BpRpImpl [")
				.append(super.toString())
				.append(",nres0BpRp=").append(nres0BpRp)
				.append("]");
		return sb.toString();
	}

	public void fillWithRandomValues() {
		// Base fields are filled before nres0BpRp, which spans the whole long range.
		super.fillWithRandomValues();

		nres0BpRp = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

}

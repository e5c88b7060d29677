/*
 * Stores one parameter record: the inherited VpuParameterImpl fields plus a short array.
 * Construction takes all fields, copies another AcBoundMaxRvs through its getters, or pairs an
 * existing VpuParameter with a new array. For test data, fillWithRandomValues first fills the
 * superclass fields, then builds a new two-element array of random shorts over the full short
 * range. The min, max and out-of-range map methods return copies of the superclass maps with
 * nothing added.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AcBoundMaxRvs;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Random;

public class AcBoundMaxRvsImpl extends VpuParameterImpl implements
		AcBoundMaxRvs, Serializable {

	/** Default version */
	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	/** Default serialVersionUID */
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded-by-hand Random serves every instance of this class.
	 */
	static Random ran = new Random();

	/**
	 * Held by reference, as passed to the constructors or the setter, so outside changes to the
	 * array are visible here. It may be null.
	 */
	protected short[] acBoundMaxRvs;

	/**
	 * Void constructor
	 */
	public AcBoundMaxRvsImpl() {
		super();
	}

	/**
	 * Full constructor
	 * 
	 * @param solutionId
	 * @param valid
	 * @param timeStart
	 * @param timeEnd
	 * @param ccdRow
	 * @param acBoundMaxRvs
	 * 
	 */
	public AcBoundMaxRvsImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, short[] acBoundMaxRvs) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.acBoundMaxRvs = acBoundMaxRvs;
	}

	/**
	 * Copy Constructor
	 * 
	 * @param acBoundMaxRvs
	 */
	public AcBoundMaxRvsImpl(AcBoundMaxRvs acBoundMaxRvs) {
		// The source's getter result is kept without copying, so the two objects can end up
		// sharing one array.
		this(acBoundMaxRvs.getSolutionId(), acBoundMaxRvs.getValid(),
				acBoundMaxRvs.getTimeStart(), acBoundMaxRvs.getTimeEnd(),
				acBoundMaxRvs.getCcdRow(), acBoundMaxRvs.getAcBoundMaxRvs());
	}

	/**
	 * Constructor for the non-final inherited attribute: acBoundMaxRvs
	 * 
	 * @param vpuParameter
	 * @param acBoundMaxRvs
	 * 
	 */
	public AcBoundMaxRvsImpl(VpuParameter vpuParameter, short[] acBoundMaxRvs) {
		super(vpuParameter);
		this.acBoundMaxRvs = acBoundMaxRvs;
	}

	/**
	 * Non-final inherited attribute accessor: acBoundMaxRvs
	 * 
	 * @return
	 */
	public short[] getAcBoundMaxRvs() {
		return acBoundMaxRvs;
	}

	/**
	 * Non-final inherited attribute mutator: acBoundMaxRvs
	 * 
	 * @param
	 */
	public void setAcBoundMaxRvs(short[] acBoundMaxRvs) {
		this.acBoundMaxRvs = acBoundMaxRvs;
	}

	private long getNextRandomLong(long inf, long sup) {
		float f = ran.nextFloat();
		// Returns inf + f*(sup - inf) for a float f in [0, 1), truncated toward zero. For
		// instance, inf 100, sup 200 and f 0.3 give 30 + 100 - 30 = 100 in exact terms; float
		// rounding of 0.3 can move the product slightly, so the cast may yield 99 or 100.
		return (long) (f * sup + inf - f * inf);
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMinValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMinValues();
		// Each call returns a new HashMap holding the superclass entries. A null from the
		// superclass leaves it empty, so callers always get a map they may modify.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMaxValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMaxValues();
		// The maximum values follow the same copy-or-empty pattern.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamOutOfRangeValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamOutOfRangeValues();
		// The out-of-range values follow the same copy-or-empty pattern.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#
	 * fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// The superclass runs first. The array reference is then replaced, so any array shared
		// with a caller keeps its old contents.
		super.fillWithRandomValues();

		acBoundMaxRvs = new short[2];
		for (int i = 0; i < this.acBoundMaxRvs.length; i++) {
			// The full short range is passed as bounds, so the cast to short does not wrap.
			this.acBoundMaxRvs[i] = (short) getNextRandomLong(
					Short.MIN_VALUE + 0, Short.MAX_VALUE - 0);
		}

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AcBoundMaxRvsImpl [");
		builder.append(super.toString());
		builder.append(",acBoundMaxRvs=");
		// Arrays.copyOf trims the output to at most 20 elements before printing. Both elements of
		// a random fill are shown, and a null field prints as null.
		builder.append(this.acBoundMaxRvs != null ? java.util.Arrays.toString(
				java.util.Arrays.copyOf(this.acBoundMaxRvs, Math.min(
						this.acBoundMaxRvs.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

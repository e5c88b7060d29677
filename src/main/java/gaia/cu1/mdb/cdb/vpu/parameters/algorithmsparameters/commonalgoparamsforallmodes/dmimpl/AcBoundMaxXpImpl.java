/*
 * Models one parameter record built from the VpuParameterImpl fields plus a short array. The three
 * constructors set everything directly, copy another AcBoundMaxXp via its getters, or reuse an
 * existing VpuParameter with a new array. fillWithRandomValues delegates the inherited fields to
 * the superclass and then fills a fresh two-element array with random shorts. Each range-map
 * method copies the superclass map into a new one and adds nothing for the array.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AcBoundMaxXp;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Random;

public class AcBoundMaxXpImpl extends VpuParameterImpl implements AcBoundMaxXp,
		Serializable {

	/** Default version */
	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	/** Default serialVersionUID */
	public static final long serialVersionUID = 1L;
	/**
	 * All instances of this class draw from this single static generator.
	 */
	static Random ran = new Random();

	/**
	 * The array is not copied on the way in, so the object and whoever passed the array share its
	 * elements. A null array is accepted.
	 */
	protected short[] acBoundMaxXp;

	/**
	 * Void constructor
	 */
	public AcBoundMaxXpImpl() {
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
	 * @param acBoundMaxXp
	 * 
	 */
	public AcBoundMaxXpImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, short[] acBoundMaxXp) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.acBoundMaxXp = acBoundMaxXp;
	}

	/**
	 * Copy Constructor
	 * 
	 * @param acBoundMaxXp
	 */
	public AcBoundMaxXpImpl(AcBoundMaxXp acBoundMaxXp) {
		// Copies field by field through the getters. The array itself is shared with the source
		// rather than duplicated.
		this(acBoundMaxXp.getSolutionId(), acBoundMaxXp.getValid(),
				acBoundMaxXp.getTimeStart(), acBoundMaxXp.getTimeEnd(),
				acBoundMaxXp.getCcdRow(), acBoundMaxXp.getAcBoundMaxXp());
	}

	/**
	 * Constructor for the non-final inherited attribute: acBoundMaxXp
	 * 
	 * @param vpuParameter
	 * @param acBoundMaxXp
	 * 
	 */
	public AcBoundMaxXpImpl(VpuParameter vpuParameter, short[] acBoundMaxXp) {
		super(vpuParameter);
		this.acBoundMaxXp = acBoundMaxXp;
	}

	/**
	 * Non-final inherited attribute accessor: acBoundMaxXp
	 * 
	 * @return
	 */
	public short[] getAcBoundMaxXp() {
		return acBoundMaxXp;
	}

	/**
	 * Non-final inherited attribute mutator: acBoundMaxXp
	 * 
	 * @param
	 */
	public void setAcBoundMaxXp(short[] acBoundMaxXp) {
		this.acBoundMaxXp = acBoundMaxXp;
	}

	private long getNextRandomLong(long inf, long sup) {
		float f = ran.nextFloat();
		// Computes inf + f*(sup - inf) in float, with f in [0, 1), and truncates toward zero. For
		// example, inf -10, sup 10 and f 0.75 give 7.5 - 10 + 7.5 = 5.
		return (long) (f * sup + inf - f * inf);
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMinValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMinValues();
		// A fresh map is returned each time. When the superclass yields null, the result is an
		// empty map rather than null.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMaxValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMaxValues();
		// Same fresh-copy behaviour for the maximum values.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamOutOfRangeValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamOutOfRangeValues();
		// Same fresh-copy behaviour for the out-of-range values.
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
		// Inherited fields are randomised first. Afterwards the field points to a new array, and
		// the earlier one is not written to.
		super.fillWithRandomValues();

		acBoundMaxXp = new short[2];
		for (int i = 0; i < this.acBoundMaxXp.length; i++) {
			// Using Short.MIN_VALUE and Short.MAX_VALUE as bounds keeps each result inside the
			// short range before the cast.
			this.acBoundMaxXp[i] = (short) getNextRandomLong(
					Short.MIN_VALUE + 0, Short.MAX_VALUE - 0);
		}

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AcBoundMaxXpImpl [");
		builder.append(super.toString());
		builder.append(",acBoundMaxXp=");
		// Shows up to 20 elements, which covers the two from a random fill. A null array appears
		// as null.
		builder.append(this.acBoundMaxXp != null ? java.util.Arrays.toString(
				java.util.Arrays.copyOf(this.acBoundMaxXp, Math.min(this.acBoundMaxXp.length,
						20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

/*
 * Holds one parameter record: the fields kept by VpuParameterImpl plus a short array. An instance
 * comes from the all-fields constructor, from another AcBoundMaxAf read through its getters, or
 * from an existing VpuParameter plus a new array. fillWithRandomValues lets the superclass fill
 * its part first. It then puts two random shorts, spanning the whole short range, into a new
 * array. The range-map methods hand back fresh copies of the superclass maps.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AcBoundMaxAf;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Random;

public class AcBoundMaxAfImpl extends VpuParameterImpl implements AcBoundMaxAf,
		Serializable {

	/** Default version */
	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	/** Default serialVersionUID */
	public static final long serialVersionUID = 1L;
	/**
	 * This generator is shared by all instances of this class and is seeded by the default Random
	 * constructor.
	 */
	static Random ran = new Random();

	/**
	 * The array is stored by reference: the constructors and the setter keep the given array, so
	 * the caller and this object see the same elements.
	 */
	protected short[] acBoundMaxAf;

	/**
	 * Void constructor
	 */
	public AcBoundMaxAfImpl() {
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
	 * @param acBoundMaxAf
	 * 
	 */
	public AcBoundMaxAfImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, short[] acBoundMaxAf) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.acBoundMaxAf = acBoundMaxAf;
	}

	/**
	 * Copy Constructor
	 * 
	 * @param acBoundMaxAf
	 */
	public AcBoundMaxAfImpl(AcBoundMaxAf acBoundMaxAf) {
		// The array from the source's getter goes straight into the new object, so both objects
		// may share it.
		this(acBoundMaxAf.getSolutionId(), acBoundMaxAf.getValid(),
				acBoundMaxAf.getTimeStart(), acBoundMaxAf.getTimeEnd(),
				acBoundMaxAf.getCcdRow(), acBoundMaxAf.getAcBoundMaxAf());
	}

	/**
	 * Constructor for the non-final inherited attribute: acBoundMaxAf
	 * 
	 * @param vpuParameter
	 * @param acBoundMaxAf
	 * 
	 */
	public AcBoundMaxAfImpl(VpuParameter vpuParameter, short[] acBoundMaxAf) {
		super(vpuParameter);
		this.acBoundMaxAf = acBoundMaxAf;
	}

	/**
	 * Non-final inherited attribute accessor: acBoundMaxAf
	 * 
	 * @return
	 */
	public short[] getAcBoundMaxAf() {
		return acBoundMaxAf;
	}

	/**
	 * Non-final inherited attribute mutator: acBoundMaxAf
	 * 
	 * @param
	 */
	public void setAcBoundMaxAf(short[] acBoundMaxAf) {
		this.acBoundMaxAf = acBoundMaxAf;
	}

	private long getNextRandomLong(long inf, long sup) {
		float f = ran.nextFloat();
		// Maps f from [0, 1) onto inf + f*(sup - inf), computed in float and cut toward zero by
		// the cast. For inf -32768, sup 32767 and f 0.5 this gives 16383.5 - 32768 + 16384 = -0.5,
		// which becomes 0.
		return (long) (f * sup + inf - f * inf);
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMinValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMinValues();
		// Copies into a new HashMap on each call. A null superclass map gives an empty result, and
		// changes to the result leave the superclass map alone.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMaxValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMaxValues();
		// Same copy step as the minimum map: a new map, empty when the superclass has none.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamOutOfRangeValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamOutOfRangeValues();
		// Same copy step again, so callers never receive null from this method.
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
		// Fills the inherited fields first, then swaps in a new array instead of overwriting the
		// old array's elements.
		super.fillWithRandomValues();

		acBoundMaxAf = new short[2];
		for (int i = 0; i < this.acBoundMaxAf.length; i++) {
			// The bounds are the whole short range, so the narrowing cast keeps the value from
			// getNextRandomLong unchanged.
			this.acBoundMaxAf[i] = (short) getNextRandomLong(
					Short.MIN_VALUE + 0, Short.MAX_VALUE - 0);
		}

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AcBoundMaxAfImpl [");
		builder.append(super.toString());
		builder.append(",acBoundMaxAf=");
		// Prints at most the first 20 elements, so both values from a random fill appear. A null
		// array prints as null.
		builder.append(this.acBoundMaxAf != null ? java.util.Arrays.toString(
				java.util.Arrays.copyOf(this.acBoundMaxAf, Math.min(
						this.acBoundMaxAf.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

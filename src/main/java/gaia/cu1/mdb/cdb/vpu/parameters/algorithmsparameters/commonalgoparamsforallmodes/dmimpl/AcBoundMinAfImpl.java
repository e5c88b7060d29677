/*
 * Represents one parameter record: the inherited VpuParameterImpl fields plus a short array.
 * Records are made from all fields at once, by copying another AcBoundMinAf through its getters,
 * or from an existing VpuParameter plus a new array. fillWithRandomValues fills the superclass
 * fields and then creates two random shorts spread over the whole short range. The range-map
 * methods return new copies of the superclass maps with no extra entries.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AcBoundMinAf;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Random;

public class AcBoundMinAfImpl extends VpuParameterImpl implements AcBoundMinAf,
		Serializable {

	/** Default version */
	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	/** Default serialVersionUID */
	public static final long serialVersionUID = 1L;
	/**
	 * Static, so every instance of this class advances the same generator.
	 */
	static Random ran = new Random();

	/**
	 * Assigned by reference from the constructors and the setter, so the caller keeps access to
	 * the same elements. Null is allowed and printed as null.
	 */
	protected short[] acBoundMinAf;

	/**
	 * Void constructor
	 */
	public AcBoundMinAfImpl() {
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
	 * @param acBoundMinAf
	 * 
	 */
	public AcBoundMinAfImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, short[] acBoundMinAf) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.acBoundMinAf = acBoundMinAf;
	}

	/**
	 * Copy Constructor
	 * 
	 * @param acBoundMinAf
	 */
	public AcBoundMinAfImpl(AcBoundMinAf acBoundMinAf) {
		// The copy takes the source's array reference as returned by its getter, so both records
		// can point at one array.
		this(acBoundMinAf.getSolutionId(), acBoundMinAf.getValid(),
				acBoundMinAf.getTimeStart(), acBoundMinAf.getTimeEnd(),
				acBoundMinAf.getCcdRow(), acBoundMinAf.getAcBoundMinAf());
	}

	/**
	 * Constructor for the non-final inherited attribute: acBoundMinAf
	 * 
	 * @param vpuParameter
	 * @param acBoundMinAf
	 * 
	 */
	public AcBoundMinAfImpl(VpuParameter vpuParameter, short[] acBoundMinAf) {
		super(vpuParameter);
		this.acBoundMinAf = acBoundMinAf;
	}

	/**
	 * Non-final inherited attribute accessor: acBoundMinAf
	 * 
	 * @return
	 */
	public short[] getAcBoundMinAf() {
		return acBoundMinAf;
	}

	/**
	 * Non-final inherited attribute mutator: acBoundMinAf
	 * 
	 * @param
	 */
	public void setAcBoundMinAf(short[] acBoundMinAf) {
		this.acBoundMinAf = acBoundMinAf;
	}

	private long getNextRandomLong(long inf, long sup) {
		float f = ran.nextFloat();
		// Turns f from [0, 1) into a value between inf and sup using inf + f*(sup - inf) in float,
		// then truncates toward zero. For example, inf 0, sup 32767 and f 0.1 give about 3276.7,
		// which becomes 3276.
		return (long) (f * sup + inf - f * inf);
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMinValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMinValues();
		// Builds a new map on every call and fills it from the superclass. A null superclass
		// result gives an empty map, and edits to the result do not reach the superclass map.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMaxValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMaxValues();
		// The maximum values use the same copy, with an empty map on null.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamOutOfRangeValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamOutOfRangeValues();
		// The out-of-range values use the same copy, with an empty map on null.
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
		// The superclass fills its fields first. A new array then replaces the reference instead
		// of being filled in place.
		super.fillWithRandomValues();

		acBoundMinAf = new short[2];
		for (int i = 0; i < this.acBoundMinAf.length; i++) {
			// Bounds equal to the short limits mean the cast to short keeps the drawn value as is.
			this.acBoundMinAf[i] = (short) getNextRandomLong(
					Short.MIN_VALUE + 0, Short.MAX_VALUE - 0);
		}

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AcBoundMinAfImpl [");
		builder.append(super.toString());
		builder.append(",acBoundMinAf=");
		// Prints no more than 20 elements, so both values from a random fill show. A null field is
		// printed as null.
		builder.append(this.acBoundMinAf != null ? java.util.Arrays.toString(
				java.util.Arrays.copyOf(this.acBoundMinAf, Math.min(
						this.acBoundMinAf.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

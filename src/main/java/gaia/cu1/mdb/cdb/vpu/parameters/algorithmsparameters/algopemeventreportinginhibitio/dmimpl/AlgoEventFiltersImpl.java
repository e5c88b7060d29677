/*
 * Holds one parameter record made of the fields kept by VpuParameterImpl plus an array of boolean
 * filter flags. An instance is built from every field at once, from another AlgoEventFilters read
 * through its getters, or from an existing VpuParameter plus a new flag array.
 * fillWithRandomValues lets the superclass fill its own fields and then replaces the flags with 18
 * random booleans. The three range-map methods return fresh copies of the superclass maps and add
 * no entries for the flags.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.algopemeventreportinginhibitio.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.algopemeventreportinginhibitio.dm.AlgoEventFilters;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Random;

public class AlgoEventFiltersImpl extends VpuParameterImpl implements
		AlgoEventFilters, Serializable {

	/** Default version */
	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	/** Default serialVersionUID */
	public static final long serialVersionUID = 1L;
	/**
	 * One generator is shared by every instance of this class and is seeded by the default Random
	 * constructor, so random fills differ from run to run.
	 */
	static Random ran = new Random();

	/**
	 * The constructors and the setter keep the caller's array itself, so later changes to that
	 * array show through this object. Null is accepted, and toString prints it as null.
	 */
	protected boolean[] algoEventFilters;

	/**
	 * Void constructor
	 */
	public AlgoEventFiltersImpl() {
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
	 * @param algoEventFilters
	 * 
	 */
	public AlgoEventFiltersImpl(long solutionId, boolean valid, long timeStart,
			long timeEnd, byte ccdRow, boolean[] algoEventFilters) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.algoEventFilters = algoEventFilters;
	}

	/**
	 * Copy Constructor
	 * 
	 * @param algoEventFilters
	 */
	public AlgoEventFiltersImpl(AlgoEventFilters algoEventFilters) {
		// Whatever array the source's getter returns is stored as is, so the copy and the source
		// may share one flag array.
		this(algoEventFilters.getSolutionId(), algoEventFilters.getValid(),
				algoEventFilters.getTimeStart(), algoEventFilters.getTimeEnd(),
				algoEventFilters.getCcdRow(), algoEventFilters
						.getAlgoEventFilters());
	}

	/**
	 * Constructor for the non-final inherited attribute: algoEventFilters
	 * 
	 * @param vpuParameter
	 * @param algoEventFilters
	 * 
	 */
	public AlgoEventFiltersImpl(VpuParameter vpuParameter,
			boolean[] algoEventFilters) {
		super(vpuParameter);
		this.algoEventFilters = algoEventFilters;
	}

	/**
	 * Non-final inherited attribute accessor: algoEventFilters
	 * 
	 * @return
	 */
	public boolean[] getAlgoEventFilters() {
		return algoEventFilters;
	}

	/**
	 * Non-final inherited attribute mutator: algoEventFilters
	 * 
	 * @param
	 */
	public void setAlgoEventFilters(boolean[] algoEventFilters) {
		this.algoEventFilters = algoEventFilters;
	}

	private long getNextRandomLong(long inf, long sup) {
		float f = ran.nextFloat();
		// Scales f, which lies in [0, 1), into the range that starts at inf. The expression f*sup
		// + inf - f*inf equals inf + f*(sup - inf); it is worked in float and the cast truncates
		// toward zero. For example, inf 0, sup 10 and f 0.25 give 2.5, which becomes 2.
		return (long) (f * sup + inf - f * inf);
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMinValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMinValues();
		// A new map is built on each call, so a caller can change it without touching the map the
		// superclass returned. A null from the superclass gives an empty map.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamMaxValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamMaxValues();
		// This uses the same copy step as getParamMinValues: a fresh map, which is empty when the
		// superclass returns null.
		java.util.Map<java.lang.String, java.lang.Double> result = new java.util.HashMap<java.lang.String, java.lang.Double>();
		if (hashMap != null)
			result.putAll(hashMap);
		return result;
	}

	public java.util.Map<java.lang.String, java.lang.Double> getParamOutOfRangeValues() {
		java.util.Map<java.lang.String, java.lang.Double> hashMap = super
				.getParamOutOfRangeValues();
		// This is again a fresh copy of the superclass map, and it is empty rather than null when
		// the superclass has none.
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
		// The inherited fields are filled first. A new array then replaces the old reference, so
		// an array a caller passed in earlier keeps its contents.
		super.fillWithRandomValues();

		// The length is fixed at 18 here, whatever length the previous array had.
		algoEventFilters = new boolean[18];
		for (int i = 0; i < this.algoEventFilters.length; i++) {
			this.algoEventFilters[i] = ran.nextBoolean();
		}

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AlgoEventFiltersImpl [");
		builder.append(super.toString());
		builder.append(",algoEventFilters=");
		// At most the first 20 flags are printed, so all 18 from a random fill appear. A longer
		// array set through the setter is cut at 20, and a null array prints as null.
		builder.append(this.algoEventFilters != null ? java.util.Arrays.toString(
				java.util.Arrays.copyOf(this.algoEventFilters, Math.min(
						this.algoEventFilters.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

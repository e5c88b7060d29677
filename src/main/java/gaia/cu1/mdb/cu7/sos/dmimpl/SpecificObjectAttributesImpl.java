/*
 * Holds per-source attributes on top of the BasicSourceImpl fields: a solution id, an array of
 * time-series result type names and a membership score. The non-default constructors fill these
 * from explicit values, from another SpecificObjectAttributes, or from a BasicSource plus the
 * three new values, letting the parent set the source part first. The three range methods extend
 * the parent's maps, giving membershipScore the bounds 0 to 1 and reporting it when it falls
 * outside them. fillWithRandomValues and toString both run the parent's version before handling
 * this class's fields.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Data Model implementation of
 * {@link gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes}
 */
public class SpecificObjectAttributesImpl extends
		gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl implements
		gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes, java.io.Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class; it feeds getNextRandomLong and
	 * fillWithRandomValues.
	 */
	static java.util.Random ran = new java.util.Random();

	protected long solutionId;

	protected java.lang.String[] timeSeriesResultTypeNames;

	protected double membershipScore;

	/**
	 * Default constructor
	 */
	public SpecificObjectAttributesImpl() {
	}

	/**
	 * Constructor for all parameters
	 */
	public SpecificObjectAttributesImpl(long sourceId, long input_solutionId,
			java.lang.String[] input_timeSeriesResultTypeNames,
			double input_membershipScore) {
		super(sourceId);

		solutionId = input_solutionId;
		// The array reference is stored as given, so the caller and this object share the same
		// array.
		timeSeriesResultTypeNames = input_timeSeriesResultTypeNames;
		membershipScore = input_membershipScore;
	}

	/**
	 * Copy constructor from interface data type
	 */
	public SpecificObjectAttributesImpl(
			gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes obj) {
		// The source's getters supply every value, including the array reference as the getter
		// returns it, and the all-parameters constructor assigns them.
		this(obj.getSourceId(), obj.getSolutionId(), obj
				.getTimeSeriesResultTypeNames(), obj.getMembershipScore());
	}

	/**
	 * Constructor from interface data type parents
	 */
	public SpecificObjectAttributesImpl(
			gaia.cu1.mdb.cu1.dm.BasicSource input_gaia_mdb_cu1_dm_BasicSource,
			long input_solutionId,
			java.lang.String[] input_timeSeriesResultTypeNames,
			double input_membershipScore) {
		super(input_gaia_mdb_cu1_dm_BasicSource);

		solutionId = input_solutionId;
		timeSeriesResultTypeNames = input_timeSeriesResultTypeNames;
		membershipScore = input_membershipScore;
	}

	/**
	 * Generate a random long between supplied min-max range
	 * 
	 * @param min
	 *            minimum value for long
	 * @param max
	 *            maximum value for long
	 * @return a random long
	 */
	private long getNextRandomLong(long min, long max) {
		float next_ran = ran.nextFloat();

		// Computes min + r * (max - min) for r in [0, 1) without forming max - min, which would
		// overflow a long for the full long range; the products are float, so r = 0.25 with min 0
		// and max Integer.MAX_VALUE gives 536870912.
		return (long) (next_ran * max + min - next_ran * min);
	}

	// Getters and setters

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long input_solutionId) {
		solutionId = input_solutionId;
	}

	public java.lang.String[] getTimeSeriesResultTypeNames() {
		return timeSeriesResultTypeNames;
	}

	public void setTimeSeriesResultTypeNames(
			java.lang.String[] input_timeSeriesResultTypeNames) {
		timeSeriesResultTypeNames = input_timeSeriesResultTypeNames;
	}

	public double getMembershipScore() {
		return membershipScore;
	}

	public void setMembershipScore(double input_membershipScore) {
		membershipScore = input_membershipScore;
	}

	// Overridden methods of the parent data types

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parentMap = super.getParamMinValues();

		// A new map is returned, so callers can change it without touching the parent's map; a
		// null parent map yields only this class's entries.
		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		// Pairs with the 1.0 set in getParamMaxValues and with the check in
		// getParamOutOfRangeValues.
		range.put("membershipScore", 0.0);

		return range;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();

		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		range.put("membershipScore", 1.0);

		return range;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();

		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		// Only a score outside [0, 1] is reported, under the same key as the bounds: 1.3 gives
		// membershipScore=1.3, while 0.5 adds nothing. A NaN score fails both comparisons and is
		// not reported.
		if (membershipScore < 0.0) {
			range.put("membershipScore", membershipScore);
		}
		if (membershipScore > 1.0) {
			range.put("membershipScore", membershipScore);
		}

		return range;
	}

	// Overridden methods of the parent data types

	public void fillWithRandomValues() {
		// The parent's fields are filled first, then this class's.
		super.fillWithRandomValues();
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Leaves a non-null, zero-length array.
		timeSeriesResultTypeNames = new String[0];
		for (int i = 0; i < 0; i++) {
			timeSeriesResultTypeNames[i] = String
					.valueOf(ran.nextLong());
		}
		// The score comes from nextFloat, so it lies in [0, 1) and never shows up as out of range.
		membershipScore = 0.0 + (1.0 - 0.0) * ran.nextFloat();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SpecificObjectAttributesImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",timeSeriesResultTypeNames=");
		// At most the first 20 names are printed, so a 50-element array shows only its first 20; a
		// null array prints as null.
		builder.append(timeSeriesResultTypeNames != null ? java.util.Arrays
				.toString(java.util.Arrays.copyOf(timeSeriesResultTypeNames,
						Math.min(timeSeriesResultTypeNames.length, 20)))
				: null);
		builder.append(",membershipScore=");
		builder.append(membershipScore);
		builder.append("]");
		return builder.toString();
	}
}

/*
 * Stores an observation sequence for one source, layered on BasicSourceImpl: a solution id, a raw
 * type name, an observation count, observation times and transit ids. The non-default constructors
 * set all five fields, either from explicit values or read from another TimeSequence, and take the
 * inherited part from a source id or a BasicSource. The range methods merge the parent's maps and
 * add only a lower bound of zero for numObservations, which getParamOutOfRangeValues checks.
 * fillWithRandomValues runs the parent first and then sets each field here; TimeSeriesImpl extends
 * this class and reaches these methods through super.
 */
package gaia.cu1.mdb.cu7.timeseries.dmimpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Data Model implementation of {@link gaia.cu1.mdb.cu7.timeseries.dm.TimeSequence}
 */
public class TimeSequenceImpl extends
		gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl implements
		gaia.cu1.mdb.cu7.timeseries.dm.TimeSequence, java.io.Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class; getNextRandomLong and
	 * fillWithRandomValues draw from it.
	 */
	static java.util.Random ran = new java.util.Random();

	protected long solutionId;

	protected java.lang.String timeSeriesRawTypeName;

	/**
	 * This class does not tie the count to the array lengths; nothing here checks it against
	 * observationTimes or transitIds.
	 */
	protected int numObservations;

	protected double[] observationTimes;

	protected long[] transitIds;

	/**
	 * Default constructor
	 */
	public TimeSequenceImpl() {
	}

	/**
	 * Constructor for all parameters
	 */
	public TimeSequenceImpl(long sourceId,
			long input_solutionId, java.lang.String input_timeSeriesRawTypeName,
			int input_numObservations, double[] input_observationTimes,
			long[] input_transitIds) {
		super(sourceId);

		solutionId = input_solutionId;
		timeSeriesRawTypeName = input_timeSeriesRawTypeName;
		numObservations = input_numObservations;
		// Arrays are kept by reference and not copied, so changes the caller makes later show
		// through.
		observationTimes = input_observationTimes;
		transitIds = input_transitIds;
	}

	/**
	 * Copy constructor from interface data type
	 */
	public TimeSequenceImpl(
			gaia.cu1.mdb.cu7.timeseries.dm.TimeSequence obj) {
		// Every value, including both array references, comes straight from the source's getters.
		this(obj.getSourceId(), obj.getSolutionId(), obj
				.getTimeSeriesRawTypeName(), obj.getNumObservations(), obj
				.getObservationTimes(), obj.getTransitIds());
	}

	/**
	 * Constructor from interface data type parents
	 */
	public TimeSequenceImpl(
			gaia.cu1.mdb.cu1.dm.BasicSource input_gaia_mdb_cu1_dm_BasicSource,
			long input_solutionId, java.lang.String input_timeSeriesRawTypeName,
			int input_numObservations, double[] input_observationTimes,
			long[] input_transitIds) {
		super(input_gaia_mdb_cu1_dm_BasicSource);

		solutionId = input_solutionId;
		timeSeriesRawTypeName = input_timeSeriesRawTypeName;
		numObservations = input_numObservations;
		observationTimes = input_observationTimes;
		transitIds = input_transitIds;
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

		// Interpolates min + r * (max - min) in float without forming max - min, which would
		// overflow a long for the full long range. For min 0 and max Integer.MAX_VALUE the largest
		// possible result is 2147483520, so the int cast in fillWithRandomValues keeps the value.
		return (long) (next_ran * max + min - next_ran * min);
	}

	// Getters and setters

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long input_solutionId) {
		solutionId = input_solutionId;
	}

	public java.lang.String getTimeSeriesRawTypeName() {
		return timeSeriesRawTypeName;
	}

	public void setTimeSeriesRawTypeName(
			java.lang.String input_timeSeriesRawTypeName) {
		timeSeriesRawTypeName = input_timeSeriesRawTypeName;
	}

	public int getNumObservations() {
		return numObservations;
	}

	public void setNumObservations(int input_numObservations) {
		numObservations = input_numObservations;
	}

	public double[] getObservationTimes() {
		return observationTimes;
	}

	public void setObservationTimes(double[] input_observationTimes) {
		observationTimes = input_observationTimes;
	}

	public long[] getTransitIds() {
		return transitIds;
	}

	public void setTransitIds(long[] input_transitIds) {
		transitIds = input_transitIds;
	}

	// Overridden methods of the parent data types

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parentMap = super.getParamMinValues();

		// A new map is returned, so callers can change it freely; a null parent map yields only
		// this class's entry.
		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		// Only a lower bound is set: getParamMaxValues adds no entry, so numObservations has no
		// upper limit here.
		range.put("numObservations", 0.0);

		return range;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();

		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		return range;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();

		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		// The int is widened to compare with 0.0 and stored as a double, so -3 is reported as
		// -3.0.
		if (numObservations < 0.0) {
			range.put("numObservations", (double) numObservations);
		}

		return range;
	}

	// Overridden methods of the parent data types

	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Spans the whole long range through the overflow-free interpolation in getNextRandomLong.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		timeSeriesRawTypeName = String.valueOf(ran.nextLong());
		// Draws from 0 to just under Integer.MAX_VALUE, so the count survives the int cast and
		// never counts as out of range.
		numObservations = (int) getNextRandomLong(0, Integer.MAX_VALUE);
		// Both arrays end up non-null and empty, whatever count was drawn.
		observationTimes = new double[0];
		for (int i = 0; i < 0; i++) {
			observationTimes[i] = ran.nextFloat();
		}
		transitIds = new long[0];
		for (int i = 0; i < 0; i++) {
			transitIds[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TimeSequenceImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",timeSeriesRawTypeName=");
		builder.append(timeSeriesRawTypeName);
		builder.append(",numObservations=");
		builder.append(numObservations);
		builder.append(",observationTimes=");
		// Only the first 20 elements are printed, so a 100-element array shows 20; a null array
		// prints as null.
		builder.append(observationTimes != null ? java.util.Arrays.toString(
				java.util.Arrays.copyOf(observationTimes, Math.min(
						observationTimes.length, 20))) : null);
		builder.append(",transitIds=");
		builder.append(transitIds != null ? java.util.Arrays.toString(java.util.Arrays
				.copyOf(transitIds, Math.min(transitIds.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

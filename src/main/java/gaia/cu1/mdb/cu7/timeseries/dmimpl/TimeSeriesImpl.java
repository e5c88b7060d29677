/*
 * Extends the observation sequence into a full series by storing per-observation values, value
 * errors and flags next to the inherited TimeSequenceImpl fields. Constructors hand the inherited
 * part to TimeSequenceImpl, either as separate values or as a TimeSequence to copy, and then
 * assign the three arrays. The range maps chain through TimeSequenceImpl, so the minimum map
 * carries both the numObservations and valueErrors bounds, and the out-of-range check scans every
 * value error. fillWithRandomValues and toString likewise run the parent's version before handling
 * the three arrays.
 */
package gaia.cu1.mdb.cu7.timeseries.dmimpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Data Model implementation of {@link gaia.cu1.mdb.cu7.timeseries.dm.TimeSeries}
 */
public class TimeSeriesImpl extends
		gaia.cu1.mdb.cu7.timeseries.dmimpl.TimeSequenceImpl implements
		gaia.cu1.mdb.cu7.timeseries.dm.TimeSeries, java.io.Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * Hides TimeSequenceImpl.ran, so this class draws from its own generator while
	 * super.fillWithRandomValues uses the parent's.
	 */
	static java.util.Random ran = new java.util.Random();

	protected double[] values;

	protected double[] valueErrors;

	protected int[] flags;

	/**
	 * Default constructor
	 */
	public TimeSeriesImpl() {
	}

	/**
	 * Constructor for all parameters
	 */
	public TimeSeriesImpl(long sourceId, long input_solutionId,
			java.lang.String input_timeSeriesRawTypeName,
			int input_numObservations, double[] input_observationTimes,
			long[] input_transitIds, double[] input_values,
			double[] input_valueErrors, int[] input_flags) {
		// The parent stores the sequence fields; the three value arrays are then kept by
		// reference, not copied.
		super(sourceId, input_solutionId, input_timeSeriesRawTypeName,
				input_numObservations, input_observationTimes, input_transitIds);

		values = input_values;
		valueErrors = input_valueErrors;
		flags = input_flags;
	}

	/**
	 * Copy constructor from interface data type
	 */
	public TimeSeriesImpl(gaia.cu1.mdb.cu7.timeseries.dm.TimeSeries obj) {
		this(obj.getSourceId(), obj.getSolutionId(), obj
				.getTimeSeriesRawTypeName(), obj.getNumObservations(), obj
				.getObservationTimes(), obj.getTransitIds(), obj.getValues(),
				obj.getValueErrors(), obj.getFlags());
	}

	/**
	 * Constructor from interface data type parents
	 */
	public TimeSeriesImpl(
			gaia.cu1.mdb.cu7.timeseries.dm.TimeSequence input_gaia_mdb_cu7_timeseries_dm_TimeSequence,
			double[] input_values, double[] input_valueErrors, int[] input_flags) {
		// TimeSequenceImpl's copy constructor takes over the sequence fields from the given
		// object.
		super(input_gaia_mdb_cu7_timeseries_dm_TimeSequence);

		values = input_values;
		valueErrors = input_valueErrors;
		flags = input_flags;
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

		return (long) (next_ran * max + min - next_ran * min);
	}

	// Getters and setters

	public double[] getValues() {
		return values;
	}

	public void setValues(double[] input_values) {
		values = input_values;
	}

	public double[] getValueErrors() {
		return valueErrors;
	}

	public void setValueErrors(double[] input_valueErrors) {
		valueErrors = input_valueErrors;
	}

	public int[] getFlags() {
		return flags;
	}

	public void setFlags(int[] input_flags) {
		flags = input_flags;
	}

	// Overridden methods of the parent data types

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parentMap = super.getParamMinValues();

		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		// One zero bound under a single key covers every element of the array.
		range.put("valueErrors", 0.0);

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

		// A null array is skipped. The key is rewritten for each negative element, so the last one
		// wins: {0.1, -0.2, -0.5} reports -0.5.
		if (valueErrors != null) {
			for (int i = 0; i < valueErrors.length; i++) {
				if (valueErrors[i] < 0.0) {
					range.put("valueErrors", valueErrors[i]);
				}
			}
		}
		return range;
	}

	// Overridden methods of the parent data types

	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// All three arrays come out non-null and empty.
		values = new double[0];
		for (int i = 0; i < 0; i++) {
			values[i] = ran.nextFloat();
		}
		valueErrors = new double[0];
		for (int i = 0; i < 0; i++) {
			valueErrors[i] = 0.0 + (0.0 - 0.0) * ran.nextFloat();
		}
		flags = new int[0];
		for (int i = 0; i < 0; i++) {
			flags[i] = (int) getNextRandomLong(Integer.MIN_VALUE,
					Integer.MAX_VALUE);
		}
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TimeSeriesImpl [");
		builder.append(super.toString());
		builder.append(",values=");
		// Each array is cut to its first 20 elements for printing, and a null array prints as
		// null.
		builder.append(values != null ? java.util.Arrays.toString(java.util.Arrays
				.copyOf(values, Math.min(values.length, 20))) : null);
		builder.append(",valueErrors=");
		builder.append(valueErrors != null ? java.util.Arrays.toString(java.util.Arrays
				.copyOf(valueErrors, Math.min(valueErrors.length, 20))) : null);
		builder.append(",flags=");
		builder.append(flags != null ? java.util.Arrays.toString(java.util.Arrays
				.copyOf(flags, Math.min(flags.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}

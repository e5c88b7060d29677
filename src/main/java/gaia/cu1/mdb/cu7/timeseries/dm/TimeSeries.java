package gaia.cu1.mdb.cu7.timeseries.dm;

import java.util.Map;

/**
 * Detailed time-series data known as a light curve. This data type includes
 * measured flux values, observation times, and time-sample matching for
 * transit-specific observations.
 */
public interface TimeSeries extends
		gaia.cu1.mdb.cu7.timeseries.dm.TimeSequence {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	double[] getValues();

	void setValues(double[] input_values_);

	double[] getValueErrors();

	void setValueErrors(double[] input_valueErrors_);

	int[] getFlags();

	void setFlags(int[] input_flags_);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	/**
	 * Maps each out-of-range parameter to an offending value; for value errors this is a negative
	 * entry.
	 */
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Overwrites these arrays and all inherited fields with generated test data.
	 */
	void fillWithRandomValues();

}

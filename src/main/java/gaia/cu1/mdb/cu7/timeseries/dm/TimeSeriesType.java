package gaia.cu1.mdb.cu7.timeseries.dm;

import java.util.Map;

/**
 * Contains the parameters describing an acceptable TimeSeries input or output
 * with no specific reference to any real characteristics of Gaia or the
 * observed signal
 */
public interface TimeSeriesType extends
		gaia.cu1.tools.dm.GaiaRoot {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	java.lang.String getName();

	void setName(java.lang.String name);

	gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit getValueUnits();

	void setValueUnits(
			gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit valueUnits);

	/**
	 * Maps a parameter name to its lowest accepted value.
	 */
	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	/**
	 * Maps each parameter whose current value lies outside its bounds to that value.
	 */
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Replaces field values with generated test data.
	 */
	void fillWithRandomValues();

}

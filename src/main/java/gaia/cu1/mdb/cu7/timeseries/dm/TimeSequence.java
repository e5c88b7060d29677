/*
 * Declares a source-level sequence of observations, adding to BasicSource a solution id, a raw
 * type name, an observation count with observation times and transit ids, and the range-report and
 * random-fill methods that implementations extend.
 */
package gaia.cu1.mdb.cu7.timeseries.dm;

import java.util.Map;

/**
 * Observed samples of a variable star or the observation times at which a
 * transit is observed.
 */
public interface TimeSequence extends
		gaia.cu1.mdb.cu1.dm.BasicSource {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	java.lang.String getTimeSeriesRawTypeName();

	void setTimeSeriesRawTypeName(
			java.lang.String timeSeriesRawTypeName);

	int getNumObservations();

	void setNumObservations(int numObservations);

	double[] getObservationTimes();

	void setObservationTimes(double[] obsTimes);

	long[] getTransitIds();

	void setTransitIds(long[] transitIds);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}

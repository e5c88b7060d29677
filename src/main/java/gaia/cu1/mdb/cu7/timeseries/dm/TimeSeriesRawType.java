package gaia.cu1.mdb.cu7.timeseries.dm;

import java.util.Map;

/**
 * Raw type for the detailed Gaia CU7 variability specific type definitions,
 * expected to contain easy lookup details of the wavelength domain and
 * instrument of the raw data.
 * 
 */
public interface TimeSeriesRawType extends
		gaia.cu1.mdb.cu7.timeseries.dm.TimeSeriesType {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain getDomain();

	void setDomain(
			gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain domain);

	gaia.cu1.mdb.cu7.enumeration.dm.Instrument getInstrument();

	void setInstrument(
			gaia.cu1.mdb.cu7.enumeration.dm.Instrument instrument);

	java.lang.String getDescription();

	void setDescription(java.lang.String description);

	double getMagZeroPoint();

	void setMagZeroPoint(double magZeroPoint);

	/**
	 * Lowest accepted value per parameter name. The implementation adds no bounds beyond those of
	 * its parent.
	 */
	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * The implementation sets domain and instrument to the first constant of each enumeration, so
	 * both must declare at least one.
	 */
	void fillWithRandomValues();

}

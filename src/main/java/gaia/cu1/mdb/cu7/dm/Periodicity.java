package gaia.cu1.mdb.cu7.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.PeriodicityOrigin;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Periodicity contains the results of the detection and analysis of
 * periodicities in time-series results.
 */
public interface Periodicity extends GaiaRoot {
    /**
     * The version of the data model.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Count of fundamental frequencies. PeriodicityImpl treats any value below 1 as out of range,
     * so a count of 0 is reported.
     */
    public int getNumFundamentalFrequencies();

    public void setNumFundamentalFrequencies(int numFundamentalFrequencies);

    /**
     * Each element is expected to be non-negative. PeriodicityImpl returns the stored array
     * itself, not a copy.
     */
    public double[] getFundamentalFrequencies();

    public void setFundamentalFrequencies(double[] fundamentalFrequencies);

    public double[] getFundamentalFrequencyErrors();

    public void setFundamentalFrequencyErrors(double[] fundamentalFrequencyErrors);

    /**
     * Each element is bounded to the range 0 to 1 inclusive. PeriodicityImpl reports an element
     * outside that range as out of range.
     */
    public double[] getFundamentalFrequencyFaps();

    public void setFundamentalFrequencyFaps(double[] fundamentalFrequencyFaps);

    public PeriodicityOrigin[] getOrigin();

    public void setOrigin(PeriodicityOrigin[] origin);

    /**
     * The name of the time series result used to obtain this periodicity.
     * 
     * @return String  
     */
    public String getOriginTimeSeriesResultName();

    /**
     * The name of the time series result used to obtain this periodicity.
     * @param originTimeSeriesResultName String 
     */
    public void setOriginTimeSeriesResultName(String originTimeSeriesResultName);

    /**
     * Gets the min values for the parameters of this class and those of 
     * any contained or parent DM under the path following the CSS 
     * notation.
     * 
     * @return Map with the minimum values <ParameterPath, MinValue>
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Gets the max values for the parameters of this class and those of 
     * any contained or parent DM under the path following the CSS 
     * notation.
     * 
     * @return Map with the maximum values <ParameterPath, MaxValue>
     */
    @Override
    public Map<String, Double> getParamMaxValues();

    /**
     * Gets the values of the parameters of this class and those of 
     * any contained or parent DM under the path following the CSS 
     * notation that are out of range.
     * 
     * @return Map with the values out of range <ParameterPath, Value>
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills-up the object with random values.
     */
    @Override
    public void fillWithRandomValues();
}

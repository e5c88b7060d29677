package gaia.cu1.mdb.cu7.timeseriesresult.operator.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Abstract type for a TimeSeriesResult
 * <p>
 * This DM defines a type for an initem or an intermediate or final result of CU7 processing
 */
public interface TimeSeriesResultType extends gaia.cu1.mdb.cu7.timeseries.dm.TimeSeriesType {

	/**
	 * dmVersionClass
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Get the Operator name
     * <p>
     * Name of the operator that produced this data
     *
     * @return
     *     String
     */
	public String getOperatorName();
	/**
     * Set the Operator name
     */
	public void setOperatorName(String operatorName);
    /**
     * Get the Operator properties
     * <p>
     * operator properties that were used to generate the result
     * This is string of operation parameters and its names and values in json
     *
     * @return
     *     String
     */
	public String getOperatorProperties();
	/**
     * Set the Operator properties
     */
	public void setOperatorProperties(String operatorProperties);
    /**
     * Get the Input TimeSeries result names
     * <p>
     * Set of extra names of TimeSeriesResult data types that were used as an intput for
     * generation of this result, such as grouping criteria. This set may happen to be empty
      * <p>Set&lt;String&gt;
     * @return
     *     Collection of TimeSeriesResultType_names
     */
	public java.util.List<String> getInputTimeSeriesResultTypeNames();
	/**
     * Set the Input TimeSeries result names
     */
	public void setInputTimeSeriesResultTypeNames(java.util.List<String> inputTimeSeriesResultTypeNames);
    /**
     * Get the Raw
     * <p>
     * True if this data result is consists of the entire data portions from photometry,
     * specificaly taken from InputTimeSeriesType record.
     * False, if is it is a complete or incomplete subset of data portion taken from InputTimeSeriesType
     *
     * @return
     *     boolean
     */
	public boolean getRaw();
	/**
     * Set the Raw
     */
	public void setRaw(boolean raw);
    /**
     * Get the TimeSeriesValueUnits
     *
     * @return
     *     TimeSeriesValueUnit
     */
	@Override
	public gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit getValueUnits();
	/**
     * Set the TimeSeriesValueUnits
     */
	@Override
	public void setValueUnits(gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit valueUnits);

	/**
     * Get minimum values for parameter checker
     */
    @Override
	public Map<String, Double> getParamMinValues();

    /**
     *
     * Get maximum values for parameter checker
     */
    @Override
	public Map<String, Double> getParamMaxValues();

    /**
     * Return out of range values for parameter checker
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill instance with random values
     */
    @Override
	public void fillWithRandomValues();


}

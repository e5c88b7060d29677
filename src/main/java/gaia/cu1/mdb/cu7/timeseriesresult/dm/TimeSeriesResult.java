/*
 * Declares one source's time-series result: its solution id, type name, value unit, a
 * StatisticalParameters block, constancy p-values per selection method, frequency-search results
 * per search method and a ModelResult, plus the GaiaRoot hooks.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu7.enumeration.dm.FrequencySearchMethodName;
import gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilitySelectionMethodName;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult;

import java.util.List;
import java.util.Map;

public interface TimeSeriesResult extends BasicSource {

    Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Redeclared from BasicSource, so the solution id is part of this contract as well.
     */
    @Override
    long getSolutionId();

    @Override
    void setSolutionId(long solutionId);

    String getTimeSeriesResultTypeName();

    void setTimeSeriesResultTypeName(String timeSeriesResultTypeName);

    TimeSeriesValueUnit getValueUnits();

    void setValueUnits(TimeSeriesValueUnit valueUnits);

    StatisticalParameters getStatisticalParameters();

    void setStatisticalParameters(StatisticalParameters statisticalParameters);

    Map<VariabilitySelectionMethodName, Double> getConstancyPvalues();

    void setConstancyPvalues(Map<VariabilitySelectionMethodName, Double> constancyPvalues);

    /**
     * Each search method maps to a list of lists, so one method can hold several groups of
     * FrequencyResultElementary entries.
     */
    Map<FrequencySearchMethodName, List<List<FrequencyResultElementary>>> getFrequencySearchResults();

    void setFrequencySearchResults(Map<FrequencySearchMethodName, List<List<FrequencyResultElementary>>> frequencySearchResults);

    ModelResult getModelResult();

    void setModelResult(ModelResult modelResult);

    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();
}

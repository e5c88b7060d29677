/*
 * Declares the contract for a single frequency value with its error, its false-alarm probability
 * and the method used to get that probability, plus the GaiaRoot range and random-fill hooks; it
 * only declares accessors, and FrequencyElementaryImpl holds the state.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.FalseAlarmProbabilityMethodName;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface FrequencyElementary extends GaiaRoot {

    Class<?> dmVersionClass = MdbDmVersion.class;

    double getFrequency();

    void setFrequency(double frequency);

    double getFrequencyError();

    void setFrequencyError(double frequencyError);

    double getFrequencyFap();

    void setFrequencyFap(double frequencyFap);

    FalseAlarmProbabilityMethodName getFapMethodName();

    void setFapMethodName(FalseAlarmProbabilityMethodName fapMethodName);

    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();
}

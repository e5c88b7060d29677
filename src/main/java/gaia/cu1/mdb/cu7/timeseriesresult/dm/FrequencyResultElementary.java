/*
 * Extends the single-frequency contract with an amplitude and a signal detection efficiency, each
 * a double get/set pair, and redeclares the range and random-fill hooks unchanged from the parent
 * contracts.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface FrequencyResultElementary extends FrequencyElementary {

    Class<?> dmVersionClass = MdbDmVersion.class;

    double getAmplitude();

    void setAmplitude(double amplitude);

    double getSignalDetectionEfficiency();

    void setSignalDetectionEfficiency(double signalDetectionEfficiency);

    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();
}

/*
 * Extends WindowParams with sample data: int AduSamples, a WindowSampleMask array, float
 * ElectronSamples, a scalar Ron, and float arrays for Bias, Cr and Background each paired with an
 * Err array; MatchedWindow and CompleteWindow build on it.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.mdb.cu3.id.dm.WindowSampleMask;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

/**
 * IDTools interface of the ObservedWindow class.
 */
public interface ObservedWindow extends WindowParams {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    /**
     * AduSamples, SampleMask and ElectronSamples are separate arrays with no length tie declared
     * here, so callers must keep them aligned if they index them together.
     */
    int[] getAduSamples();
    void setAduSamples(int[] value);

    WindowSampleMask[] getSampleMask();
    void setSampleMask(WindowSampleMask[] value);

    float getRon();
    void setRon(float value);

    float[] getBias();
    void setBias(float[] value);

    float[] getBiasErr();
    void setBiasErr(float[] value);

    float[] getCr();
    void setCr(float[] value);

    float[] getCrErr();
    void setCrErr(float[] value);

    float[] getBackground();
    void setBackground(float[] value);

    float[] getBackgroundErr();
    void setBackgroundErr(float[] value);

    float[] getElectronSamples();
    void setElectronSamples(float[] value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}

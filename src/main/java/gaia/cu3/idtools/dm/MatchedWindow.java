/*
 * Extends ObservedWindow with a long source id and Src values for GMag, LambdaEff and Ssc, each
 * with a matching Err field; CompleteWindow builds on it with coordinates and motion.
 */
package gaia.cu3.idtools.dm;

import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

/**
 * IDTools interface of the MatchedWindow class.
 */
public interface MatchedWindow extends ObservedWindow {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    long getSourceId();
    void setSourceId(long value);

    float getSrcGMag();
    void setSrcGMag(float value);

    float getSrcGMagErr();
    void setSrcGMagErr(float value);

    float getSrcLambdaEff();
    void setSrcLambdaEff(float value);

    float getSrcLambdaEffErr();
    void setSrcLambdaEffErr(float value);

    /**
     * Getters and setters take arrays of any length; matching the SrcSscErr length to SrcSsc is
     * left to callers.
     */
    float[] getSrcSsc();
    void setSrcSsc(float[] value);

    float[] getSrcSscErr();
    void setSrcSscErr(float[] value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}

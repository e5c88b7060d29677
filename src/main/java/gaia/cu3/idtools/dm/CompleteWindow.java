/*
 * Adds to MatchedWindow three float Src values for Al coordinate, Ac coordinate and Ac motion,
 * each paired with an Err float, as plain getter and setter pairs.
 */
package gaia.cu3.idtools.dm;

import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface CompleteWindow extends MatchedWindow {

    /**
     * Hides the same-named constant of MatchedWindow; both point at IDToolsDmVersion.
     */
    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    float getSrcAlCoord();
    void setSrcAlCoord(float value);

    float getSrcAlCoordErr();
    void setSrcAlCoordErr(float value);

    float getSrcAcCoord();
    void setSrcAcCoord(float value);

    float getSrcAcCoordErr();
    void setSrcAcCoordErr(float value);

    float getSrcAcMotion();
    void setSrcAcMotion(float value);

    float getSrcAcMotionErr();
    void setSrcAcMotionErr(float value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}

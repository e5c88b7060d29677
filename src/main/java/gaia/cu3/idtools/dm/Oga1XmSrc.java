/*
 * Pairs an observation's ObsAlpha, ObsDelta and short ObsGMag with a source's id, SrcAlpha,
 * SrcDelta and float SrcGMag, plus byte flags, on top of BasicObservation.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface Oga1XmSrc extends BasicObservation {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    /**
     * The type here is short while SrcGMag further down is a float; any scaling between the two is
     * not defined in this interface.
     */
    short getObsGMag();
    void setObsGMag(short value);

    double getObsAlpha();
    void setObsAlpha(double value);

    double getObsDelta();
    void setObsDelta(double value);

    long getSourceId();
    void setSourceId(long value);

    double getSrcAlpha();
    void setSrcAlpha(double value);

    double getSrcDelta();
    void setSrcDelta(double value);

    byte getFlags();
    void setFlags(byte value);

    float getSrcGMag();
    void setSrcGMag(float value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}

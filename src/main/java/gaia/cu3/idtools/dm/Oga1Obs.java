/*
 * Describes an observation record built on BasicObservation, holding a byte CcdStrip, a long
 * ObsTime, double ObsFaAl and ObsFaAc values and a byte ProcFlags field alongside the solution id.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface Oga1Obs extends BasicObservation {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    byte getCcdStrip();
    void setCcdStrip(byte value);

    long getObsTime();
    void setObsTime(long value);

    double getObsFaAl();
    void setObsFaAl(double value);

    double getObsFaAc();
    void setObsFaAc(double value);

    /**
     * A single byte, so at most eight independent bits fit if it is used as a bit set; no bit
     * meanings are defined here.
     */
    byte getProcFlags();
    void setProcFlags(byte value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}

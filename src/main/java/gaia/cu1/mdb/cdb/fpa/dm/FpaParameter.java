package gaia.cu1.mdb.cdb.fpa.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * FPA parameters superclass that consists of time interval for which given value is correct,
 * pixel and CCD row and strip id.
 * 
 * 
 */
public interface FpaParameter extends BasicObmtInterval {
    Class<?> dmVersionClass = MdbDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long solutionId);
    /**
     * Row and strip are bytes, so any value outside -128..127 must be narrowed before it is set.
     */
    byte getCcdRow();
    void setCcdRow(byte ccdRow);
    byte getCcdStrip();
    void setCcdStrip(byte ccdStrip);
    @Override
    public Map<String, Double> getParamMinValues();
    @Override
    public Map<String, Double> getParamMaxValues();
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    @Override
    public void fillWithRandomValues();
}

/*
 * Data model contract for a telemetry record: a solution id, a validity flag, start and end times,
 * plus the GaiaRoot limit maps and random fill.
 */
package gaia.cu1.mdb.cdb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * OnboardData holds general information about telemetry.
 * 
 * 
 */
public interface OnboardData extends GaiaRoot {
    /**
     * Implicitly public static final, as every interface field is.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long solutionId);
    boolean getValid();
    void setValid(boolean valid);
    long getTimeStart();
    void setTimeStart(long timeStart);
    long getTimeEnd();
    void setTimeEnd(long timeEnd);
    @Override
    public Map<String, Double> getParamMinValues();
    @Override
    public Map<String, Double> getParamMaxValues();
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    @Override
    public void fillWithRandomValues();
}

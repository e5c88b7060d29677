package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Class exposing the table containing the CRR amplitudes and phases before correction for each ASPIC Start Channel
 */
public interface Crr extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long aSolutionId);

    public String getCoupleId();

    public void setCoupleId(String aCoupleId);

    /**
     * The start channel is a String here, while the darkness profiles use a short.
     */
    public String getStartAc();

    public void setStartAc(String aStartAc);

    /**
     * Value of the CRR amplitude and phase
     */
    public float[] getVal();

    /**
     * Amplitudes and phases share one array, and this interface does not fix how they are split.
     */
    public void setVal(float[] aArray);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}

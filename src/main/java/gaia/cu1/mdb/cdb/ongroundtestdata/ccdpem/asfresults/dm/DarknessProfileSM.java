package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Class exposing the offset profile and noise profile when CCD is dark, for an SM CCD.
 */
public interface DarknessProfileSM extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long aSolutionId);

    public String getCoupleId();

    public void setCoupleId(String aCoupleId);

    /**
     * The start channel is a short here, while Crr uses a String.
     */
    public short getStartAc();

    public void setStartAc(short aStartAc);

    /**
     * Offset, coded in A/D units.
     */
    public float[] getOffset();

    /**
     * Offset and noise are separate arrays, and this interface does not require them to have equal
     * lengths.
     */
    public void setOffset(float[] aArray);

    /**
     * Noise, coded in A/D units.
     */
    public float[] getNoise();

    public void setNoise(float[] aArray);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}

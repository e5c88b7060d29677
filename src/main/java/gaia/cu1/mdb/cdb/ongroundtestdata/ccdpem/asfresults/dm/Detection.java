package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Class exposing the information that is calculated from flat images.
 */
public interface Detection extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long aSolutionId);

    public String getCoupleId();

    public void setCoupleId(String aCoupleId);

    /**
     * Offset, coded in A/D units. Dimension: [ADU].
     */
    public float[] getOffset();

    public void setOffset(float[] aArray);

    /**
     * Noise, coded in A/D units. Dimension: [ADU].
     */
    public float[] getNoise();

    public void setNoise(float[] aArray);

    /**
     * Noise, coded in electrons. Dimension: [e^-].
     */
    public float[] getNoiseElectrons();

    /**
     * The units relate through the gain as electrons = ADU × gain. For example, 2 ADU noise at 4
     * e^-/ADU gives 8 e^-.
     */
    public void setNoiseElectrons(float[] aArray);

    /**
     * Stray light coded in A/D units. Dimension: [ADU].
     */
    public float[] getStraylight();

    public void setStraylight(float[] aArray);

    /**
     * Value of the estimated CCD gain. Dimension: [ e^-/ADU].
     */
    public float getGain();

    /**
     * Noise in electrons depends on this value, so changing the gain without updating
     * noiseElectrons leaves them inconsistent.
     */
    public void setGain(float aGain);

    /**
     * Relative gain between odd and even pixels along the scan direction.
     */
    public float[] getRelGain();

    public void setRelGain(float[] aArray);

    /**
     * Gain error. Dimension: [ e^-/ADU].
     */
    public float getGainPrec();

    /**
     * The gain error uses the same unit as the gain itself.
     */
    public void setGainPrec(float aGainPrec);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}

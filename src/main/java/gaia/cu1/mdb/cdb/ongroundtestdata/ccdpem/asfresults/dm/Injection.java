package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Class exposing the information is used to reconstruct the pixel values in optimal readout CTI calibration mode, in the
 * flat images.
 */
public interface Injection extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long aSolutionId);

    public String getCoupleId();

    public void setCoupleId(String aCoupleId);

    /**
     * Minimum injected signal level before CTI effects (highest injected dose). Dimension: [ADU].
     */
    public float[] getMin();

    /**
     * Min matches the highest dose and max the lowest, so each entry is expected to satisfy min ≤
     * mean ≤ max.
     */
    public void setMin(float[] aArray);

    /**
     * Mean injected signal level before CTI effects. Dimension: [ADU].
     */
    public float[] getMean();

    public void setMean(float[] aArray);

    /**
     * Maximum injected signal level before CTI effects (lowest injected dose). Dimension: [ADU].
     */
    public float[] getMax();

    public void setMax(float[] aArray);

    /**
     * Normalized injection mean, equal to the injection mean over the largest averaged value of injection mean. Should
     * be larger or equal to one if block averaging is applied correctly, as the block boundaries all correspond to a
     * (partial) column discharge event, and thus to the largest injection means. Dimension: [unitless].
     */
    public float[] getNu();

    /**
     * Nu is derived from the mean values, so it must be recomputed whenever mean changes.
     */
    public void setNu(float[] aArray);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}

package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/** 
 * Additional not calibration relevant information from raw data images 
 */
public interface RawDataAnalysisResults extends GaiaRoot {

    /**
     * Implicitly static final, and shared with the other tables in this package.
     */
    final public static Class<?> dmVersionClass = MdbDmVersion.class;

    /** SOLUTION_ID of analysis run */
    @Override
    public long getSolutionId();
    @Override
    public void setSolutionId(long value);

    /** ccd identifier */
    public String getCcdId();
    public void setCcdId(String value);

    /** Signal at saturation level for SO//LS/HS; plural, plural */
    public float[][] getSatImageAc();
    /**
     * Java two-dimensional arrays may be jagged, and any row may be null. The interface fixes no
     * shape.
     */
    public void setSatImageAc(float[][] value);

    /** CRNU for FLAT, BTS2, BTSn, PAC, RTS1, ETS2, ETSs, RSD, RSN sources; plural, plural, plural */
    public float[][][] getCrnu();
    /**
     * Three-dimensional array. The field comment lists the sources, but no index order or size is
     * enforced here.
     */
    public void setCrnu(float[][][] value);

    /** Signal after charge injection in LS; plural */
    public float[] getCiLsAc();
    /**
     * The LS and HS charge-injection arrays are set independently and need not have equal lengths.
     */
    public void setCiLsAc(float[] value);

    /** Signal after charge injection in HS; plural */
    public float[] getCiHsAc();
    public void setCiHsAc(float[] value);

    /** Averaged image signal of dark frames; plural, plural */
    public float[][] getDarkSignalAc();
    /**
     * Two-dimensional and possibly jagged, with no fixed size given by this interface.
     */
    public void setDarkSignalAc(float[][] value);

    /**
     * Get the <em>minimum</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Get the <em>maximum</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamMaxValues();

    /**
     * Get the <em>out of range</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill all member variables with (plausible) random numbers.
     */
    @Override
    public void fillWithRandomValues();

}

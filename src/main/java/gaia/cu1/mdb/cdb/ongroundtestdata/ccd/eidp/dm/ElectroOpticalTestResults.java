package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/** Electrooptical measurement of the CCD */
public interface ElectroOpticalTestResults extends GaiaRoot {

    /**
     * Implicitly static final, so every implementation shares this model version class.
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

    /** Charge conversion factor at 1e4 e- */
    public float getCfAmpNom();
    /**
     * The nominal (1e4 e-) and high conversion factors are separate fields, and nothing ties one
     * to the other.
     */
    public void setCfAmpNom(float value);

    /** Charge conversion factor at 1e-5 e- */
    public float getCfAmpHigh();
    public void setCfAmpHigh(float value);

    /** Mean of read out noise (CDS) */
    public float getRon();
    public void setRon(float value);

    /**
     * PTC (Photon Transfer Curve) GOF (Goodness of Fit); measure of the scatter of the
     * data
     */
    public float getLinErrImage();
    public void setLinErrImage(float value);

    /** Maximum linearity error for range 3.5-6.5 mag */
    public float getLinErrRor();
    public void setLinErrRor(float value);

    /** Full well capacity */
    public float getFwcImage();
    public void setFwcImage(float value);

    /** Saturation level at file_ID=4 */
    public float getSatImage();
    public void setSatImage(float value);

    /** CCD charge hold capacitor value */
    public float getChc();
    public void setChc(float value);

    /** CTE vertical direction for signal of 1000 e- */
    public float getCteVslow();
    /**
     * The slow CTE fields are for a 1000 e- signal, while the fast ones below are at full well.
     * The four values are independent floats.
     */
    public void setCteVslow(float value);

    /** CTE horizontal direction for signal of 1000 e- */
    public float getCteHslow();
    public void setCteHslow(float value);

    /** CTE vertical direction at full well capacity (MAX_LEVEL_ROR-1000e-) */
    public float getCteVfast();
    public void setCteVfast(float value);

    /** CTE horizontal dir at full well capacity (MAX_LEVEL_ROR-1000e-) */
    public float getCteHfast();
    public void setCteHfast(float value);

    /** Wavelength for PRNU measurement; plural */
    public float[] getPrnuLambda();
    /**
     * Documented as the wavelength axis for getPrnuGrms. The interface does not require the two
     * arrays to have the same length or to be non-null.
     */
    public void setPrnuLambda(float[] value);

    /** Rms PRNU for image areas (averages relative); plural */
    public float[] getPrnuGrms();
    public void setPrnuGrms(float[] value);

    /** Quantum efficiency (QE) wavelengtha axis; plural */
    public float[] getQeLambda();
    /**
     * Documented as the wavelength axis for getQe. Equal array lengths are not enforced.
     */
    public void setQeLambda(float[] value);

    /** Mean QE of 430 EUV2 pixels per wavelength; plural */
    public float[] getQe();
    public void setQe(float[] value);

    /** Wavelengtha for lambda in MTF measurement; plural */
    public float[] getMtfLambda();
    /**
     * Documented as the wavelength axis for getMtf. Equal array lengths are not enforced.
     */
    public void setMtfLambda(float[] value);

    /** MTF 30 lp/mm for wavelengthes (poor accuracy); plural */
    public float[] getMtf();
    public void setMtf(float[] value);

    /** Dark exponential increase with temp (-2/10 K) */
    public float getIDark();
    /**
     * Single float, with no temperature range stated in this interface.
     */
    public void setIDark(float value);

    /** LS vignetting dynamic range: image signal SO/CiLSAC */
    public float getCiVigLsSignal();
    public void setCiVigLsSignal(float value);

    /** LS vignetting binned range: minimum */
    public float getCiVigLsMin();
    public void setCiVigLsMin(float value);

    /** LS vignetting binned range: INU */
    public float getCiVigLsCinu();
    public void setCiVigLsCinu(float value);

    /** LS vignetting binned range: Sigma */
    public float getCiVigLsSigma();
    public void setCiVigLsSigma(float value);

    /** HS vignetting binned range: minimum */
    public float getCiVigHsMin();
    public void setCiVigHsMin(float value);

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

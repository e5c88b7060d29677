/*
 * Holds the model parameters that EclipsingBinariesElementary exposes through getModelParam. These
 * are a reference time and level, a phase, sigma and depth for each of two Gaussians, two cosine
 * amplitudes and a boolean on where the cosine sits, together with the shared parameter maps and
 * fillWithRandomValues.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface EclipsingBinariesModelParam extends GaiaRoot {
    
    /**
     * An implicitly static final class literal shared by every implementation.
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    double getReferenceTime();
    
    void setReferenceTime(double referenceTime);
    
    double getReferenceLevel();
    
    void setReferenceLevel(double referenceLevel);
    
    /**
     * The primary and secondary Gaussians each take a phase, sigma and depth. None of these has an
     * error accessor, unlike the eclipse figures in EclipsingBinariesElementary.
     */
    double getPrimaryGaussianPhase();
    
    void setPrimaryGaussianPhase(double primaryGaussianPhase);
    
    double getPrimaryGaussianSigma();
    
    void setPrimaryGaussianSigma(double primaryGaussianSigma);
    
    double getPrimaryGaussianDepth();
    
    void setPrimaryGaussianDepth(double primaryGaussianDepth);
    
    double getSecondaryGaussianPhase();
    
    void setSecondaryGaussianPhase(double secondaryGaussianPhase);
    
    double getSecondaryGaussianSigma();
    
    void setSecondaryGaussianSigma(double secondaryGaussianSigma);
    
    double getSecondaryGaussianDepth();
    
    void setSecondaryGaussianDepth(double secondaryGaussianDepth);
    
    double getCosineAmplitudeFullPeriod();
    
    void setCosineAmplitudeFullPeriod(double cosineAmplitudeFullPeriod);
    
    double getCosineAmplitudeHalfPeriod();
    
    void setCosineAmplitudeHalfPeriod(double cosineAmplitudeHalfPeriod);
    
    /**
     * A primitive boolean, so it always has a value. The interface does not say what position
     * applies when it is false.
     */
    boolean getIsCosineOnPrimaryPhase();
    
    void setIsCosineOnPrimaryPhase(boolean isCosineOnPrimaryPhase);
    
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

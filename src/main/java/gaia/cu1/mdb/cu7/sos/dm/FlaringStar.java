/*
 * Extends SolarLikeVarDetection with array-valued results. These are per-segment quiet means for
 * G, Bp and Rp with errors, and a flare count with per-flare time, band amplitude, Bp minus Rp
 * amplitude and energy arrays with errors. They also include a count plus a time array for
 * unexpected features, and the shared parameter maps and fillWithRandomValues.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface FlaringStar extends SolarLikeVarDetection {
    
    /**
     * Implicitly public static final, like the same field in the other dm interfaces.
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Every Segments and Flares accessor takes and returns a bare double[]. The interface states
     * no length, ordering or null rule for these arrays.
     */
    double[] getSegmentsQuietGMean();
    
    void setSegmentsQuietGMean(double[] segmentsQuietGMean);
    
    double[] getSegmentsQuietGMeanError();
    
    void setSegmentsQuietGMeanError(double[] segmentsQuietGMeanError);
    
    double[] getSegmentsQuietBpMean();
    
    void setSegmentsQuietBpMean(double[] segmentsQuietBpMean);
    
    double[] getSegmentsQuietBpMeanError();
    
    void setSegmentsQuietBpMeanError(double[] segmentsQuietBpMeanError);
    
    double[] getSegmentsQuietRpMean();
    
    void setSegmentsQuietRpMean(double[] segmentsQuietRpMean);
    
    double[] getSegmentsQuietRpMeanError();
    
    void setSegmentsQuietRpMeanError(double[] segmentsQuietRpMeanError);
    
    /**
     * The flare count is a separate int, and nothing declared here links it to the lengths of the
     * Flares arrays. Keeping the count and the arrays in agreement is left to implementers and
     * callers.
     */
    int getNumFlares();
    
    void setNumFlares(int numFlares);
    
    double[] getFlaresTime();
    
    void setFlaresTime(double[] flaresTime);
    
    double[] getFlaresGAmplitude();
    
    void setFlaresGAmplitude(double[] flaresGAmplitude);
    
    double[] getFlaresGAmplitudeError();
    
    void setFlaresGAmplitudeError(double[] flaresGAmplitudeError);
    
    double[] getFlaresBpAmplitude();
    
    void setFlaresBpAmplitude(double[] flaresBpAmplitude);
    
    double[] getFlaresBpAmplitudeError();
    
    void setFlaresBpAmplitudeError(double[] flaresBpAmplitudeError);
    
    double[] getFlaresRpAmplitude();
    
    void setFlaresRpAmplitude(double[] flaresRpAmplitude);
    
    double[] getFlaresRpAmplitudeError();
    
    void setFlaresRpAmplitudeError(double[] flaresRpAmplitudeError);
    
    /**
     * The Bp minus Rp amplitude has its own array and error array. It is not derived here from the
     * Bp and Rp amplitude arrays.
     */
    double[] getFlaresBpMinusRpAmplitude();
    
    void setFlaresBpMinusRpAmplitude(double[] flaresBpMinusRpAmplitude);
    
    double[] getFlaresBpMinusRpAmplitudeError();
    
    void setFlaresBpMinusRpAmplitudeError(double[] flaresBpMinusRpAmplitudeError);
    
    double[] getFlaresEnergy();
    
    void setFlaresEnergy(double[] flaresEnergy);
    
    double[] getFlaresEnergyError();
    
    void setFlaresEnergyError(double[] flaresEnergyError);
    
    /**
     * Follows the flare-count pattern: an int count beside the unexpectedFeaturesTime array, with
     * no declared link between the two.
     */
    int getNumUnexpectedFeatures();
    
    void setNumUnexpectedFeatures(int numUnexpectedFeatures);
    
    double[] getUnexpectedFeaturesTime();
    
    void setUnexpectedFeaturesTime(double[] unexpectedFeaturesTime);
    
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

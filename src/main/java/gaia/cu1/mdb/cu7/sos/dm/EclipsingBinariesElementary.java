/*
 * Declares the accessors for eclipsing-binary results. These cover a global ranking, a frequency
 * with error and a String search note, and primary and secondary eclipse timing, phase, duration
 * and depth, each with an error. They also cover fit-quality figures, three GCVS probabilities, a
 * PojmanskiClassName classification and a nested EclipsingBinariesModelParam. Like
 * EclipsingBinariesModelParam, it extends GaiaRoot directly rather than SpecificObjectAttributes.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.PojmanskiClassName;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface EclipsingBinariesElementary extends GaiaRoot {
    
    /**
     * A public static final class literal, which cannot be reassigned by implementers.
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    double getGlobalRanking();
    
    void setGlobalRanking(double globalRanking);
    
    double getFrequency();
    
    void setFrequency(double frequency);
    
    double getFrequencyError();
    
    void setFrequencyError(double frequencyError);
    
    /**
     * A free-form String, so null or an empty value is not ruled out by the type.
     */
    String getFrequencySearchInfo();
    
    void setFrequencySearchInfo(String frequencySearchInfo);
    
    /**
     * Observation counts per eclipse are ints, kept apart from the double timing, duration and
     * depth values they accompany.
     */
    int getNumObsInPrimaryEclipse();
    
    void setNumObsInPrimaryEclipse(int numObsInPrimaryEclipse);
    
    double getPrimaryEclTime();
    
    void setPrimaryEclTime(double primaryEclTime);
    
    double getPrimaryEclTimeError();
    
    void setPrimaryEclTimeError(double primaryEclTimeError);
    
    double getPrimaryEclDuration();
    
    void setPrimaryEclDuration(double primaryEclDuration);
    
    double getPrimaryEclDurationError();
    
    void setPrimaryEclDurationError(double primaryEclDurationError);
    
    double getPrimaryEclDepth();
    
    void setPrimaryEclDepth(double primaryEclDepth);
    
    double getPrimaryEclDepthError();
    
    void setPrimaryEclDepthError(double primaryEclDepthError);
    
    int getNumObsInSecondaryEclipse();
    
    void setNumObsInSecondaryEclipse(int numObsInSecondaryEclipse);
    
    /**
     * The secondary eclipse is described by a phase, while the primary uses a time. The two are
     * stored in different terms and are not converted into each other here.
     */
    double getSecondaryEclPhase();
    
    void setSecondaryEclPhase(double secondaryEclPhase);
    
    double getSecondaryEclPhaseError();
    
    void setSecondaryEclPhaseError(double secondaryEclPhaseError);
    
    double getSecondaryEclDuration();
    
    void setSecondaryEclDuration(double secondaryEclDuration);
    
    double getSecondaryEclDurationError();
    
    void setSecondaryEclDurationError(double secondaryEclDurationError);
    
    double getSecondaryEclDepth();
    
    void setSecondaryEclDepth(double secondaryEclDepth);
    
    double getSecondaryEclDepthError();
    
    void setSecondaryEclDepthError(double secondaryEclDepthError);
    
    int getNumDegFreedom();
    
    void setNumDegFreedom(int numDegFreedom);
    
    /**
     * Held as a single int, and the interface defines no bit layout or meaning for its values.
     */
    int getIssueFlagsOfFit();
    
    void setIssueFlagsOfFit(int issueFlagsOfFit);
    
    double getReducedChi2();
    
    void setReducedChi2(double reducedChi2);
    
    double getReducedChi2InEclipse();
    
    void setReducedChi2InEclipse(double reducedChi2InEclipse);
    
    double getAbbeOfFoldedLightcurve();
    
    void setAbbeOfFoldedLightcurve(double abbeOfFoldedLightcurve);
    
    double getAbbeOfResidualFoldedLightcurve();
    
    void setAbbeOfResidualFoldedLightcurve(double abbeOfResidualFoldedLightcurve);
    
    double getPhaseCoverage();
    
    void setPhaseCoverage(double phaseCoverage);
    
    double getClumpinessOfFoldedLightcurve();
    
    void setClumpinessOfFoldedLightcurve(double clumpinessOfFoldedLightcurve);
    
    /**
     * Three separate probability doubles. Nothing here requires them to sum to one or to stay
     * within a range.
     */
    double getProbGcvsEA();
    
    void setProbGcvsEA(double probGcvsEA);
    
    double getProbGcvsEB();
    
    void setProbGcvsEB(double probGcvsEB);
    
    double getProbGcvsEW();
    
    void setProbGcvsEW(double probGcvsEW);
    
    /**
     * An enum reference rather than a primitive, so it may be null when no classification was set.
     */
    PojmanskiClassName getPojmanskiClassification();
    
    void setPojmanskiClassification(PojmanskiClassName pojmanskiClassification);
    
    /**
     * Links this result to the nested model parameters declared in EclipsingBinariesModelParam.
     */
    EclipsingBinariesModelParam getModelParam();
    
    void setModelParam(EclipsingBinariesModelParam modelParam);
    
    /**
     * The parameter maps are String to Double, with keys left to implementers.
     */
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

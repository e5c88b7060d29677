/*
 * Declares transit results: a reference time, period, depth, duration, baseline magnitude,
 * in-transit count and depth significance. It adds an MCMC chain, an acceptance rate and
 * autocorrelation lengths held as floats, along with the shared parameter maps and
 * fillWithRandomValues.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface PlanetaryTransit extends SpecificObjectAttributes {
    
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    double getTransitReferenceTime();
    
    void setTransitReferenceTime(double transitReferenceTime);
    
    double getTransitPeriod();
    
    void setTransitPeriod(double transitPeriod);
    
    double getTransitDepth();
    
    void setTransitDepth(double transitDepth);
    
    double getTransitDuration();
    
    void setTransitDuration(double transitDuration);
    
    double getBaselineMagnitude();
    
    void setBaselineMagnitude(double baselineMagnitude);
    
    int getNumInTransit();
    
    void setNumInTransit(int numInTransit);
    
    double getTransitDepthSignificance();
    
    void setTransitDepthSignificance(double transitDepthSignificance);
    
    /**
     * The chain is a float[][] and so may be jagged. The interface fixes neither dimension nor
     * which axis indexes the steps.
     */
    float[][] getMcmcChain();
    
    void setMcmcChain(float[][] mcmcChain);
    
    /**
     * The MCMC fields are float, narrower than the double transit values, so setting them from a
     * double needs an explicit cast that rounds.
     */
    float getMcmcAcceptanceRate();
    
    void setMcmcAcceptanceRate(float mcmcAcceptanceRate);
    
    float[] getMcmcAutoCorrLength();
    
    void setMcmcAutoCorrLength(float[] mcmcAutoCorrLength);
    
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

/*
 * Declares accessors for long-period variable results. These are a String sub-class, a bolometric
 * magnitude and a bolometric correction each with an error, a primitive RSG flag and an isCstar
 * flag, plus the shared parameter maps and fillWithRandomValues.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface LongPeriodVariable extends SpecificObjectAttributes {
    
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    String getLpvSubClass();
    
    void setLpvSubClass(String lpvSubClass);
    
    double getMBol();
    
    void setMBol(double mBol);
    
    double getMBolError();
    
    void setMBolError(double mBolError);
    
    boolean getRsgFlag();
    
    void setRsgFlag(boolean rsgFlag);
    
    double getBolometricCorr();
    
    void setBolometricCorr(double bolometricCorr);
    
    double getBolometricCorrError();
    
    void setBolometricCorrError(double bolometricCorrError);
    
    /**
     * A Boolean wrapper, unlike the primitive rsgFlag, so null is a valid return and unboxing it
     * into a boolean throws NullPointerException. The setter's parameter is named cstarFlag.
     */
    Boolean getIsCstar();
    
    void setIsCstar(Boolean cstarFlag);
    
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

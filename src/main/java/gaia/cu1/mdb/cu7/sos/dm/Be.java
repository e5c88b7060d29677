/*
 * Declares the read and write accessors for a Be record: an abbe value, a sub-type, outburst and
 * periodic flags, a DTW distance, a period and an amplitude. It also declares the three
 * String-to-Double parameter maps and fillWithRandomValues, which implementers must supply.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface Be extends SpecificObjectAttributes {
    
    /**
     * Interface fields are implicitly public static final, so this class literal cannot be
     * reassigned, and reading it does not initialise MdbDmVersion.
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    double getAbbeValue();
    
    void setAbbeValue(double abbeValue);
    
    String getSubType();
    
    void setSubType(String subType);
    
    boolean getIsOutburst();
    
    void setIsOutburst(boolean isOutburst);
    
    double getDtwDistance();
    
    void setDtwDistance(double dtwDistance);
    
    boolean getIsPeriodic();
    
    void setIsPeriodic(boolean isPeriodic);
    
    double getPeriod();
    
    void setPeriod(double period);
    
    double getAmplitude();
    
    void setAmplitude(double amplitude);
    
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

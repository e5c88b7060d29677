/*
 * Declares the accessors for a Paczynski fit: six quantities (Mag0, F0, F1, U0, T0 and TMax), each
 * with a double value and a matching Error value. The shared parameter maps and
 * fillWithRandomValues complete the contract.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface Microlensing extends SpecificObjectAttributes {
    
    /**
     * A public static final class literal, fixed for all implementations.
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Value and error are set by separate calls, and there is no combined setter, so updating a
     * fit needs both calls per quantity.
     */
    double getPaczynskiMag0();
    
    void setPaczynskiMag0(double paczynskiMag0);
    
    double getPaczynskiMag0Error();
    
    void setPaczynskiMag0Error(double paczynskiMag0Error);
    
    double getPaczynskiF0();
    
    void setPaczynskiF0(double paczynskiF0);
    
    double getPaczynskiF0Error();
    
    void setPaczynskiF0Error(double paczynskiF0Error);
    
    double getPaczynskiF1();
    
    void setPaczynskiF1(double paczynskiF1);
    
    double getPaczynskiF1Error();
    
    void setPaczynskiF1Error(double paczynskiF1Error);
    
    double getPaczynskiU0();
    
    void setPaczynskiU0(double paczynskiU0);
    
    double getPaczynskiU0Error();
    
    void setPaczynskiU0Error(double paczynskiU0Error);
    
    double getPaczynskiT0();
    
    void setPaczynskiT0(double paczynskiT0);
    
    double getPaczynskiT0Error();
    
    void setPaczynskiT0Error(double paczynskiT0Error);
    
    double getPaczynskiTMax();
    
    void setPaczynskiTMax(double paczynskiTMax);
    
    double getPaczynskiTMaxError();
    
    void setPaczynskiTMaxError(double paczynskiTMaxError);
    
    /**
     * The three maps are typed String to Double, with no key set or value range fixed by the
     * interface.
     */
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

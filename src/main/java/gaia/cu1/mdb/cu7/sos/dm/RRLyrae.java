/*
 * Extends the accessors shared with Cepheid by adding one classification array and a
 * best-classification String. It redeclares the inherited maps and fillWithRandomValues without
 * change.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface RRLyrae extends CepheidAndRRLyraeElementary {
    
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * As in Cepheid, the array's contents are not checked here against the best-classification
     * string.
     */
    double[] getClassification();
    
    void setClassification(double[] classification);
    
    String getBestClassification();
    
    void setBestClassification(String bestClassification);
    
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

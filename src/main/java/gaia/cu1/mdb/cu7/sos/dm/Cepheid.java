/*
 * Extends the accessors shared with RRLyrae. It adds three classification score arrays, each
 * paired with a String best classification, and a separate multi-mode best classification string.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface Cepheid extends CepheidAndRRLyraeElementary {
    
    /**
     * Hides the same-named field of CepheidAndRRLyraeElementary, and both hold MdbDmVersion.class.
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Each array and its best-classification string are set by separate calls, and nothing
     * declared here keeps them consistent.
     */
    double[] getTypeClassification();
    
    void setTypeClassification(double[] typeClassification);
    
    double[] getType2SubClassification();
    
    void setType2SubClassification(double[] type2SubClassification);
    
    double[] getModeClassification();
    
    void setModeClassification(double[] modeClassification);
    
    String getTypeBestClassification();
    
    void setTypeBestClassification(String typeBestClassification);
    
    String getType2BestSubClassification();
    
    void setType2BestSubClassification(String type2BestSubClassification);
    
    String getModeBestClassification();
    
    void setModeBestClassification(String modeBestClassification);
    
    String getMultiModeBestClassification();
    
    void setMultiModeBestClassification(String multiModeBestClassification);
    
    /**
     * These three maps and fillWithRandomValues are inherited from CepheidAndRRLyraeElementary
     * with identical signatures, so redeclaring them adds no new contract.
     */
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}

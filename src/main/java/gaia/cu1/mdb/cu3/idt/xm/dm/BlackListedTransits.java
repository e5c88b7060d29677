package gaia.cu1.mdb.cu3.idt.xm.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.id.dm.DetectionClassification;

import java.util.Map;

/* 
 * Interface definition for the BlackListedTransits data model object.
 */
public interface BlackListedTransits extends DetectionClassification {
    
    /** Class with the data model interface definition version number */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Gets the Alpha (RA) of the detection.
     * 
     * @return the Alpha integer.
     * 
     */
    public int getAlpha();

    /**
     * Sets the Alpha of the detection.
     * 
     */
    public void setAlpha(int alpha);

    /**
     * Gets the Delta (DEC) of the detection.
     * 
     * @return the Delta integer.
     * 
     */
    public int getDelta();

    /**
     * Sets the Delta of the detection.
     * 
     */
    public void setDelta(int delta);

    /**
     * Get the minimum values for the parameters.
     * 
     * @return a Map containing the minimum value for each parameter.
     */
    Map<String, Double> getParamMinValues();

    /**
     * Get the maximum values for the parameters.
     * 
     * @return a Map containing the maximum value for each parameter.
     */
    Map<String, Double> getParamMaxValues();

    /**
     * Get the out of range value for the parameters.
     * 
     * @return a Map containing the out of range value for each parameter.
     */
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills object fields with random values.
     */
    void fillWithRandomValues();

}

package gaia.cu1.mdb.cu3.auxdata.initialqso.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model interface QsoSource.
 * 
 */
public interface QsoSource extends GaiaRoot {
    /** Java class holding DM version information */
    Class<?> dmVersionClass = MdbDmVersion.class;

    /* 
     * Retrieve the value of solutionId.
     *  
     * @return long
     */
    long getSolutionId();

    /* 
     * Set the value of solutionId.
     *  
     * @param long solutionId
     */
    void setSolutionId(long solutionId);

    /* 
     * Retrieve the value of sourceId.
     *  
     * @return long
     */
    long getSourceId();

    /* 
     * Set the value of sourceId.
     *  
     * @param long sourceId
     */
    void setSourceId(long sourceId);

    /* 
     * Retrieve the value of alpha.
     *  
     * @return double
     */
    double getAlpha();

    /* 
     * Set the value of alpha.
     *  
     * @param double alpha
     */
    void setAlpha(double alpha);

    /* 
     * Retrieve the value of delta.
     *  
     * @return double
     */
    double getDelta();

    /* 
     * Set the value of delta.
     *  
     * @param double delta
     */
    void setDelta(double delta);

    /* 
     * Retrieve the value of category.
     *  
     * @return Category
     */
    Category getCategory();

    /* 
     * Set the value of category.
     *  
     * @param Category category
     */
    void setCategory(Category category);

    /* 
     * Retrieve the value of magnitude.
     *  
     * @return double
     */
    double getMagnitude();

    /* 
     * Set the value of magnitude.
     *  
     * @param double magnitude
     */
    void setMagnitude(double magnitude);

    /* 
     * Retrieve the value of redShift.
     *  
     * @return double
     */
    double getRedShift();

    /* 
     * Set the value of redShift.
     *  
     * @param double redShift
     */
    void setRedShift(double redShift);

    /* 
     * Retrieve the value of bShr.
     *  
     * @return float
     */
    float getBShr();

    /* 
     * Set the value of bShr.
     *  
     * @param float bShr
     */
    void setBShr(float bShr);

    /* 
     * Retrieve the value of bSrn.
     *  
     * @return float
     */
    float getBSrn();

    /* 
     * Set the value of bSrn.
     *  
     * @param float bSrn
     */
    void setBSrn(float bSrn);

    /* 
     * Retrieve the value of bGrn.
     *  
     * @return float
     */
    float getBGrn();

    /* 
     * Set the value of bGrn.
     *  
     * @param float bGrn
     */
    void setBGrn(float bGrn);

    /* 
     * Retrieve the value of rShr.
     *  
     * @return float
     */
    float getRShr();

    /* 
     * Set the value of rShr.
     *  
     * @param float rShr
     */
    void setRShr(float rShr);

    /* 
     * Retrieve the value of rSrn.
     *  
     * @return float
     */
    float getRSrn();

    /* 
     * Set the value of rSrn.
     *  
     * @param float rSrn
     */
    void setRSrn(float rSrn);

    /* 
     * Retrieve the value of rGrn.
     *  
     * @return float
     */
    float getRGrn();

    /* 
     * Set the value of rGrn.
     *  
     * @param float rGrn
     */
    void setRGrn(float rGrn);

    /* 
     * Retrieve the value of iShr.
     *  
     * @return float
     */
    float getIShr();

    /* 
     * Set the value of iShr.
     *  
     * @param float iShr
     */
    void setIShr(float iShr);

    /* 
     * Retrieve the value of iSrn.
     *  
     * @return float
     */
    float getISrn();

    /* 
     * Set the value of iSrn.
     *  
     * @param float iSrn
     */
    void setISrn(float iSrn);

    /* 
     * Retrieve the value of iGrn.
     *  
     * @return float
     */
    float getIGrn();

    /* 
     * Set the value of iGrn.
     *  
     * @param float iGrn
     */
    void setIGrn(float iGrn);

    /* 
     * Retrieve the value of vDisk.
     *  
     * @return float
     */
    float getVDisk();

    /* 
     * Set the value of vDisk.
     *  
     * @param float vDisk
     */
    void setVDisk(float vDisk);

    /* 
     * Retrieve the value of vTorus.
     *  
     * @return float
     */
    float getVTorus();

    /* 
     * Set the value of vTorus.
     *  
     * @param float vTorus
     */
    void setVTorus(float vTorus);

    /* 
     * Retrieve the value of classification.
     *  
     * @return Classification
     */
    Classification getClassification();

    /* 
     * Set the value of classification.
     *  
     * @param Classification classification
     */
    void setClassification(Classification classification);

    /* 
     * Get the minimum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the minimum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the minimum values of the attributes
     */
    Map<String, Double> getParamMinValues();

    /* 
     * Get the maximum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the maximum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the maximum values of the attributes
     */
    Map<String, Double> getParamMaxValues();

    /* 
     * Check that the values of the attributes of this data model object are inside their
     * minimum and maximum value range, as stated in the DM interface specification.
     * If an attribute value is outside of these bounds, return a Map filled with tuples,
     * where the key is the name of the attribute as a string.
     * If all values are within range, return an empty Map.
     * 
     * @return A Map containing the out of range attributes
     */
    Map<String, Double> getParamOutOfRangeValues();

    /** 
     * Fill this object with random values within all parameter ranges.
     */
    void fillWithRandomValues();

}

package gaia.cu3.agis.gassload.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This interface defines the status of a ResidualInfo The interface has also some methods
 * for basic unit tests (checking the Min and Max values and out-of-range values).
 * 
 */
public interface ResidualInfo extends GaiaRoot
{
    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation and reachable through the interface type. It links this data model to
     * AGISDmVersion. The implementing class declares its own field of the same name and value,
     * which hides this one when it is read through the class.
     */
    Class<?> dmVersionClass = AGISDmVersion.class;

     /**
     * Get the source id
     * 
     * @return The source id
     */
    public long getSourceId();

    /**
     * Set the source id
     * 
     * @param sourceId The source id
     */
    public void setSourceId(long sourceId);

    /**
     * Get the elementary id
     * 
     * @return The elementary id
     */
    public long getElementaryId();
    
    /**
     * Set the elementary id
     * 
     * @param elementaryId The elementary id
     */
    public void setElementaryId(long elementaryId);

    /**
     * Get the AL residuals
     * 
     * @return The AL residuals
     */
    public double[] getAlResiduals();

    /**
     * Set the AL residuals
     * 
     * @param residuals The AL residuals
     */
    public void setAlResiduals(double[] residuals);
        
    /**
     * Get the maximum AL residual
     * 
     * @return The maximum AL residual
     */
    
    public double getMaxAlRes();

    /**
     * Set the maximum AL residual
     * 
     * @param maxAlRes The maximum AL residual
     */
    public void setMaxAlRes(double maxAlRes);
            
    /**
     * Get the AC residual
     * 
     * @return The AC residual
     */
    public double getAcResidual();
    
    /**
     * Set the AC residual
     * 
     * @param acResidual The AC residual
     */
    public void setAcResidual(double acResidual);
        
    /**
     * Get the SM observing time
     * 
     * @return The SM observing time
     */
    public long getSmObservingTime();
    
    /**
     * Set the SM observing time
     * 
     * @param smObservingTime The SM observing time
     */
    public void setSmObservingTime(long smObservingTime);
        
    /**
     * Get the G magnitude. The value comes back exactly as given to setGMag; the implementation
     * keeps no bound for it, and its min and max maps are empty.
     */
    public double getGMag();
    
    /**
     * Set the G magnitude
     * 
     * @param gMag The G magnitude
     */
    public void setGMag(double gMag);
        
    /**
     * Get the sType. Any short value can be stored here, including negative ones, because nothing
     * narrows the range on set.
     */
    public short getSType();
    
    /**
     * Set the sType
     * 
     * @param sType The sType
     */
    public void setSType(short sType);    

   
    /**
     * Get the minimum allowed values for the parameters of this class
     * 
     * @return The minimum allowed values for the parameters as key value pairs. The keys are the same as the setter
     *         names.
     */
    public Map<String,Double> getParamMinValues();

    /**
     * Get the maximum allowed values for the parameters of this class
     * 
     * @return The maximum allowed values for the parameters as key value pairs. The keys are the same as the setter
     *         names.
     */
    public Map<String,Double> getParamMaxValues();

    /**
     * Get the values which are out of range for the parameters of this class
     * 
     * @return The values which are out of range for the parameters as key value pairs. The keys are the same as the
     *         setter names.
     */
    public Map<String,Double> getParamOutOfRangeValues();

    /**
     * Fill the class with random values (useful for testing and debugging) WARNING: The Min/Max/Out-of-range values
     * for the random parameters set by this methods are not necessarily the same as the Min/Max/Out-of-range values
     * returned by getParamMinValues(), getParamMaxValues(), getParamOutOfRangeValues()
     */
    public void fillWithRandomValues();
}

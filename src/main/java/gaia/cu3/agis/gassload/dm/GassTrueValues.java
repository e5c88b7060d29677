package gaia.cu3.agis.gassload.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This interface defines the status of a GassTrueValues The interface has also some methods
 * for basic unit tests (checking the Min and Max values and out-of-range values).
 * 
 */
public interface GassTrueValues extends GaiaRoot
{
    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation and reachable through the interface type. It links this data model to
     * AGISDmVersion. The implementing class declares its own field of the same name and value,
     * which hides this one when the field is read through the class. The array getters below
     * return whatever array was last set, so callers share it.
     */
    Class<?> dmVersionClass = AGISDmVersion.class;

     /**
     * Get the transitId 
     * 
     * @return The transitId
     */
    public long getTransitId();

    /**
     * Set the transitId
     * 
     * @param transitId The transitId
     */
    public void setTransitId(long transitId);

    /**
     * Get the sourceId
     * 
     * @return The sourceId
     */
    public long getSourceId();

    /**
     * Set the sourceId
     * 
     * @param sourceId The sourceId
     */    
    public void setSourceId(long sourceId);
  
    /**
     * Get the observationTimes
     * 
     * @return The observationTimes
     */    
    public long[] getObservationTimes();

    /**
     * Set the observationTimes
     * 
     * @param observationTimes The observationTimes
     */    
    public void setObservationTimes(long[] observationTimes);

    /**
     * Get the etaObs
     * 
     * @return The etaObs
     */    
    public double[] getEtaObs();

    /**
     * Set the etaObs
     * 
     * @param etaObs The etaObs
     */    
    public void setEtaObs(double[] etaObs);    

    /**
     * Get the acPositions
     * 
     * @return The acPositions
     */    
    public double[] getAcPositions();

    /**
     * Set the acPositions
     * 
     * @param acPositions The acPositions
     */    
    public void setAcPositions(double[] acPositions);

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

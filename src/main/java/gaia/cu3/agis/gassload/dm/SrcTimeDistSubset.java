package gaia.cu3.agis.gassload.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This interface defines the status of a SrcTimeDistSubset The interface has also some methods
 * for basic unit tests (checking the Min and Max values and out-of-range values).
 * 
 */
public interface SrcTimeDistSubset extends GaiaRoot
{
    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation. It links this data model to AGISDmVersion; the implementing class hides it
     * with its own field of the same value.
     */
    Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Get the source Id
     * 
     * @return The source Id
     */
    public long getSourceId();

    /**
     * Set the source Id
     * 
     * @param statusId The source Id
     */
    public void setSourceId(long statusId);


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

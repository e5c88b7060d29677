package gaia.cu3.agis.gassload.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.ArrayList;
import java.util.Map;

/**
 * This interface defines the status of a SourceTimeInfoGroup The interface has also some methods
 * for basic unit tests (checking the Min and Max values and out-of-range values).
 * 
 */
public interface SourceTimeInfoGroup extends GaiaRoot
{
    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation and reachable through the interface type. It links this data model to
     * AGISDmVersion. The implementing class declares its own field of the same name, which hides
     * this one when it is read through the class.
     */
    Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Get the id of SourceTimeInfoGroup
     * 
     * @return The id of SourceTimeInfoGroup
     */
    public long getId();

    /**
     * Set the id of SourceTimeInfoGroup
     * 
     * @param id The id of SourceTimeInfoGroup
     */
    public void setId(long id);

    /**
     * Get the observed time bins
     * 
     * @return The observed time bins
     */
    public Map<Long, ArrayList<Integer>> getObservedTimeBin();

    /**
     * Set the observed time bins
     * 
     * @param observedTimeBin The observed time bins
     */
    public void setObservedTimeBin(Map<Long, ArrayList<Integer>> observedTimeBin);
    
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

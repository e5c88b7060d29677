package gaia.cu3.agis.gassload.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AgisSource;

import java.util.List;
import java.util.Map;

/**
 * This interface defines the status of a SourceTimeGroup The interface has also some methods
 * for basic unit tests (checking the Min and Max values and out-of-range values).
 * 
 */
public interface SourceTimeGroup extends GaiaRoot
{
    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation and reachable through the interface type. It links this data model to
     * AGISDmVersion. The implementing class declares its own field of the same name and value,
     * which hides this one when it is read through the class.
     */
    Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Get the id of SourceTimeGroup
     * 
     * @return The id of SourceTimeGroup
     */
    public long getId();

    /**
     * Set the id of SourceTimeGroup
     * 
     * @param id The id of SourceTimeGroup
     */
    public void setId(long id);

    /**
     * Get the list of Sources
     * 
     * @return The list of Sources
     */
    public List<AgisSource> getSources();

    /**
     * Set the list of Sources
     * 
     * @param sources The list of Sources
     */
    public void setSources(List<AgisSource> sources);
    
    /**
     * Get the number of Sources
     * 
     * @return The number of Sources
     */
    public long getNElems();
 
    /**
     * Set the number of Sources
     * 
     * @param nElems The number of Sources
     */
    public void setNElems(long nElems);
  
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

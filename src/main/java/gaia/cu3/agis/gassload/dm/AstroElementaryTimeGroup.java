package gaia.cu3.agis.gassload.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AgisAstroElementary;

import java.util.List;
import java.util.Map;

/**
 * This interface defines the status of a AstroElementaryTimeGroup The interface has also some methods
 * for basic unit tests (checking the Min and Max values and out-of-range values).
 * 
 */
public interface AstroElementaryTimeGroup extends GaiaRoot
{
    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation and reachable through the interface type. It links this data model to
     * AGISDmVersion. The implementing class declares its own field of the same name and value,
     * which hides this one when the field is read through the class.
     */
    Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Get the id of AstroElementaryTimeGroup
     * 
     * @return The id of AstroElementaryTimeGroup
     */
    public long getId();

    /**
     * Set the id of AstroElementaryTimeGroup
     * 
     * @param id The id of AstroElementaryTimeGroup
     */
    public void setId(long id);

    /**
     * Get the list of AstroElementaries
     * 
     * @return The list of AstroElementaries
     */
    public List<AgisAstroElementary> getAstroElementaries();

    /**
     * Set the list of AstroElementaries
     * 
     * @param astroElementaries The list of AstroElementaries
     */
    public void setAstroElementaries(List<AgisAstroElementary> astroElementaries);
    
    /**
     * Get the number of AstroElementaries
     * 
     * @return The number of AstroElementaries
     */
    public long getNElems();
 
    /**
     * Set the number of AstroElementaries
     * 
     * @param nElems The number of AstroElementaries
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

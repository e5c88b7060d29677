package gaia.cu1.mdb.cu1.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Links a solution to one input data segment, named by input type, input solution ID and segment
 * ID.
 */
public interface MissionSegmentData extends GaiaRoot {

	/**The DM class version**/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**The solution ID. 64-bit solution ID for bookkeeping**/
    public long getSolutionId();

    public void setSolutionId(long solutionId);

    /**A string indicative of the type of the reference to the input data**/
    public String getInputDmType();

    /**
     * Free text. The type does not restrict which values are accepted.
     */
    public void setInputDmType(String inputDmType);

    /**The input solution ID of the solution of the specified Dm type**/
    public long getInputSolutionId();

    /**
     * Only meaningful together with inputDmType, since the ID belongs to a solution of that type.
     */
    public void setInputSolutionId(long inputSolutionId);

    /**Numerical ID of the input data segment. Increments by one for each new data segment**/
    public int getSegmentId();

    /**
     * An int, like the segment ID in MissionSegment.
     */
    public void setSegmentId(int segmentId);

	/** 
	 * This method returns a map of the min values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding min values
	 */
	public Map<String, Double> getParamMinValues();
	
	/** 
	 * This method returns a map of the max values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding max values
	 */
	public Map<String, Double> getParamMaxValues();
	
	/** 
	 * This method returns a map of parameter values of the object
	 * that are outside of the min/max range.
	 * @return a map of parameter names and their corresponding values
	 *         for parameters that are outside the min/max range
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills the bean with random values
	 */
	public void fillWithRandomValues();

}

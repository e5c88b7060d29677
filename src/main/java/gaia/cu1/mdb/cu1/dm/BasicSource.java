package gaia.cu1.mdb.cu1.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Root type for sources. Subtypes redeclare the parameter-range methods and add their own fields.
 */
public interface BasicSource extends GaiaRoot {

	/**The DM class version**/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**The source unique ID. 64-bit integer capable to cope with 1E12 sources**/
    public long getSourceId();

    /**
     * Stored as a long because 1E12 sources exceed the int range of about 2.1E9.
     */
    public void setSourceId(long sourceId);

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

package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A single estimated quantity with its error, lower and upper confidence limits, goodness of fit,
 * a name and free info. A NaN value means indeterminate. The name may carry an error code instead
 * of a label when GSP-Phot flags a failure. The three range maps are keyed by attribute name.
 */
public interface AstroParam extends GaiaRoot
{

	/**
	 * An interface field is implicitly public static final, so every implementing class sees this
	 * same constant.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The aim of this class is to allow each individual parameter to retain a
	 * record of any extended information such as GoF, lower confidence and 
	 * upper confidence. (May need more).
	 * 
	 * Get the value.
	 * 
	 * @return The value of the requested quantity or NaN  - indeterminate.
	 */
	public float getVal();

	/**
	 * Set the location value.
	 */
	public void setVal(float val);

	/**
	 * Get the error value.
	 * 
	 * @return the error
	 */
	public float getError();

	/**
	 * Set the uncertainty value.
	 */
	public void setError(float error);

	/**
	 * Get the lower confidence limit.
	 * 
	 * @return the lower confidence limit
	 */
	public float getLowerConf();

	/**
	 * Set the credibility interval low value
	 * 
	 * @param lowerConf
	 */
	public void setLowerConf(float lowerConf);

	/**
	 * Get the upper confidence limit.
	 * 
	 * 
	 * @return the upper confidence limit
	 */
	public float getUpperConf();

	/**
	 * Set the credibility interval upper limit.
	 * 
	 * @param upperConf
	 */
	public void setUpperConf(float upperConf);

	/**
	 * Get the i.d. label (or error code, in case that GSP-Phot failure is 
	 * flagged (e.g. zra = 'convergence_failure').
	 * 
	 * @return The i.d. label attached to the parameter.
	 */
	public String getName();

	/**
	 * Set the i.d. label (or error code, in case that GSP-Phot failure is 
	 * flagged (e.g. zra = 'convergence_failure').
	 */	
	public void setName(String name);

	/**
	 *  Get the goodness of fit parameter
	 * 
	 * @return goodness of fit parameter (chi^2 when available)
	 */
	public float getGof();;

	/**
	 *  Set the goodness of fit parameter
	 * 
	 * @param gof goodness of fit parameter (chi^2 when available)
	 */
	public void setGof( float gof);



	/**
	 * Get the supplementary generic info.
	 * 
	 * @return Any supplementary info concerning this parameter.
	 */
	public String getInfo();

	/**
	 * Set a suplimentary generic info.
	 * 
	 * @param info Any supplimentary info concerning this parameter.
	 */
	public void setInfo(String info);

	/**
	 * This method returns a Map that gives for each numerical attribute of this
	 * class minimum expected values. In most of the cases, these values will be
	 * MIN_VALUE.
	 * 
	 * In some cases, dynamic expected minimum values must be calculated.
	 * Specific implementations provide these values.
	 * 
	 * @return a Map with expected minimum values. Map keys are attribute names.
	 * Map values are minimum value determined for a given attribute.
	 * 
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * This method returns a Map that gives for each numerical attribute of this
	 * class maximum expected values. In most of the cases, these values will be
	 * MAX_VALUE.
	 * 
	 * In some cases, dynamic expected maximum values must be calculated.
	 * Specific implementations provide these values.
	 * 
	 * @return a Map with expected maximum values. Map keys are attribute names.
	 * Map values are maximum value determined for a given attribute.
	 * 
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * This method returns a Map that gives for each numerical attribute of this
	 * class values that are considered out of range. In most of the cases,
	 * these values will be NaN or -MAX_VALUE.
	 * 
	 * In some cases, other out of range values could be used to represent out
	 * of range values that should be replaced prior to other operations.
	 * Specific implementations provide these values.
	 * 
	 * @return a Map with out of range values. Map keys are attribute names. Map
	 * values are values determined as being out of range for a given attribute.
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * This method fills the current ParamObject instance with random values.
	 * 
	 * Note that this function differs from the GaiaRoot.randomInstance static
	 * method which creates a new instance of a given class and fills it with
	 * random values.
	 * 
	 * Note all implementations of ParamObject have this operation.
	 */
	void fillWithRandomValues();


}

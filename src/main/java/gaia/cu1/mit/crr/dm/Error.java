package gaia.cu1.mit.crr.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model class for an error in a request. Contains details about the error. Version: Gaia DPAC DM 21.0.0
 */
public interface Error extends GaiaRoot {

	/**
	 * version of the MITDataModel class this class belongs to
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Get soId
	 */
	public long getSolutionId();

	/**
	 * Set soId
	 */
	public void setSolutionId(long solutionId);

	/**
	 * Get creationDate
	 */
	public double getCreationDate();

	/**
	 * Set creationDate
	 */
	public void setCreationDate(double creationDate);

	/**
	 * Get line
	 */
	public int getLine();

	/**
	 * Set line
	 */
	public void setLine(int line);

	/**
	 * Get error
	 */
	public java.lang.String getError();

	/**
	 * Set error
	 */
	public void setError(java.lang.String error);

	/**
	 * Method which returns minimum values of parameters (of type int and double), not declared final. <br/>
	 * 
	 * @return Minimum values of parameters of type int and double, not declared final. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * Method which returns maximum values of parameters (of type int and double), not declared final. <br/>
	 * 
	 * @return Maximum values of parameters of type int and double, not declared final. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * Method which returns subset of current parameter values (outside min and max boundaries), of type int and double, not declared final<br/>
	 * 
	 * @return Values of parameters which fall out of minimum or maximum boundaries. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills all fields with random values (used for testing purposes)
	 */
	public void fillWithRandomValues();

}

package gaia.cu1.mit.crr.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model class for the header information in a request/response file. Contains details about what the original request was. Version: Gaia DPAC DM 21.0.0
 */
public interface Header extends GaiaRoot {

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
	 * Get originalRequest
	 */
	public java.lang.String getOriginalRequest();

	/**
	 * Set originalRequest
	 */
	public void setOriginalRequest(java.lang.String originalRequest);

	/**
	 * Get dbVersion
	 */
	public java.lang.String getDbVersion();

	/**
	 * Set dbVersion
	 */
	public void setDbVersion(java.lang.String dbVersion);

	/**
	 * Get formatVersion
	 */
	public int getFormatVersion();

	/**
	 * Set formatVersion
	 */
	public void setFormatVersion(int formatVersion);

	/**
	 * Get validity
	 */
	public java.lang.String getValidity();

	/**
	 * Set validity
	 */
	public void setValidity(java.lang.String validity);

	/**
	 * Get genTime
	 */
	public java.lang.String getGenTime();

	/**
	 * Set genTime
	 */
	public void setGenTime(java.lang.String genTime);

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

package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicWhitelistedDetection;

import java.util.Map;

/**
 * Interface for whitelisted detections to SSO database.
 *
 * A SSO detection can be cross-matched to a prior known solar system object, 
 * in which case the detection is said to be whitelisted. This interface 
 * holds the basic parameters and additional data for such whitelisted detections. 
 * 
 */

public interface WhitelistedDetection extends BasicWhitelistedDetection {


	/**
	 * Declared again here, so this type carries its own reference to the data-model version class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * Solution identifier
	 * @return the solution identifier
	 */
	@Override
	public long getSolutionId();

	/**
	 * Solution identifier
	 * @param solutionId
	 */
	@Override
	public void setSolutionId(long solutionId);

	/**
	 * Retrieves the list of allowed values for the parameters.
	 * @return the list (Map) of allowed values for the defined parameters.
	 */
	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * Retrieves the list of allowed values for the parameters.
	 * @return the list (Map) of allowed values for the defined parameters.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * Retrieves the list of out of range parameters.
	 * @return the list (Map) of parameters whose values are out of range.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the record with random values.
	 */
	@Override
	public void fillWithRandomValues();
}

package gaia.cu5.du10.empiricallsf.selection.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * Record element which stores eligibility information.
 */
public interface LodcEligibilityRecordDt extends BasicObmtInterval {
	/**
	 * Interface fields are implicitly public, static and final. Every implementing type can see
	 * this constant, and it ties the type to its data model release class. An implementing class
	 * that declares its own dmVersionClass hides this one. Which value is read then depends on the
	 * type named in the expression, not on the runtime object.
	 */
	static final Class<?> dmVersionClass = DU10DmVersion.class;

	/**
	 * Returns the identifier for the associated data.
	 */
	public long getSolutionId();

	/**
	 * Sets the identifier for the associated data.
	 */
	public void setSolutionId(long solutionId);

	/**
	 * The marker match info for a specific combination of parameters the length
	 * of the first index corresponds to the number of ineligibility case. For
	 * the time being this number is 7.
	 * 
	 * 1st val: 1 = CALIBRATION_CAMPAIGN, 2 = LSF_BASED_SPECTRUM_DERIVATION, 3
	 * = NO_SIGNAL; 4 = SATURATION, 5 = BAD_GRID_FIT, 6 = INVALID_BASELINE, 7 =
	 * BIAS_LIMITS
	 * 
	 * 2nd val: detector type
	 * 
	 * 3rd and 4th val: see MarkerMatchInfo.java
	 */
	public int[][][][] getEligibilityInfo();

	/**
	 * Sets the marker match info for a specific combination of parameters the
	 * length of the first index corresponds to the number of ineligibility
	 * case. For the time being this number is 7.
	 * 
	 * 1st val: 1 = CALIBRATION_CAMPAIGN, 2 = LSF_BASED_SPECTRUM_DERIVATION, 3
	 * = NO_SIGNAL; 4 = SATURATION, 5 = BAD_GRID_FIT, 6 = INVALID_BASELINE, 7 =
	 * BIAS_LIMITS
	 * 
	 * 2nd val: detector type
	 * 
	 * 3rd and 4th val: see MarkerMatchInfo.java
	 */
	public void setEligibilityInfo(int[][][][] eligibilityInfo);

	/**
	 * Gets the mapping of parameter convenience names to their minimum allowed values.
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * Gets the mapping of parameter convenience names to their maximum allowed values.
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * Gets the mapping of parameter convenience names to their out-of-range values.
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills this instance's attributes with random values suitable for testing purposes.
	 */
	public void fillWithRandomValues();

}

package gaia.cu1.mdb.cu1.scanlaw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * ScanLawPlan.
 * 
 */
public interface ScanLawPlan extends GaiaRoot {

	// ----------------------------------------------------------------------
	// S ta t i c F i e l d s
	// ----------------------------------------------------------------------

	/**
	 * Version class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// ----------------------------------------------------------------------
	// P u b l i c M e t h o d s
	// ----------------------------------------------------------------------

	// Properties --------------------------------------------------------------
	/**
	 * Returns the value of [solutionId].
	 * 
	 * @return the value of the actual field [solutionId]
	 */
	public long getSolutionId();

	/**
	 * Sets the value of [solutionId].
	 * 
	 * @param solutionId
	 *            the new value of [solutionId]
	 */
	public void setSolutionId(long solutionId);

	/**
	 * Returns the value of [obmtStart].
	 * 
	 * @return the value of the actual field [obmtStart]
	 */
	public long[] getObmtStart();

	/**
	 * Sets the value of [obmtStart].
	 * 
	 * @param obmtStart
	 *            the new value of [obmtStart]
	 */
	public void setObmtStart(long[] obmtStart);

	/**
	 * Returns the value of [definition].
	 * 
	 * @return the value of the actual field [definition]
	 */
	public String[] getDefinition();

	/**
	 * Sets the value of [definition].
	 * 
	 * @param definition
	 *            the new value of [definition]
	 */
	public void setDefinition(String[] definition);

	/**
	 * Returns the map containing the actual minimum value of each parameter of this dm class
	 * 
	 */
	Map<String, Double> getParamMinValues();

	/**
	 * Returns the map containing the actual maximum value of each parameter of this dm class
	 * 
	 */
	Map<String, Double> getParamMaxValues();

	/**
	 * Returns all parameter values of the DM object that are not within the allowed range of values (specified by min and max)
	 * 
	 */
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills the DM object with random, but valid information
	 * 
	 */
	void fillWithRandomValues();

}

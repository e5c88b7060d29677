package gaia.cu1.mit.cycle.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * CycleInfo data model entity interface.
 */
public interface CycleInfo extends GaiaRoot {

	/**
	 * Data Model Version
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/*********************************************************************
	 * Getters and setters definition of basic sub data-model elements
	 *********************************************************************/

	long getCycle();
	/**
	 * CycleInfo has no solutionId accessors, unlike the other entities here; the cycle number is
	 * its only numeric field.
	 */
	void setCycle(long cycle);

	/**
	 * Creation time is a String with no format enforced. CycleInfoImpl random filling stores a
	 * decimal long here.
	 */
	String getCreationTime();
	void setCreationTime(String creationTime);

	/*********************************************************************
	 * General Extended Data Model methods
	 *********************************************************************/

	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	@Override
	void fillWithRandomValues();
}

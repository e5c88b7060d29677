package gaia.cu1.mit.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * IfmsFile data model entity interface.
 */
public interface IfmsFile extends GaiaRoot {

	/**
	 * Data Model Version
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/*********************************************************************
	 * Getters and setters definition of basic sub data-model elements
	 *********************************************************************/

	@Override
	long getSolutionId();
	@Override
	void setSolutionId(long solutionId);

	long getSourceFileId();
	void setSourceFileId(long sourceFileId);

	/**
	 * Free text. IfmsFileImpl random filling stores a decimal long string.
	 */
	String getGroundStationId();
	void setGroundStationId(String groundStationId);

	/*********************************************************************
	 * Getters of complex sub data-model elements
	 *********************************************************************/

	Ifms[] getIfmsData();
	/**
	 * IfmsFileImpl stores and returns this array itself, without copying it and without rejecting
	 * null or null entries.
	 */
	void setIfmsData(Ifms[] ifms);


	/*********************************************************************
	 * General Extended Data Model methods
	 *********************************************************************/

	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	/**
	 * IfmsFileImpl merges the out-of-range maps of all contained Ifms entries into this result.
	 */
	@Override
	Map<String, Double> getParamOutOfRangeValues();

	@Override
	void fillWithRandomValues();
}

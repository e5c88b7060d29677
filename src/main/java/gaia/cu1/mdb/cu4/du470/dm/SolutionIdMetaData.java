package gaia.cu1.mdb.cu4.du470.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Interface for SolutionIdMetaData
 */

public interface SolutionIdMetaData extends gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData {
	
	/**
	 * DM version.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Returns the map containing parameter lower bounds as tested by BasicDmTester.
	 * @return Returns the map containing parameter lower bounds as tested by BasicDmTester
	 */
	Map<String,Double> getParamMinValues();

	/**
	 * Returns the map containing parameter upper bounds as tested by BasicDmTester.
	 * @return Returns the map containing parameter upper bounds as tested by BasicDmTester
	 */
	Map<String,Double> getParamMaxValues();

	/**
	 * Returns the map containing parameters and values that are expected to fail test.
	 * @return Returns the map containing parameters whose values are out of range
	 */
	Map<String,Double> getParamOutOfRangeValues();
	
	/**
	 * This method is used to fill the DM with random values.
	 */	
	void fillWithRandomValues();
}

package gaia.cu3.agis.wb.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 *
 * This interface is the Java implementation for IDT AgisIterationMD
 *
 * AGIS schema extension for a output solution
 *
 */

public interface Iteration extends GaiaRoot  {

    /**
     * This is implicitly public static final and ties the interface to AGISDmVersion.
     */
    static final Class<?> dmVersionClass = AGISDmVersion.class;


	/**
	 * Identifier of a solution
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getSolutionId();
	void setSolutionId(long solutionId);
	
	/**
	 * AGIS run identifier for the solution
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getRunId();
	void setRunId(long runId);
	
	/**
	 * Iteration number
	 * * @return Integer, UnitNone (whole value32bit value)
	 */	
	int getIteration();
	void setIteration(int iteration);
	// ... Methods from parent interfaces
	
	Map<String, Double> getParamMinValues();
	Map<String, Double> getParamMaxValues();
	Map<String, Double> getParamOutOfRangeValues();
	void fillWithRandomValues();

}

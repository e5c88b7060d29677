package gaia.cu3.agis.wb.dm;

import gaia.cu1.gaiatools.wb.dm.SolutionBL;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 *
 * This interface is the Java implementation for IDT AgisSolutionBL
 *
 * AGIS schema extension for a output solution
 *
 */

public interface AgisSolutionBaseLine extends SolutionBL {

	/**
	 * Interface fields are implicitly public, static and final, so this is a constant tying the
	 * type to AGISDmVersion; implementing classes that declare their own dmVersionClass hide it.
	 */
	static final Class<?> dmVersionClass = AGISDmVersion.class;


	/**
	 * Identifier of a solution
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getSolutionId();
	void setSolutionId(long solutionId);
	
	/**
	 * Success status of solution baseline
	 * * @return Integer, UnitNone (whole value32bit value)
	 */	
	int getSbStatus();
	void setSbStatus(int sbStatus);
	
	/**
	 * Attitude solution identifier for the solution (utilised by AGISSource)
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getAttitudeSolutionId();
	void setAttitudeSolutionId(long attitudeSolutionId);
	
	/**
	 * Input Source solution identifier for the solution 
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getSourceSolutionId();
	void setSourceSolutionId(long sourceSolutionId);
	
	/**
	 * Global solution identifier for the solution  (utilised by GIS)
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getGlobalSolutionId();
	void setGlobalSolutionId(long globalSolutionId);
	
	/**
	 * Calibration solution identifier for the solution 
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getCalibrationSolutionId();
	void setCalibrationSolutionId(long calibrationSolutionId);
	
	/**
	 * Velocity solution identifier for the solution  (utilised by AGISVelocitySolution)
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getVelocitySolutionId();
	void setVelocitySolutionId(long velocitySolutionId);
	// ... Methods from parent interfaces
	
	Map<String, Double> getParamMinValues();
	Map<String, Double> getParamMaxValues();
	Map<String, Double> getParamOutOfRangeValues();
	void fillWithRandomValues();
}

package gaia.cu3.agis.wb.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 *
 * This interface is the Java implementation for IDT AgisRunMD
 *
 * AGIS schema extension for a output solution
 *
 */

public interface Run extends GaiaRoot  {

	/**
	 * This is implicitly public static final and ties the interface to AGISDmVersion.
	 */
	static final Class<?> dmVersionClass = AGISDmVersion.class;


	/**
	 * AGIS run identifier
	 * * @return Long, UnitNone (wholevalue 64-bit integer)
	 */	
	long getRunId();
	void setRunId(long runId);
	
	/**
	 * Number of iterations
	 * * @return Integer, UnitNone (whole value32bit value)
	 */	
	int getNumIterations();
	void setNumIterations( int numIterations);
	
	/**
	 * Description of the output solution
	 * * @return String, UnitNone (1024 characters)
	 */	
	String getDescription();
	void setDescription( String description);
	
	/**
	 * Start observation time of input data used in the run
	 * * @return Long, UnitTime (timeAsCE)
	 */	
	long getStartTime();
	void setStartTime( long startTime);
	
	/**
	 * End observation time of input data used in the run
	 * * @return  Long, UnitTime (timeAsCE)
	 */	
	long getEndTime();
	void setEndTime( long endTime);
	
	/**
	 * Default AGIS schema name of the data
	 * * @return String, UnitNone (16 characters)
	 */	
	String getSchemaName();
	void setSchemaName( String schemaName);
	
	/**
	 * Connection Manager host name
	 * * @return String, UnitNone (64 characters)
	 */	
	String getCmHost();
	void setCmHost( String cmHost);
	
	/**
	 * Connection Manager port
	 * * @return Integer, UnitNone (whole value 32bit values)
	 */	
	int getCmPort();
	void setCmPort( int cmPort);
	
	/**
	 * Connection Manager server object
	 * * @return String, UnitNone (64 characters)
	 */	
	String getCmServerObj();
	void setCmServerObj(String cmServerObj);
	
	/**
	 * Properties of the run
	 * @return properties fields
	 */	
	Object getRunProperties();
	void setRunProperties(Object runProperties);
	// ... Methods from parent interfaces
	Map<String, Double> getParamMinValues();
	Map<String, Double> getParamMaxValues();
	Map<String, Double> getParamOutOfRangeValues();
	void fillWithRandomValues(); 	
}

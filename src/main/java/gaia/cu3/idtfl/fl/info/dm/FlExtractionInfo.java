package gaia.cu3.idtfl.fl.info.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * VO model Data Model Class for SOM: FlExtractionInfo
 * 
 */
public interface FlExtractionInfo extends GaiaRoot {

	/**
	 * Implicitly public static final. subSystem and dataModelClass are free Strings: the listed
	 * subsystems are examples, not a checked set, and null is not excluded. extracted is a byte
	 * used as a success flag, so which values mean true is left to callers. dataSolutionId names
	 * the solution of the input table, while solutionId names this record's own.
	 */
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	
	/**
	 * paramName: solutionId
	 * paramType: Long
	 * singular
	 * Unique identifier of the Solution
	 */
	public long getSolutionId();
	
	/**
	 * paramName: solutionId
	 * paramType: Long
	 * singular
	 * Unique identifier of the Solution
	 */
	public void setSolutionId(long solutionId);


	/**
	 * paramName: dataSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId of the table used to create the current table.
	 */
	public long getDataSolutionId();
	
	/**
	 * paramName: dataSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId of the table used to create the current table.
	 */
	public void setDataSolutionId(long dataSolutionId);


	/**
	 * paramName: subSystem
	 * paramType: String
	 * singular
	 * Subsystem (SM, AF1, .. etc.) where the data was imported
	 */
	public String getSubSystem();
	
	/**
	 * paramName: subSystem
	 * paramType: String
	 * singular
	 * Subsystem (SM, AF1, .. etc.) where the data was imported
	 */
	public void setSubSystem(String subSystem);


	/**
	 * paramName: dataModelClass
	 * paramType: String
	 * singular
	 * Input dataset i.e. table name of the imported data
	 */
	public String getDataModelClass();
	
	/**
	 * paramName: dataModelClass
	 * paramType: String
	 * singular
	 * Input dataset i.e. table name of the imported data
	 */
	public void setDataModelClass(String dataModelClass);


	/**
	 * paramName: extracted
	 * paramType: Byte
	 * singular
	 * True if extraction was successful, false otherwise
	 */
	public byte getExtracted();
	
	/**
	 * paramName: extracted
	 * paramType: Byte
	 * singular
	 * True if extraction was successful, false otherwise
	 */
	public void setExtracted(byte extracted);

	
	/**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMinValues();

    /**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamOutOfRangeValues();

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues();

}

package gaia.cu3.idtfl.fl.info.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * VO model Data Model Class for SOM: FlCalibrationInfo
 * 
 */
public interface FlCalibrationInfo extends GaiaRoot {

	/**
	 * Implicitly public static final, like every interface field. FlCalibrationInfoImpl declares
	 * its own dmVersionClass, which hides this one when read through the class type. Both refer to
	 * IDTFLDmVersion; if one changed, the result would depend on the static type used.
	 * dataModelClass is a plain String, and nothing in this contract rejects null or an empty
	 * name.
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
	 * paramName: dataModelClass
	 * paramType: String
	 * singular
	 * Cross-reference to the table that contains the input data i.e. data model class name
	 */
	public String getDataModelClass();
	
	/**
	 * paramName: dataModelClass
	 * paramType: String
	 * singular
	 * Cross-reference to the table that contains the input data i.e. data model class name
	 */
	public void setDataModelClass(String dataModelClass);


	/**
	 * paramName: calSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId that created the calibrations used in this task.
	 */
	public long getCalSolutionId();
	
	/**
	 * paramName: calSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId that created the calibrations used in this task.
	 */
	public void setCalSolutionId(long calSolutionId);
	
	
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

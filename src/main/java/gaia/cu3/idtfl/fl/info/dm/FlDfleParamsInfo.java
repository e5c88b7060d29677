package gaia.cu3.idtfl.fl.info.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * VO model Data Model Class for SOM: FlDfleParamsInfo
 * 
 */
public interface FlDfleParamsInfo extends GaiaRoot {

	/**
	 * Implicitly public static final, and hidden by FlDfleParamsInfoImpl's own field. dflmArrayId
	 * is a dimensionless int id, while dflmArraySolutionId is a separate long with its own setter.
	 * Nothing in this contract ties an array id to a solution id. status is a byte documented as
	 * true/false, so any byte value can be stored.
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
	 * paramName: dflmArrayId
	 * paramType: Integer
	 * unit: adim
	 * singular
	 * Id of the default array defining image morphology (extension of PSF)
	 */
	public int getDflmArrayId();
	
	/**
	 * paramName: dflmArrayId
	 * paramType: Integer
	 * unit: adim
	 * singular
	 * Id of the default array defining image morphology (extension of PSF)
	 */
	public void setDflmArrayId(int dflmArrayId);


	/**
	 * paramName: dflmArraySolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the DFLM calibration result
	 */
	public long getDflmArraySolutionId();
	
	/**
	 * paramName: dflmArraySolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the DFLM calibration result
	 */
	public void setDflmArraySolutionId(long dflmArraySolutionId);


	/**
	 * paramName: status
	 * paramType: Byte
	 * singular
	 * Status of the processing (true: nominal processing, false: error during processing)
	 */
	public byte getStatus();
	
	/**
	 * paramName: status
	 * paramType: Byte
	 * singular
	 * Status of the processing (true: nominal processing, false: error during processing)
	 */
	public void setStatus(byte status);

	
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

package gaia.cu3.idtfl.fl.info.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * VO model Data Model Class for SOM: FlCentroidExpInfo
 * 
 */
public interface FlCentroidExpInfo extends GaiaRoot {

	/**
	 * Implicitly public static final, and hidden by the field of the same name in
	 * FlCentroidExpInfoImpl. status is a byte although its description says true/false. No method
	 * maps it to a boolean, so any of the 256 byte values can be stored, and callers decide which
	 * value counts as nominal.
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
	 * paramName: centroidExpSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId that created the centroid exposure table.
	 */
	public long getCentroidExpSolutionId();
	
	/**
	 * paramName: centroidExpSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId that created the centroid exposure table.
	 */
	public void setCentroidExpSolutionId(long centroidExpSolutionId);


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

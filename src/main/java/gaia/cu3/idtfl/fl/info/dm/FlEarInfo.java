package gaia.cu3.idtfl.fl.info.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * VO model Data Model Class for SOM: FlEarInfo
 * 
 */
public interface FlEarInfo extends GaiaRoot {

	/**
	 * Implicitly public static final, so an implementer inherits it unless it declares a field of
	 * the same name. status is a byte, not a boolean. The true/false in its description is a
	 * convention that this contract does not enforce, so all 256 byte values are representable.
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
	 * paramName: earSolutionId
	 * paramType: Long
	 * singular
	 * SolutionId of the calibrated EARs for each observed base (BAS)
	 */
	public long getEarSolutionId();
	
	/**
	 * paramName: earSolutionId
	 * paramType: Long
	 * singular
	 * SolutionId of the calibrated EARs for each observed base (BAS)
	 */
	public void setEarSolutionId(long earSolutionId);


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

package gaia.cu3.idtfl.fl.info.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * VO model Data Model Class for SOM: FlCoordinatorInfo
 * 
 */
public interface FlCoordinatorInfo extends GaiaRoot {

	/**
	 * Implicitly public static final, and hidden by FlCoordinatorInfoImpl's own field. tBegin and
	 * tEnd are plain longs with no unit or ordering rule in this contract, and
	 * FlCoordinatorInfoImpl neither checks nor swaps them, so tBegin greater than tEnd can be
	 * stored. idtRunNumber is an int, not an enum, so values beyond the three listed runs are
	 * accepted. processingStatus and qualified are bytes, so their true/false meaning is a
	 * convention over 256 possible values.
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
	 * paramName: tBegin
	 * paramType: Long
	 * singular
	 * Time boundary min value (ie start)
	 */
	public long getTBegin();
	
	/**
	 * paramName: tBegin
	 * paramType: Long
	 * singular
	 * Time boundary min value (ie start)
	 */
	public void setTBegin(long tBegin);


	/**
	 * paramName: tEnd
	 * paramType: Long
	 * singular
	 * Time boundary max value (ie end)
	 */
	public long getTEnd();
	
	/**
	 * paramName: tEnd
	 * paramType: Long
	 * singular
	 * Time boundary max value (ie end)
	 */
	public void setTEnd(long tEnd);


	/**
	 * paramName: idtRunNumber
	 * paramType: Integer
	 * singular
	 * Id {Baseline, update1, update2}
	 */
	public int getIdtRunNumber();
	
	/**
	 * paramName: idtRunNumber
	 * paramType: Integer
	 * singular
	 * Id {Baseline, update1, update2}
	 */
	public void setIdtRunNumber(int idtRunNumber);


	/**
	 * paramName: processingStatus
	 * paramType: Byte
	 * singular
	 * Status of the processing (true: nominal processing, false: error during processing)
	 */
	public byte getProcessingStatus();
	
	/**
	 * paramName: processingStatus
	 * paramType: Byte
	 * singular
	 * Status of the processing (true: nominal processing, false: error during processing)
	 */
	public void setProcessingStatus(byte processingStatus);


	/**
	 * paramName: qualified
	 * paramType: Byte
	 * singular
	 * Id to check if task is qualified
	 */
	public byte getQualified();
	
	/**
	 * paramName: qualified
	 * paramType: Byte
	 * singular
	 * Id to check if task is qualified
	 */
	public void setQualified(byte qualified);


	/**
	 * paramName: tertiarySolutionId
	 * paramType: Long
	 * singular
	 * Foreign key to point to result of the Tertiary Grid processing. This Solution Identifier will then identify the corresponding grid version and is also the solution identifier to find the coordinates solution
	 */
	public long getTertiarySolutionId();
	
	/**
	 * paramName: tertiarySolutionId
	 * paramType: Long
	 * singular
	 * Foreign key to point to result of the Tertiary Grid processing. This Solution Identifier will then identify the corresponding grid version and is also the solution identifier to find the coordinates solution
	 */
	public void setTertiarySolutionId(long tertiarySolutionId);
	
	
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

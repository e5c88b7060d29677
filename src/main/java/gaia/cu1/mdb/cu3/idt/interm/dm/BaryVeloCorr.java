package gaia.cu1.mdb.cu3.idt.interm.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * The BVC raw data will consist of the following information: BVC in the precessed frame for the 
 * preceding and following field-of-view transit (FoVT) at the OBMTs of CCDRow6, expressed in km/s. 
 */
public interface BaryVeloCorr extends BasicObmtInterval {

  //specify DM version
  Class<?> dmVersionClass = MdbDmVersion.class;


	/**
	 * Gets the Solution identifier
	 * <p>indicates the processing instance that this set of elementary or averaged records belongs to.
	 * @return the Solution identifier
	 */
	@Override
	long getSolutionId(); 
	
	/**
	 * Sets the Solution identifier
	 * <p>indicates the processing instance that this set of elementary or averaged records belongs to.
	 * @param pSolutionId Solution identifier
	 */
	@Override
	void setSolutionId(long pSolutionId); 	



	/**
	 * Gets the Observation time
	 * <p>The array contains:
	 *
	 *	First row: [0] value at the beginning of the preceding FoVT;
	 *			  [1] value at the end of the preceding FoVT;
	 *	Second row: [0] value at the beginning of the folloewing FoVT;
	 *			  [1] Value at the end of the following FoVT.
	 * @return the Observation time
	 */
	long[] getObmt(); 
	
	/**
	 * Sets the Observation time
	 * <p>The array contains:
	 *
	 *	First row: [0] value at the beginning of the preceding FoVT;
	 *			  [1] value at the end of the preceding FoVT;
	 *	Second row: [0] value at the beginning of the folloewing FoVT;
	 *			  [1] Value at the end of the following FoVT.
	 * @param pObmt Observation time
	 */
	void setObmt(long[] pObmt); 	



	/**
	 * Gets the Barycentric velocity corrections for preceding field of view
	 * <p>km/s
	 * @return the Barycentric velocity corrections for preceding field of view
	 */
	float[] getBvcPrecFov(); 
	
	/**
	 * Sets the Barycentric velocity corrections for preceding field of view
	 * <p>km/s
	 * @param pBvcPrecFov Barycentric velocity corrections for preceding field of view
	 */
	void setBvcPrecFov(float[] pBvcPrecFov); 	



	/**
	 * Gets the Barycentric velocity corrections for following field of view
	 * <p>km/s
	 * @return the Barycentric velocity corrections for following field of view
	 */
	float[] getBvcFollFov(); 
	
	/**
	 * Sets the Barycentric velocity corrections for following field of view
	 * <p>km/s
	 * @param pBvcFollFov Barycentric velocity corrections for following field of view
	 */
	void setBvcFollFov(float[] pBvcFollFov); 

	
	 /**
	  * Redeclared so this interval type keeps the same limit contract; keys are parameter names.
	  * The velocity corrections are floats in km/s, and the observation times are long OBMT
	  * values.
	  */
	 @Override
	public  Map<String, Double> getParamMinValues() ;
	
	 /**
	  * Upper limits, keyed by parameter name like the lower ones.
	  */
	 @Override
	 public  Map<String, Double> getParamMaxValues();
	
	 /**
	  * Out-of-range markers, keyed by parameter name.
	  */
	 @Override
	 public  Map<String, Double> getParamOutOfRangeValues();
	
	  /**
	   * Draws each value between its min and max limits, so those limits must be set first.
	   */
	  @Override
	 public  void fillWithRandomValues();

}

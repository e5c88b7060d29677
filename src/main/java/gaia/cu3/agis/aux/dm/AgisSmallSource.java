package gaia.cu3.agis.aux.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity AgisSmallSource, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>BasicSource</li> </ul><p>
 * <p>
 # </p>
 * @see BasicSource
 */
public interface AgisSmallSource extends BasicSource {

	/**
	* DM version used to compile the class
	*/

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
  * Right ascension
  */
  
  public double getAlpha();

  /**
  * Attribute setter.
  * @see #getAlpha
  */

  public void setAlpha(double alpha);

  /**
  * Error of alpha*cos(delta)
  */
  
  public double getAlphaStarError();

  /**
  * Attribute setter.
  * @see #getAlphaStarError
  */

  public void setAlphaStarError(double alphaStarError);

  /**
  * Declination
  */
  
  public double getDelta();

  /**
  * Attribute setter.
  * @see #getDelta
  */

  public void setDelta(double delta);

  /**
  * Error of delta
  */
  
  public double getDeltaError();

  /**
  * Attribute setter.
  * @see #getDeltaError
  */

  public void setDeltaError(double deltaError);

  /**
  * Parallax
  */
  
  public double getVarpi();

  /**
  * Attribute setter.
  * @see #getVarpi
  */

  public void setVarpi(double varpi);

  /**
  * Error of the parallax
  */
  
  public double getVarpiError();

  /**
  * Attribute setter.
  * @see #getVarpiError
  */

  public void setVarpiError(double varpiError);

  /**
  * Proper motion with alpha*cos(delta) factor
  */
  
  public double getMuAlphaStar();

  /**
  * Attribute setter.
  * @see #getMuAlphaStar
  */

  public void setMuAlphaStar(double muAlphaStar);

  /**
  * Error of the proper motion with alpha*cos(delta) factor
  */
  
  public double getMuAlphaStarError();

  /**
  * Attribute setter.
  * @see #getMuAlphaStarError
  */

  public void setMuAlphaStarError(double muAlphaStarError);

  /**
  * Proper motion in delta
  */
  
  public double getMuDelta();

  /**
  * Attribute setter.
  * @see #getMuDelta
  */

  public void setMuDelta(double muDelta);

  /**
  * Error of the proper motion in delta
  */
  
  public double getMuDeltaError();

  /**
  * Attribute setter.
  * @see #getMuDeltaError
  */

  public void setMuDeltaError(double muDeltaError);

  /**
   * Primitive boolean, so there is no unset state distinct from false.
   */
  public boolean getConverged();

  /**
  * Attribute setter.
  * @see #getConverged
  */

  public void setConverged(boolean converged);

  /**
   * Plain int with no range the type enforces; a negative value is accepted as readily as any
   * other.
   */
  public int getRankDefect();

  /**
  * Attribute setter.
  * @see #getRankDefect
  */

  public void setRankDefect(int rankDefect);

  /**
  * Excess noise
  */
  
  public double getExcessNoise();

  /**
  * Attribute setter.
  * @see #getExcessNoise
  */

  public void setExcessNoise(double excessNoise);

  /**
   * Magnitudes are double, whereas the weight, residual and scan-direction attributes below are
   * float with about seven significant digits. Copying a double into them narrows precision.
   */
  public double getExtCatGMag();

  /**
  * Attribute setter.
  * @see #getExtCatGMag
  */

  public void setExtCatGMag(double extCatGMag);

  /**
   * G, Bp and Rp each have their own double attribute. getExtCatGMag above is a separate value
   * that setting getGMag does not touch.
   */
  public double getGMag();

  /**
  * Attribute setter.
  * @see #getGMag
  */

  public void setGMag(double gMag);

  public double getBpMag();

  /**
  * Attribute setter.
  * @see #getBpMag
  */

  public void setBpMag(double bpMag);

  public double getRpMag();

  /**
  * Attribute setter.
  * @see #getRpMag
  */

  public void setRpMag(double rpMag);

  /**
  * Solution type as defined in the Gaia data model
  */
  
  public String getExtCatSolutionType();

  /**
  * Attribute setter.
  * @see #getExtCatSolutionType
  */

  public void setExtCatSolutionType(String extCatSolutionType);

  /**
   * Held as a String while getSolutionId is a long, so no numeric form is implied by the type and
   * null is possible.
   */
  public String getExtCatSourceId();

  /**
  * Attribute setter.
  * @see #getExtCatSourceId
  */

  public void setExtCatSourceId(String extCatSourceId);

  /**
  * A measure of the sum of the weights of the well-behaved observations in the along-scan direction.
  */
  
  public float getAstrometricWeightAl();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightAl
  */

  public void setAstrometricWeightAl(float astrometricWeightAl);

  /**
  * A measure of the sum of the weights of the well-behaved observations in the across-scan direction.
  */
  
  public float getAstrometricWeightAc();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightAc
  */

  public void setAstrometricWeightAc(float astrometricWeightAc);

  /**
  * The mean astrometric residual in the along-scan direction of the observations to which this source was fit.
  */
  
  public float getMeanResidualAl();

  /**
  * Attribute setter.
  * @see #getMeanResidualAl
  */

  public void setMeanResidualAl(float meanResidualAl);

  /**
  * The mean astrometric residual in the across-scan direction of the observations to which this source was fit.
  */
  
  public float getMeanResidualAc();

  /**
  * Attribute setter.
  * @see #getMeanResidualAc
  */

  public void setMeanResidualAc(float meanResidualAc);

  /**
  * The sum of the weights of the observations of the source in the along-scan direction.
  */
  
  public float getAstrometricWeightObsAl();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightObsAl
  */

  public void setAstrometricWeightObsAl(float astrometricWeightObsAl);

  /**
  * The sum of the weights of the observations of the source in the across-scan direction.
  */
  
  public float getAstrometricWeightObsAc();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightObsAc
  */

  public void setAstrometricWeightObsAc(float astrometricWeightObsAc);

  /**
   * The Att and AttSrc weights each have their own Al and Ac setter. Nothing in this interface
   * ties them to the plain Obs pair above.
   */
  public float getAstrometricWeightObsAttAl();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightObsAttAl
  */

  public void setAstrometricWeightObsAttAl(float astrometricWeightObsAttAl);

  public float getAstrometricWeightObsAttAc();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightObsAttAc
  */

  public void setAstrometricWeightObsAttAc(float astrometricWeightObsAttAc);

  public float getAstrometricWeightObsAttSrcAl();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightObsAttSrcAl
  */

  public void setAstrometricWeightObsAttSrcAl(float astrometricWeightObsAttSrcAl);

  public float getAstrometricWeightObsAttSrcAc();

  /**
  * Attribute setter.
  * @see #getAstrometricWeightObsAttSrcAc
  */

  public void setAstrometricWeightObsAttSrcAc(float astrometricWeightObsAttSrcAc);

  /**
  * A measure of the goodness-of-fit of the image to the source location model.
  */
  
  public float getDeltaQ();

  /**
  * Attribute setter.
  * @see #getDeltaQ
  */

  public void setDeltaQ(float deltaQ);

  /**
  * Inverse condition number.
  */
  
  public float getInverseConditionNumber();

  /**
  * Attribute setter.
  * @see #getInverseConditionNumber
  */

  public void setInverseConditionNumber(float inverseConditionNumber);

  /**
   * Strength and Mean come as four separate floats with suffixes K1 to K4, not as arrays. A
   * further term therefore needs new accessors rather than a longer array.
   */
  public float getScanDirectionStrengthK1();

  /**
  * Attribute setter.
  * @see #getScanDirectionStrengthK1
  */

  public void setScanDirectionStrengthK1(float scanDirectionStrengthK1);

  public float getScanDirectionStrengthK2();

  /**
  * Attribute setter.
  * @see #getScanDirectionStrengthK2
  */

  public void setScanDirectionStrengthK2(float scanDirectionStrengthK2);

  public float getScanDirectionStrengthK3();

  /**
  * Attribute setter.
  * @see #getScanDirectionStrengthK3
  */

  public void setScanDirectionStrengthK3(float scanDirectionStrengthK3);

  public float getScanDirectionStrengthK4();

  /**
  * Attribute setter.
  * @see #getScanDirectionStrengthK4
  */

  public void setScanDirectionStrengthK4(float scanDirectionStrengthK4);

  public float getScanDirectionMeanK1();

  /**
  * Attribute setter.
  * @see #getScanDirectionMeanK1
  */

  public void setScanDirectionMeanK1(float scanDirectionMeanK1);

  public float getScanDirectionMeanK2();

  /**
  * Attribute setter.
  * @see #getScanDirectionMeanK2
  */

  public void setScanDirectionMeanK2(float scanDirectionMeanK2);

  public float getScanDirectionMeanK3();

  /**
  * Attribute setter.
  * @see #getScanDirectionMeanK3
  */

  public void setScanDirectionMeanK3(float scanDirectionMeanK3);

  public float getScanDirectionMeanK4();

  /**
  * Attribute setter.
  * @see #getScanDirectionMeanK4
  */

  public void setScanDirectionMeanK4(float scanDirectionMeanK4);

  @Override
  public long getSolutionId();

	/**
	* Attribute setter.
	* @see #getSolutionId
	*/
	@Override
  public void setSolutionId(long solutionId);

  /**
   * A plain int with no enum behind it, so the type accepts any int value.
   */
  public int getPriorType();

  /**
  * Attribute setter.
  * @see #getPriorType
  */

  public void setPriorType(int priorType);

  /**
   * A byte holds only -128 to 127, so a larger gate number wraps when cast. For example, (byte)
   * 200 reads back as -56.
   */
  public byte getGateNum();

  /**
  * Attribute setter.
  * @see #getGateNum
  */

  public void setGateNum(byte gateNum);

  /**
   * Observation and outlier counts are separate ints. The type neither keeps outliers at or below
   * observations nor keeps counts non-negative.
   */
  public int getNObsAl();

  /**
  * Attribute setter.
  * @see #getNObsAl
  */

  public void setNObsAl(int nObsAl);

  public int getNObsAc();

  /**
  * Attribute setter.
  * @see #getNObsAc
  */

  public void setNObsAc(int nObsAc);

  public int getNOutliersAl();

  /**
  * Attribute setter.
  * @see #getNOutliersAl
  */

  public void setNOutliersAl(int nOutliersAl);

  public int getNOutliersAc();

  /**
  * Attribute setter.
  * @see #getNOutliersAc
  */

  public void setNOutliersAc(int nOutliersAc);

  /**
   * Chi2 is kept per direction as two floats, Al and Ac, and the interface offers no combined
   * value.
   */
  public float getChi2Al();

  /**
  * Attribute setter.
  * @see #getChi2Al
  */

  public void setChi2Al(float chi2Al);

  public float getChi2Ac();

  /**
  * Attribute setter.
  * @see #getChi2Ac
  */

  public void setChi2Ac(float chi2Ac);

  public float getF2();

  /**
  * Attribute setter.
  * @see #getF2
  */

  public void setF2(float f2);

  /**
   * The interface fixes no length for this array, and the type allows both null and an empty
   * array.
   */
  public float[] getDecomposedN();

  /**
  * Attribute setter.
  * @see #getDecomposedN
  */

  public void setDecomposedN(float[] decomposedN);

/**
  * The strings defined in this array list contain the id of the parameters for which the min values must be specified.
  */
  @Override
  public Map<String,Double> getParamMinValues(); 
/**
  * The strings defined in this array list contain the id of the parameters for which the max values must be specified.
  */
  @Override
  public Map<String,Double> getParamMaxValues();
/**
  * Specified values defined here are considered as out of range by automated tests
  */
  @Override
  public Map<String,Double> getParamOutOfRangeValues();
 
  @Override
  public void fillWithRandomValues();

}

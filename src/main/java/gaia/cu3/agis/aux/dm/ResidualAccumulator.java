package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity ResidualAccumulator, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface ResidualAccumulator extends GaiaRoot {

	/**
	* DM version used to compile the class
	*/

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * Held as a double, so integral values above 9007199254740992 (2^53) are no longer all exactly
   * representable.
   */
  public double getObmt();

  /**
  * Attribute setter.
  * @see #getObmt
  */

  public void setObmt(double obmt);

  public double getResidual();

  /**
  * Attribute setter.
  * @see #getResidual
  */

  public void setResidual(double residual);

  /**
   * Sigma and weight are set independently, and the interface does not derive one from the other.
   */
  public double getSigma();

  /**
  * Attribute setter.
  * @see #getSigma
  */

  public void setSigma(double sigma);

  public double getWeight();

  /**
  * Attribute setter.
  * @see #getWeight
  */

  public void setWeight(double weight);

  /**
   * A byte holds only -128 to 127, so casting a larger int wraps. For example, (byte) 130 reads
   * back as -126.
   */
  public byte getFov();

  /**
  * Attribute setter.
  * @see #getFov
  */

  public void setFov(byte fov);

  /**
   * Row, strip, gclass and gate are shorts, -32768 to 32767. Passing an int needs an explicit
   * cast, which wraps silently outside that range.
   */
  public short getRow();

  /**
  * Attribute setter.
  * @see #getRow
  */

  public void setRow(short row);

  public short getStrip();

  /**
  * Attribute setter.
  * @see #getStrip
  */

  public void setStrip(short strip);

  public short getGclass();

  /**
  * Attribute setter.
  * @see #getGclass
  */

  public void setGclass(short gclass);

  public short getGate();

  /**
  * Attribute setter.
  * @see #getGate
  */

  public void setGate(short gate);

  /**
   * getGof is a float while residual, sigma and weight are double, so it keeps only about seven
   * significant digits.
   */
  public float getGof();

  /**
  * Attribute setter.
  * @see #getGof
  */

  public void setGof(float gof);

  public short getDof();

  /**
  * Attribute setter.
  * @see #getDof
  */

  public void setDof(short dof);

  public double getDistance();

  /**
  * Attribute setter.
  * @see #getDistance
  */

  public void setDistance(double distance);

  /**
   * Transit id and source id are both long. The type cannot catch the two being swapped in a call.
   */
  public long getTransitId();

  /**
  * Attribute setter.
  * @see #getTransitId
  */

  public void setTransitId(long transitId);

  public long getSourceId();

  /**
  * Attribute setter.
  * @see #getSourceId
  */

  public void setSourceId(long sourceId);

	@Override
  public long getSolutionId();

	/**
	* Attribute setter.
	* @see #getSolutionId
	*/
	@Override
  public void setSolutionId(long solutionId);

  public double getMu();

  /**
  * Attribute setter.
  * @see #getMu
  */

  public void setMu(double mu);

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

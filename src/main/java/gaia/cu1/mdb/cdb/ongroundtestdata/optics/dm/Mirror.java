package gaia.cu1.mdb.cdb.ongroundtestdata.optics.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data-model bean for one mirror, holding identity, flags, reflectivity samples and surface
 * figures. The two float arrays and the scalar attributes are set independently; nothing here ties
 * the lengths of reflectivity and reflectivityWavelength together. getParamMinValues and
 * getParamMaxValues are keyed by attribute name, as spelled in the accessors. An attribute absent
 * from one of these maps has no bound on that side. getParamOutOfRangeValues checks the current
 * values against those same bounds, so it returns an empty map when everything is in range.
 * fillWithRandomValues is meant to produce values that fall inside the advertised bounds, so a
 * bound change must be mirrored in all four methods of an implementation. The array accessors pass
 * arrays through as they are, so a caller holding a returned array can change the bean's state,
 * and arrays may be null. dmVersionClass ties the interface to the data-model version class used
 * by the wider library.
 */
public interface Mirror extends GaiaRoot {
  /**
   * GaiaDataModel version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Attribute accessor for solutionId.
   * @return Returns the solutionId.
   */
  public abstract long getSolutionId();

  /**
   * Attribute mutator for solutionId.
   *
   * @param solutionId The solutionId to set.
   */
  public abstract void setSolutionId(long solutionId);

  /**
   * Attribute accessor for id.
   * @return Returns the id.
   */
  public abstract String getId();

  /**
   * Attribute mutator for id.
   *
   * @param id The id to set.
   */
  public abstract void setId(String id);

  /**
   * Attribute accessor for sequenceNumber.
   * @return Returns the sequenceNumber.
   */
  public abstract short getSequenceNumber();

  /**
   * Attribute mutator for sequenceNumber.
   *
   * @param sequenceNumber The sequenceNumber to set.
   */
  public abstract void setSequenceNumber(short sequenceNumber);

  /**
   * Attribute accessor for telescope1.
   * @return Returns the telescope1.
   */
  public abstract boolean getTelescope1();

  /**
   * Attribute mutator for telescope1.
   *
   * @param telescope1 The telescope1 to set.
   */
  public abstract void setTelescope1(boolean telescope1);

  /**
   * Attribute accessor for telescope2.
   * @return Returns the telescope2.
   */
  public abstract boolean getTelescope2();

  /**
   * Attribute mutator for telescope2.
   *
   * @param telescope2 The telescope2 to set.
   */
  public abstract void setTelescope2(boolean telescope2);

  /**
   * Attribute accessor for serialNumber.
   * @return Returns the serialNumber.
   */
  public abstract short getSerialNumber();

  /**
   * Attribute mutator for serialNumber.
   *
   * @param serialNumber The serialNumber to set.
   */
  public abstract void setSerialNumber(short serialNumber);

  /**
   * Attribute accessor for reflectivity.
   * @return Returns the reflectivity.
   */
  public abstract float[] getReflectivity();

  /**
   * Attribute mutator for reflectivity.
   *
   * @param reflectivity The reflectivity to set.
   */
  public abstract void setReflectivity(float[] reflectivity);

  /**
   * Attribute accessor for reflectivityWavelength.
   * @return Returns the reflectivityWavelength.
   */
  public abstract float[] getReflectivityWavelength();

  /**
   * Attribute mutator for reflectivityWavelength.
   *
   * @param reflectivityWavelength The reflectivityWavelength to set.
   */
  public abstract void setReflectivityWavelength(float[] reflectivityWavelength);

  /**
   * Attribute accessor for reflectivityAngle1.
   * @return Returns the reflectivityAngle1.
   */
  public abstract float getReflectivityAngle1();

  /**
   * Attribute mutator for reflectivityAngle1.
   *
   * @param reflectivityAngle1 The reflectivityAngle1 to set.
   */
  public abstract void setReflectivityAngle1(float reflectivityAngle1);

  /**
   * Attribute accessor for reflectivityAngle2.
   * @return Returns the reflectivityAngle2.
   */
  public abstract float getReflectivityAngle2();

  /**
   * Attribute mutator for reflectivityAngle2.
   *
   * @param reflectivityAngle2 The reflectivityAngle2 to set.
   */
  public abstract void setReflectivityAngle2(float reflectivityAngle2);

  /**
   * Attribute accessor for reflectivityCryogenic.
   * @return Returns the reflectivityCryogenic.
   */
  public abstract boolean getReflectivityCryogenic();

  /**
   * Attribute mutator for reflectivityCryogenic.
   *
   * @param reflectivityCryogenic The reflectivityCryogenic to set.
   */
  public abstract void setReflectivityCryogenic(boolean reflectivityCryogenic);

  /**
   * Attribute accessor for microroughness.
   * @return Returns the microroughness.
   */
  public abstract float getMicroroughness();

  /**
   * Attribute mutator for microroughness.
   *
   * @param microroughness The microroughness to set.
   */
  public abstract void setMicroroughness(float microroughness);

  /**
   * Attribute accessor for microroughnessUpperLimit.
   * @return Returns the microroughnessUpperLimit.
   */
  public abstract float getMicroroughnessUpperLimit();

  /**
   * Attribute mutator for microroughnessUpperLimit.
   *
   * @param microroughnessUpperLimit The microroughnessUpperLimit to set.
   */
  public abstract void setMicroroughnessUpperLimit(float microroughnessUpperLimit);

  /**
   * Attribute accessor for microroughnessPoints.
   * @return Returns the microroughnessPoints.
   */
  public abstract short getMicroroughnessPoints();

  /**
   * Attribute mutator for microroughnessPoints.
   *
   * @param microroughnessPoints The microroughnessPoints to set.
   */
  public abstract void setMicroroughnessPoints(short microroughnessPoints);

  /**
   * Attribute accessor for manufacturingError.
   * @return Returns the manufacturingError.
   */
  public abstract float getManufacturingError();

  /**
   * Attribute mutator for manufacturingError.
   *
   * @param manufacturingError The manufacturingError to set.
   */
  public abstract void setManufacturingError(float manufacturingError);

  /**
   * Attribute accessor for manufacturingErrorPupil.
   * @return Returns the manufacturingErrorPupil.
   */
  public abstract float getManufacturingErrorPupil();

  /**
   * Attribute mutator for manufacturingErrorPupil.
   *
   * @param manufacturingErrorPupil The manufacturingErrorPupil to set.
   */
  public abstract void setManufacturingErrorPupil(float manufacturingErrorPupil);

  /**
   * Attribute accessor for curvatureRadius.
   * @return Returns the curvatureRadius.
   */
  public abstract double getCurvatureRadius();

  /**
   * Attribute mutator for curvatureRadius.
   *
   * @param curvatureRadius The curvatureRadius to set.
   */
  public abstract void setCurvatureRadius(double curvatureRadius);
  
  /**
   * Gets a map of the attribute names and corresponding minimum values
   * that the bean should support
   * {@link #fillWithRandomValues()}.
   * 
   * @return map of attribute name to minimum value
   */
  public Map<String, Double> getParamMinValues();

  /**
   * Gets a map of the attribute names and corresponding maximum values
   * that the bean should support
   * {@link #fillWithRandomValues()}.
   * 
   * @return map of attribute name to maximum value
   */
  public Map<String, Double> getParamMaxValues();

  /**
   * Gets a map of the attribute names whose current values lie outside
   * the supported minimum/maximum range.
   * 
   * @return map of attribute name to out-of-range value
   */
  public Map<String, Double> getParamOutOfRangeValues();
  
  /**
   * Fills the attributes of this instance with randomized values.
   * Most attributes are filled with random values in their valid range or set from a constant
   * value or an array.
   */
  public abstract void fillWithRandomValues();

}

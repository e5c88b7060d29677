package gaia.cu1.mdb.cu1.sifprocessing.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * SifObservation.
 * 
 */
public interface SifObservation extends GaiaRoot {

  // ----------------------------------------------------------------------
  // S ta t i c   F i e l d s
  // ----------------------------------------------------------------------

  /**
   * DM version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  // ----------------------------------------------------------------------
  // P u b l i c   M e t h o d s
  // ----------------------------------------------------------------------

  // Properties --------------------------------------------------------------
  /**
   * Returns the value of [solutionId].
   * 
   * @return the value of the actual field [solutionId]
   */
  public long getSolutionId();

  /**
   * Sets the value of [solutionId].
   * 
   * @param solutionId the new value of [solutionId]
   */
  public void setSolutionId(long solutionId);

  /**
   * Returns the value of [ccdRow].
   * 
   * @return the value of the actual field [ccdRow]
   */
  public byte getCcdRow();

  /**
   * Sets the value of [ccdRow].
   * 
   * @param ccdRow the new value of [ccdRow]
   */
  public void setCcdRow(byte ccdRow);

  /**
   * Returns the value of [obmtFirstSample].
   * 
   * @return the value of the actual field [obmtFirstSample]
   */
  public long getObmtFirstSample();

  /**
   * Sets the value of [obmtFirstSample].
   * 
   * @param obmtFirstSample the new value of [obmtFirstSample]
   */
  public void setObmtFirstSample(long obmtFirstSample);

  /**
   * Returns the value of [obmtLastSample].
   * 
   * @return the value of the actual field [obmtLastSample]
   */
  public long getObmtLastSample();

  /**
   * Sets the value of [obmtLastSample].
   * 
   * @param obmtLastSample the new value of [obmtLastSample]
   */
  public void setObmtLastSample(long obmtLastSample);

  /**
   * Returns the value of [sifObservationId].
   * 
   * @return the value of the actual field [sifObservationId]
   */
  public long getSifObservationId();

  /**
   * Sets the value of [sifObservationId].
   * 
   * @param sifObservationId the new value of [sifObservationId]
   */
  public void setSifObservationId(long sifObservationId);

  /**
   * Returns the value of [tdi1PeriodObservationDuration].
   * 
   * @return the value of the actual field [tdi1PeriodObservationDuration]
   */
  public int getTdi1PeriodObservationDuration();

  /**
   * Sets the value of [tdi1PeriodObservationDuration].
   * 
   * @param tdi1PeriodObservationDuration the new value of [tdi1PeriodObservationDuration]
   */
  public void setTdi1PeriodObservationDuration(int tdi1PeriodObservationDuration);

  /**
   * Returns the value of [sifContentDataTypeIndex].
   * 
   * @return the value of the actual field [sifContentDataTypeIndex]
   */
  public byte getSifContentDataTypeIndex();

  /**
   * Sets the value of [sifContentDataTypeIndex].
   * 
   * @param sifContentDataTypeIndex the new value of [sifContentDataTypeIndex]
   */
  public void setSifContentDataTypeIndex(byte sifContentDataTypeIndex);

  /**
   * Returns the map containing the actual minimum value of each parameter of this entity class
   * 
   */
  Map<String,Double> getParamMinValues();

  /**
   * Returns the map containing the actual maximum value of each parameter of this entity class
   * 
   */
  Map<String,Double> getParamMaxValues();

  /**
   * Returns all parameter values of the DM object that are not within the allowed range of values (specified by min and max)
   * 
   */
  Map<String,Double> getParamOutOfRangeValues();

  /**
   * Fills the DM object with random, but valid information
   * 
   */
  void fillWithRandomValues();

}

package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM DraftListOdasPrimarySources. These indices
 * are used in the predictions (the flags indicate that the object is above the
 * expected limiting magnitude of the mission and in shielded zone), in the
 * detection where only neighbouring field of view transits are used for the
 * generation of PSMs and in the monitoring to monitor object that could not be
 * processed, before the location of the object is known from other surveys.
 * 
 */
public interface DraftListOdasPrimarySources extends GaiaRoot {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see GaiaRoot#getSolutionId
   */
  @Override
  public long getSolutionId();

  /**
   * @see GaiaRoot#setSolutionId
   */
  @Override
  public void setSolutionId(long solutionId);

  /**
   * Return the attribute 'sourceId'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * <ul type="square">
   * 
   * <li>when the object is not a predicted source, special values attributed
   * during the monitoring;
   * 
   * <li>before the APF processing: an object_id, computed using a hash function
   * applied to the epoch astrometry (values between 1 and 2^34-1), with special
   * values for gating issues;
   * 
   * <li>after the APF processing: 0 (if a detection is observed and associated
   * to something else) or the object ID of a detection attributed by the
   * AlsomHelper method (values between 2^34 and 2^35-1).
   * 
   * </ul>
   * 
   * @return attribute value
   * 
   */
  public long getSourceId();

  /**
   * Set the attribute 'sourceId'.
   * 
   * @see #getSourceId
   * @param sourceId
   *          new attribute value
   * 
   */
  public void setSourceId(long sourceId);

  /**
   * Get the minimum values of the parameters with numeric data-types.
   * 
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues
   * 
   * @return the minimum values of the parameters
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * Get the maximum values of the parameters with numeric data-types.
   * 
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues
   * 
   * @return the maximum values of the parameters
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * Get the out-of-range values for the parameters with numeric data-types. If
   * the primitive DM element has Double data-types then the value is 0.0d (if
   * +0.0d is out of the range), 1.0d*Double.MAX_VALUE or 2.0d*Double.MAX_VALUE,
   * where the sign of the out-of-range value is same as the sign of the fixed
   * default value.
   * 
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues
   * 
   * @return the values of the parameters which are out of their allowed ranges.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * Fill in the primitive elements of the DM with random values
   * 
   * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}

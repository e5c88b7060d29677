package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OdasFieldanglesPrimaries. FIELDANGLES
 * primaries contains information on the calculated eta and zeta coordinates.
 * 
 */
public interface OdasFieldanglesPrimaries extends GaiaRoot {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getSolutionId
   */
  @Override
  public long getSolutionId();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#setSolutionId
   */
  @Override
  public void setSolutionId(long solutionId);

  /**
   * Return the attribute 'transitId'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Unique transit identifier. In case of "zooming_diagnosis" process
   * transitId is assigned to each contributing detection after the catalogue
   * has been generated. Default is -1 by monitor.
   * 
   * @return attribute value
   * 
   */
  public long getTransitId();

  /**
   * Set the attribute 'transitId'.
   * 
   * @see #getTransitId
   * @param transitId
   *          new attribute value
   * 
   */
  public void setTransitId(long transitId);

  /**
   * Return the attribute 'sourceId'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * "Unique source Id (values between 2^34 and 2^35-1) provided by the
   * AlsomHelper method when the generation is launched. In case of solutionId =
   * -1, "zooming_diagnosis" process, then sourceId is particular, i.e. sources
   * in the mixed case. Default is -1 by monitor."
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
   * Return the attribute 'deltaEta'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Measured eta coordinate of source.
   * 
   * @return attribute value
   * 
   */
  public float[] getDeltaEta();

  /**
   * Set the attribute 'deltaEta'.
   * 
   * @see #getDeltaEta
   * @param deltaEta
   *          new attribute value
   * 
   */
  public void setDeltaEta(float[] deltaEta);

  /**
   * Return the attribute 'deltaZeta'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Measured zeta coordinate of source.
   * 
   * @return attribute value
   * 
   */
  public float[] getDeltaZeta();

  /**
   * Set the attribute 'deltaZeta'.
   * 
   * @see #getDeltaZeta
   * @param deltaZeta
   *          new attribute value
   * 
   */
  public void setDeltaZeta(float[] deltaZeta);

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}

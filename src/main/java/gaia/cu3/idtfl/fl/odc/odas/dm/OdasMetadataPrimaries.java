package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * The interface definition of the DM OdasMetadataPrimaries. ODAS_METADATA is
 * used to store the iterative solution metadata and the information on filter
 * configurations and data flow. It is read from the configuration file.
 * 
 */
public interface OdasMetadataPrimaries extends GaiaRoot {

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
   * Return the attribute 'stringItems'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Map of all the String metadata items.
   * 
   * @return attribute value
   * 
   */
  public HashMap getStringItems();

  /**
   * Set the attribute 'stringItems'.
   * 
   * @see #getStringItems
   * @param stringItems
   *          new attribute value
   * 
   */
  public void setStringItems(HashMap stringItems);

  /**
   * Return the attribute 'longItems'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Map of all the long metadata items.
   * 
   * @return attribute value
   * 
   */
  public HashMap getLongItems();

  /**
   * Set the attribute 'longItems'.
   * 
   * @see #getLongItems
   * @param longItems
   *          new attribute value
   * 
   */
  public void setLongItems(HashMap longItems);

  /**
   * Return the attribute 'doubleItems'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Map of all the double metadata items.
   * 
   * @return attribute value
   * 
   */
  public HashMap getDoubleItems();

  /**
   * Set the attribute 'doubleItems'.
   * 
   * @see #getDoubleItems
   * @param doubleItems
   *          new attribute value
   * 
   */
  public void setDoubleItems(HashMap doubleItems);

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

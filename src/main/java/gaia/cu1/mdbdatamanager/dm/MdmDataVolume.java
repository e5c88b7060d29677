package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A Data Volume with an id and location.
 *
 */
public interface MdmDataVolume extends GaiaRoot {

  /**
   * MdmEntry refers to a volume through getVolumeId, also a String, so the two match by value.
   */
  public String getId();
  public void setId(String value);
  /**
   * Location is a plain String, and its format is not set by this interface.
   */
  public String getLocation();
  public void setLocation(String value);

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
   */
  @Override
  public void fillWithRandomValues();

  /** Version info of MDB-DataManager referenced in this MDB-DataManager. */
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

}

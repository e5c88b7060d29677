package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The label is the only field of this type, so two rows cannot differ in anything else.
 */
public interface MdmActiveConstraints extends GaiaRoot {

  /**
   * A String label, so it can be null or empty unless the implementing class refuses such values.
   */
  public String getLabel();
  public void setLabel(String value);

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

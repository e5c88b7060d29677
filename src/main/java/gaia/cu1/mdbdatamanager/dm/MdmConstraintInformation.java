package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table storing the information on constraint labels and definitions.
 * 
 */
public interface MdmConstraintInformation extends GaiaRoot {

  public String getLabel();
  public void setLabel(String value);
  public String getDmClass();
  public void setDmClass(String value);
  /**
   * Fields are held in one String, whereas MdmDataSet keeps them as String[], so any list of
   * fields must fit into this single value.
   */
  public String getFields();
  public void setFields(String value);
  /**
   * Read together with checkType, which says whether the check values sit in a table or in a
   * separate file.
   */
  public String getCheckTableName();
  public void setCheckTableName(String value);
  /**
   * Enum-typed, so only TABLE, FILE or null can be stored.
   */
  public MdmConstraintType getCheckType();
  public void setCheckType(MdmConstraintType value);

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

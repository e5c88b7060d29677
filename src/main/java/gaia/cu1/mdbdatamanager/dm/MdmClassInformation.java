package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.io.Serializable;
import java.util.Map;

/**
 * Table storing the binary constraint data for files with classes that are not part of one of the known Gaia or
 * external data model(s).
 * 
 */
public interface MdmClassInformation extends GaiaRoot {

  /**
   * The class name is a plain String, and nothing here ties it to a loaded class.
   */
  public String getDmClassName();
  public void setDmClassName(String value);
  /**
   * Constraint data may be any Serializable, so its concrete type is not fixed here and readers
   * must know what was stored.
   */
  public Serializable getConstraintData();
  public void setConstraintData(Serializable value);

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

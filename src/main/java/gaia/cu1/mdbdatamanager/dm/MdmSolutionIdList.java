package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Mapping table between the solutionId and the DM_Class name in which this solutionId can be found.
 * 
 */
@Deprecated
public interface MdmSolutionIdList extends GaiaRoot {

  /**
   * Deprecated with the whole interface. Each row maps a solution id to a class name and an entry
   * id.
   */
  @Override
  public long getSolutionId();
  @Override
  public void setSolutionId(long value);
  public String getDmClassName();
  public void setDmClassName(String value);
  /**
   * The entry id is a primitive long, so it is never null.
   */
  public long getEntryId();
  public void setEntryId(long value);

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

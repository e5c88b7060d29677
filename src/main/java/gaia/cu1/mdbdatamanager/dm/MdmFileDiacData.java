package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;

import java.util.Map;

/**
 *
 * Extended DiacData
 * 
 */
public interface MdmFileDiacData extends DiacData {

  /**
   * This adds only a file id to DiacData. The overrides below compile because a supertype of
   * DiacData declares these methods.
   */
  public long getFileId();
  public void setFileId(long value);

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

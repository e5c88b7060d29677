package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table to store the information about the ingestions
 * 
 */
public interface MdmIngestion extends GaiaRoot {

  /**
   * MdmFile, MdmFileMetaData, MdmIngestionConstraint and MdmIngestionVersion all carry a field
   * with this name.
   */
  public long getIngestionId();
  public void setIngestionId(long value);
  /**
   * Ingestion time and source date are both longs, and their units are not stated in this
   * interface.
   */
  public long getIngestionTime();
  public void setIngestionTime(long value);
  public String getLabel();
  public void setLabel(String value);
  /**
   * The type is a free String, unlike the enum type used in MdmIngestionVersion.
   */
  public String getType();
  public void setType(String value);
  /**
   * The MDB version is a String, and nothing here ties it to the constants in
   * MdbDataManagerDmVersion.
   */
  public String getMdbVersion();
  public void setMdbVersion(String value);
  public long getSourceDate();
  public void setSourceDate(long value);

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

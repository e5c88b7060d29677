package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table to store the meta data connected to a DataMart file.
 * 
 */
public interface MdmFileMetaData extends GaiaRoot {

  public long getFileId();
  public void setFileId(long value);
  @Override
  public long getSolutionId();
  @Override
  public void setSolutionId(long value);
  /**
   * Start, end and length are stored separately, and none is computed from the others here, so all
   * three must be written.
   */
  public long getRangeStart();
  public void setRangeStart(long value);
  public long getRangeEnd();
  public void setRangeEnd(long value);
  public long getRangeLength();
  public void setRangeLength(long value);
  /**
   * The range type is a free String, so its allowed values are not fixed by this interface.
   */
  public String getRangeType();
  public void setRangeType(String value);
  /**
   * Class name and object count repeat fields of MdmFile, and nothing here keeps the two copies in
   * step.
   */
  public String getDmClassName();
  public void setDmClassName(String value);
  public long getObjectCount();
  public void setObjectCount(long value);
  /**
   * This links to MdmIngestion by value.
   */
  public long getIngestionId();
  public void setIngestionId(long value);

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

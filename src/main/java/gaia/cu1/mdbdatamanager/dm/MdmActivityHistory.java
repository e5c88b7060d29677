package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table to track important activities within the MDB.
 */
public interface MdmActivityHistory extends GaiaRoot {

  /**
   * Id and time are primitive longs, so they are never null, unlike the String and Object fields
   * below.
   */
  public long getId();
  public void setId(long value);
  public String getReference();
  public void setReference(String value);
  public String getEvent();
  public void setEvent(String value);
  public long getTime();
  public void setTime(long value);
  public String getMessage();
  public void setMessage(String value);
  /**
   * Extra data is typed as Object, so readers must know and cast to whatever type the writer
   * stored.
   */
  public Object getExtraData();
  public void setExtraData(Object value);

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

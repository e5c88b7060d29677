package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table storing the constraint check status for each entry.
 * 
 */
@Deprecated
public interface MdmConstraintEntryStatus extends GaiaRoot {

  /**
   * Deprecated with the whole interface. Each row pairs an entry id, a primitive long that is
   * never null, with a constraint label.
   */
  @Deprecated
  public long getEntryId();
  @Deprecated
  public void setEntryId(long value);
  /**
   * This label matches MdmConstraintInformation labels by value only, since no reference between
   * the two is enforced here.
   */
  @Deprecated
  public String getConstraintLabel();
  @Deprecated
  public void setConstraintLabel(String value);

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

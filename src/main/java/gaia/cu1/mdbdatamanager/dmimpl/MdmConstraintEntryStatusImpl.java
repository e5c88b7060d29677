/*
 * Deprecated serializable bean tying a numeric entry id to a constraint label. Every getter and
 * setter is also marked deprecated, so each use of them is flagged as deprecated.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmConstraintEntryStatus;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@Deprecated
public class MdmConstraintEntryStatusImpl extends GaiaRootImpl implements MdmConstraintEntryStatus, Serializable
{
  public static final String dmVersion = "20.1.0";
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  /**
   * A plain long with no range check; it is zero after the no-argument constructor.
   */
  protected long entryId;
  protected String constraintLabel;

  public MdmConstraintEntryStatusImpl() {
  }

  public MdmConstraintEntryStatusImpl(
      long entryId,
      String constraintLabel)
  {
    this.entryId = entryId;
    this.constraintLabel = constraintLabel;
  }

  @Deprecated
  public long getEntryId() {
    return entryId;
  }

  @Deprecated
  public void setEntryId(long entryId) {
    this.entryId = entryId;
  }

  @Deprecated
  public String getConstraintLabel() {
    return constraintLabel;
  }

  @Deprecated
  public void setConstraintLabel(String constraintLabel) {
    this.constraintLabel = constraintLabel;
  }

  /**
   * Returns a fresh empty map on each call, the same as the max and out-of-range getters below.
   */
  public Map<String, Double> getParamMinValues()
  {
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamMaxValues()
  {
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamOutOfRangeValues()
  {
    return new HashMap<String, Double>();
  }

  /**
   * Draws two numbers from the class-wide generator: the first is stored as the id and the next is
   * turned into label text, so the two are independent values.
   */
  public void fillWithRandomValues()
  {
    entryId = ran.nextLong();
    constraintLabel = String.valueOf(ran.nextLong());
  }

}

/*
 * Serializable bean describing one constraint: its label, the class it applies to, a fields
 * string, the name of a check table and a check type drawn from MdmConstraintType. Values pass
 * through the constructor or the setters unchanged and without validation. fillWithRandomValues
 * overwrites all five of them.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmConstraintInformation;
import gaia.cu1.mdbdatamanager.dm.MdmConstraintType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdmConstraintInformationImpl extends GaiaRootImpl implements MdmConstraintInformation, Serializable
{
  public static final String dmVersion = "20.1.0";
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  protected String label;
  protected String dmClass;
  /**
   * This is a single String, unlike the String[] fields of MdmDataSetImpl, and this class never
   * splits it.
   */
  protected String fields;
  protected String checkTableName;
  protected MdmConstraintType checkType;

  public MdmConstraintInformationImpl() {
  }

  public MdmConstraintInformationImpl(
      String label,
      String dmClass,
      String fields,
      String checkTableName,
      MdmConstraintType checkType)
  {
    this.label = label;
    this.dmClass = dmClass;
    this.fields = fields;
    this.checkTableName = checkTableName;
    this.checkType = checkType;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getDmClass() {
    return dmClass;
  }

  public void setDmClass(String dmClass) {
    this.dmClass = dmClass;
  }

  public String getFields() {
    return fields;
  }

  public void setFields(String fields) {
    this.fields = fields;
  }

  public String getCheckTableName() {
    return checkTableName;
  }

  public void setCheckTableName(String checkTableName) {
    this.checkTableName = checkTableName;
  }

  public MdmConstraintType getCheckType() {
    return checkType;
  }

  public void setCheckType(MdmConstraintType checkType) {
    this.checkType = checkType;
  }

  /**
   * Returns a new empty map on every call, so callers may modify it without affecting this object.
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
   * Each of the four strings gets the decimal text of a separate nextLong draw, such as "-731904".
   * checkType is not random: it is always the first declared constant of MdmConstraintType.
   */
  public void fillWithRandomValues()
  {
    label = String.valueOf(ran.nextLong());
    dmClass = String.valueOf(ran.nextLong());
    fields = String.valueOf(ran.nextLong());
    checkTableName = String.valueOf(ran.nextLong());
    checkType = gaia.cu1.mdbdatamanager.dm.MdmConstraintType.values()[0];
  }

}

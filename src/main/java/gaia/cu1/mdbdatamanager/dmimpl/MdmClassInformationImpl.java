/*
 * Serializable bean pairing a class-name string with an arbitrary Serializable payload of
 * constraint data, exposed through plain getters and setters.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmClassInformation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdmClassInformationImpl extends GaiaRootImpl implements MdmClassInformation, Serializable
{
  public static final String dmVersion = "20.1.0";
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  protected String dmClassName;
  /**
   * Typed as Serializable so the whole object can still be serialized whatever payload is stored.
   * Null is allowed, and it is what fillWithRandomValues leaves here.
   */
  protected Serializable constraintData;

  public MdmClassInformationImpl() {
  }

  public MdmClassInformationImpl(
      String dmClassName,
      Serializable constraintData)
  {
    this.dmClassName = dmClassName;
    this.constraintData = constraintData;
  }

  public String getDmClassName() {
    return dmClassName;
  }

  public void setDmClassName(String dmClassName) {
    this.dmClassName = dmClassName;
  }

  public Serializable getConstraintData() {
    return constraintData;
  }

  public void setConstraintData(Serializable constraintData) {
    this.constraintData = constraintData;
  }

  /**
   * Returns a newly built empty map each time; the other two range getters behave the same way.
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
   * Only the class name is randomized, as the decimal text of one nextLong draw; the payload is
   * reset to null.
   */
  public void fillWithRandomValues()
  {
    dmClassName = String.valueOf(ran.nextLong());
    constraintData = null;
  }

}

/*
 * Serializable bean pairing a string id with a location string, with no validation on either.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmDataVolume;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdmDataVolumeImpl extends GaiaRootImpl implements MdmDataVolume, Serializable
{
  public static final String dmVersion = "20.1.0";
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  /**
   * Unlike the long ids of the other beans here, this id is a String, so fillWithRandomValues
   * stores its digits as text.
   */
  protected String id;
  protected String location;

  public MdmDataVolumeImpl() {
  }

  public MdmDataVolumeImpl(
      String id,
      String location)
  {
    this.id = id;
    this.location = location;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public Map<String, Double> getParamMinValues()
  {
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamMaxValues()
  {
    return new HashMap<String, Double>();
  }

  /**
   * Returns a fresh empty map each time, as do the min and max getters.
   */
  public Map<String, Double> getParamOutOfRangeValues()
  {
    return new HashMap<String, Double>();
  }

  /**
   * Each field gets the decimal text of its own nextLong draw from the shared generator, for
   * example "5120447" and "-88213".
   */
  public void fillWithRandomValues()
  {
    id = String.valueOf(ran.nextLong());
    location = String.valueOf(ran.nextLong());
  }

}

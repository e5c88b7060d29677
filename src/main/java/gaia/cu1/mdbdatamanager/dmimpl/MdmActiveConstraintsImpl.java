/*
 * Serializable bean holding a single label string. Its parameter-range maps are always empty, and
 * a helper can overwrite the label with a random number rendered as text.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmActiveConstraints;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdmActiveConstraintsImpl extends GaiaRootImpl implements MdmActiveConstraints, Serializable
{
  public static final String dmVersion = "20.1.0";
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  protected String label;

  public MdmActiveConstraintsImpl() {
  }

  public MdmActiveConstraintsImpl(
      String label)
  {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Returns a newly built empty map on each call, so any entries a caller puts in are not kept.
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
   * Replaces the label with the decimal text of one draw from the class-wide Random. All instances
   * share that generator, and it is seeded by its no-argument constructor, so labels differ
   * between runs.
   */
  public void fillWithRandomValues()
  {
    label = String.valueOf(ran.nextLong());
  }

}

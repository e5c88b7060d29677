package gaia.cu3.idtfl.idt.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.aux.dm.DerbyVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class of the DerbyVersion data model interface. Entity containing Derby
 * version.
 * 
 */
public class DerbyVersionImpl extends GaiaRootImpl implements DerbyVersion, Serializable {

  /** Version of the data model. */
  public static final String dmVersion = "21.0.0";
  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
  /**
   * Changing this value makes instances serialized earlier fail to deserialize with this class.
   */
  public static final long serialVersionUID = 1L;
  /**
   * Static, so the generator is shared by all instances and is not written out when an instance is
   * serialized.
   */
  static Random ran = new Random();

  protected long id;

  protected float version;

  /**
   * Creates an instance without setting any property. An instance must have data set
   * calling the individual set() methods.
   */
  public DerbyVersionImpl() {}

  /**
   * Creates an instance with all properties set to the provided values.
   */
  public DerbyVersionImpl(long id, float version) {
    this.id = id;
    this.version = version;
  }

  /**
   * Creates a new object, and assigns the same values to all attributes as contained in the
   * input.
   */
  public DerbyVersionImpl(DerbyVersion deep) {
    this(deep.getId(), deep.getVersion());
  }

  /**
   * Float arithmetic keeps max - min from overflowing long in the full-range call below. The
   * result carries only float precision, and fraction 0 gives Long.MIN_VALUE.
   */
  private long getNextRandomLong(long min, long max) {
    float fraction = ran.nextFloat();
    return (long) (fraction * max + min - fraction * min);
  }

  /**
   * Returns the value of the property id, which is of (java) type long.
   */
  public long getId() {
    return id;
  }

  /**
   * Sets the property id, which is of (java) type long.
   */
  public void setId(long value) {
    id = value;
  }

  /**
   * Returns the value of the property version, which is of (java) type float.
   */
  public float getVersion() {
    return version;
  }

  /**
   * Sets the property version, which is of (java) type float.
   */
  public void setVersion(float value) {
    version = value;
  }

  /**
   * Returns the map with lower boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMinValues() {
    // With no bounds defined, both bound maps are empty. getParamOutOfRangeValues returns an empty
    // map whatever id and version hold.
    Map<String, Double> minVals = new HashMap<String, Double>();
    return minVals;
  }

  /**
   * Returns the map with upper boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> maxVals = new HashMap<String, Double>();
    return maxVals;
  }

  /**
   * Returns the map of parameters that are out of their boundaries and their current
   * values. If no parameters are defined and/or the data model does not contain any
   * boundaries, then the map is empty.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> outValues = new HashMap<String, Double>();
    return outValues;
  }

  /**
   * Sets all properties to random values.
   */
  public void fillWithRandomValues() {
    id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // nextFloat yields a value in [0, 1), so version is always below 1 after this call.
    version = ran.nextFloat();
  }

  /**
   * Returns a string representation of the object, built from its properties.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DerbyVersionImpl [");
    sb.append("id=");
    sb.append(id);
    sb.append(",version=");
    sb.append(version);
    sb.append("]");
    return sb.toString();
  }

}

/*
 * Implements DerbyVersion as a mutable, serializable bean on GaiaRootImpl that holds a long id and
 * a float version. It declares no parameter bounds: each range method returns a new empty map. Its
 * random filler and text form cover only its own two fields and never call the parent.
 */
package gaia.cu1.gaiatools.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.dm.DerbyVersion;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DerbyVersionImpl extends GaiaRootImpl implements DerbyVersion, Serializable {
  static Random ran = new Random();

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  public static final long serialVersionUID = 1L;

  protected long id;

  protected float version;

  public DerbyVersionImpl() {
    super();
  }

  public DerbyVersionImpl(long id, float version) {
    super();
    this.id = id;
    this.version = version;
  }

  public DerbyVersionImpl(DerbyVersion dm) {
    // Copy constructor: it takes the two values from any DerbyVersion through its getters.
    this(dm.getId(), dm.getVersion());
  }

  // Interpolates between min and max using a random float
  private long getNextRandomLong(long min, long max) {
    float r = ran.nextFloat();
    // Computed in float as min + r*(max - min) without forming max - min as a long; for example,
    // min 0, max 10 and r 0.3 give 3.
    return (long)(r * max + min - r * min);
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public float getVersion() {
    return version;
  }

  public void setVersion(float version) {
    this.version = version;
  }

  public Map<String, Double> getParamMinValues() {
    // Neither field has declared bounds; a new map is returned on each call, so a caller may
    // modify it.
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamMaxValues() {
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
  }

  public void fillWithRandomValues() {
    id = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    // version is taken straight from nextFloat, so it lies in [0, 1).
    version = ran.nextFloat();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DerbyVersionImpl [");
    builder.append("id=");
    builder.append(id);
    builder.append(",");
    builder.append("version=");
    builder.append(version);
    builder.append("]");
    return builder.toString();
  }
}
